/*
 * Shows the map search screen: it inflates the layout through data binding and sets up its toolbar
 * with the base class's initToolBar, with no other logic.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.base.BaseActivity;

import org.unionapp.zlsb.R;
import org.unionapp.zlsb.databinding.ActivitySearchMapBinding;

public class ActivitySearchMap extends BaseActivity {
    private ActivitySearchMapBinding mBinding=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this, R.layout.activity_search_map);
        initToolBar(mBinding.toolbar);

    }
}
