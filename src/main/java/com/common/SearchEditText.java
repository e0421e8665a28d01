package com.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/** The search field. Its text and hint are centred, and go to the left while it is being edited. */
public class SearchEditText extends EditText {
    public SearchEditText(Context context,AttributeSet attrs){
        super(context,attrs);
    }

    public void translationLeft(boolean left){
        setGravity(left?Gravity.START|Gravity.CENTER_VERTICAL:Gravity.CENTER);
    }
}
