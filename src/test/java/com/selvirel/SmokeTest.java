package com.selvirel;

import static org.junit.Assert.assertNotNull;

import com.selvirel.video.qkdbase.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a);
        android.widget.LinearLayout bar = a.findViewById(com.selvirel.video.R.id.ll_main_tab_bar);
        for (int i = 0; i < bar.getChildCount(); i++) System.out.println("TAB " + ((android.widget.TextView) bar.getChildAt(i)).getText());
        System.out.println("FRAGS " + a.getSupportFragmentManager().getFragments());
    }
}
