/*
 * Starts ActivitySearchMap under Robolectric and checks three things: its toolbar has the app_bar
 * background colour, it shows a navigation icon, and clicking that icon through
 * ActivitySearchEnterTest.clickBack finishes the screen.
 */
package com.activity;

import android.graphics.drawable.ColorDrawable;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.unionapp.zlsb.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchMapTest {
    @Test
    public void opensWithItsToolbarAndBackIconCloses() {
        ActivitySearchMap activity = Robolectric.setupActivity(ActivitySearchMap.class);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The cast assumes the toolbar background is a plain ColorDrawable.
        assertEquals(activity.getColor(R.color.app_bar), ((ColorDrawable) toolbar.getBackground()).getColor());
        assertNotNull(toolbar.getNavigationIcon());
        ActivitySearchEnterTest.clickBack(toolbar);
        assertTrue(activity.isFinishing());
    }
}
