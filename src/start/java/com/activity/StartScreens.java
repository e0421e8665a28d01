package com.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.unionapp.zlsb.R;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric stands in for the device and this does the host's part. It starts
 * ActivitySearchEnter with the "title" and "id" extras given as -Dtitle and -Did, on the server
 * given as -Dserver, lets the first answer arrive and prints what the screen shows. searchMap
 * starts ActivitySearchMap and prints what that shows. The README runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreens {
    @Test
    public void searchEnter() throws Exception {
        Intent intent = new Intent().putExtra("title", System.getProperty("title", "")).putExtra("id", System.getProperty("id"));
        ActivitySearchEnter search = Robolectric.buildActivity(ActivitySearchEnter.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_search);
        View noData = search.findViewById(R.id.rl_nodata);
        for (int i = 0; i < 300 && list.getAdapter() == null && noData.getVisibility() != View.VISIBLE
                && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        System.out.println("ActivitySearchEnter: search field \"" + ((TextView) search.findViewById(R.id.edittext)).getText() + "\"");
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            System.out.println("  row " + (i + 1) + ": " + ((TextView) row.itemView).getText());
        }
        System.out.println("  no-data view shown: " + (noData.getVisibility() == View.VISIBLE) + "; toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchMap() {
        Toolbar toolbar = Robolectric.setupActivity(ActivitySearchMap.class).findViewById(R.id.toolbar);
        System.out.println("ActivitySearchMap: toolbar colour #" + Integer.toHexString(((ColorDrawable) toolbar.getBackground()).getColor())
                + ", back icon shown: " + (toolbar.getNavigationIcon() != null));
    }
}
