/*
 * Loads the drawable once and uses its intrinsic height both to reserve space under every row and
 * to paint the divider into that space, spanning the list's width inside its side padding.
 */
package com.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Draws a drawable, at its own height, below each row of a RecyclerView. */
public class ItemDivider extends RecyclerView.ItemDecoration {
    private Drawable divider;

    public ItemDivider(Context context,int drawableId){
        divider=ContextCompat.getDrawable(context,drawableId);
    }

    @Override
    public void onDraw(Canvas c,RecyclerView parent,RecyclerView.State state) {
        for(int i=0;i<parent.getChildCount();i++){
            // Only attached children are walked. For example, a row whose bottom is at y=120, with
            // a 2 px drawable, gets bounds from 120 to 122.
            int top=parent.getChildAt(i).getBottom();
            divider.setBounds(parent.getPaddingLeft(),top,parent.getWidth()-parent.getPaddingRight(),top+divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect,View view,RecyclerView parent,RecyclerView.State state) {
        outRect.set(0,0,0,divider.getIntrinsicHeight());
    }
}
