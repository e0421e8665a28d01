package com.common;

import android.app.Activity;
import android.support.v4.content.ContextCompat;

import org.unionapp.zlsb.R;

public class StatusBarCompat2 {
    /** Colours the status bar with app_bar, as the toolbar below it. */
    public static void setStatusBarColor(Activity activity){
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity,R.color.app_bar));
    }
}
