package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the refresh library's layout, which no registry serves; it draws no header or
 * footer. It wraps one scrolling view. A pull down that starts with that view at its top calls
 * onRefresh, and a pull up that starts at its end calls onRefreshLoadMore while load-more is on.
 * Each pull is ended by finishRefresh or finishRefreshLoadMore before another of its kind starts.
 */
public class MaterialRefreshLayout extends FrameLayout {
    private MaterialRefreshListener listener;
    private volatile boolean loadMore;
    private boolean refreshing, loading, atTop, atEnd;
    private float downY;
    private final int slop;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    /** May be called from any thread. */
    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishRefreshLoadMore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View list = getChildAt(0);
            downY = event.getY();
            atTop = !list.canScrollVertically(-1);
            atEnd = !list.canScrollVertically(1);
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float pulled = event.getY() - downY;
            if (atTop && pulled > slop && !refreshing) {
                refreshing = true;
                listener.onRefresh(this);
            } else if (atEnd && pulled < -slop && loadMore && !loading) {
                loading = true;
                listener.onRefreshLoadMore(this);
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
