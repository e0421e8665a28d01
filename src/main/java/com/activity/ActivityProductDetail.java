package com.activity;

import com.base.BaseActivity;

/** Opened from a search result with the item's "id" extra. Its own screen is not part of this code. */
public class ActivityProductDetail extends BaseActivity {
}
