/*
 * Sets up the bottom tab bar from the provider held by BottomTabManager, so a flavor must have set
 * that provider before onCreate runs. onCreate builds one label per tab in list order and shows
 * the default tab. Later taps go through showTab, which finds each tab's fragment by its category
 * tag, then updates the labels and the window's status bar from that tab's flags. After creation,
 * a ColdStartEvent with status 0 is posted on the default EventBus.
 */
package com.selvirel.video.qkdbase.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvarel.framework.router.Router;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.video.qkdbase.R;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the flavor's bottom tabs, each showing the fragment of its route. Only the
 * shown tab's fragment is visible; the others are hidden, not removed.
 */
public class MainActivity extends BaseActivity {
    /**
     * Holds the labels in the same order as tabs, so index i in one list matches index i in the
     * other; showTab relies on this.
     */
    private final List<TextView> tabViews = new ArrayList<>();
    private List<CustomBottomTab> tabs;
    /**
     * Null until the first showTab, so the startup call is never treated as a repeat tap.
     */
    private String currentCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomTabManager.IBottomTabProvider provider = BottomTabManager.getInstance().getBottomTabProvider();
        tabs = provider.provideTabs();
        LinearLayout tabBar = findViewById(R.id.ll_main_tab_bar);
        for (CustomBottomTab tab : tabs) {
            TextView tabView = new TextView(this);
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(11);
            tabView.setTextColor(ContextCompat.getColorStateList(this, tab.getColorRes()));
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
            tabView.setOnClickListener(v -> showTab(tab.getCategory()));
            // A width of 0 with weight 1 splits the bar evenly, so with four tabs each label gets
            // a quarter of it.
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tabView);
        }
        String category = provider.defaultTabCategory();
        // If the default category matches no tab, the first tab is shown instead; for example, a
        // default of "video" with tabs [home, me] shows home. If there are no tabs at all, the
        // category passes through and showTab returns without showing anything.
        showTab(indexOf(category) < 0 && !tabs.isEmpty() ? tabs.get(0).getCategory() : category);
    }

    /**
     * The tabs and the shown tab's views are in place by now.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ColdStartEvent event = new ColdStartEvent();
        event.status = 0;
        EventBus.getDefault().post(event);
    }

    /**
     * Linear scan that returns the first match, so with duplicate categories only the first tab
     * can be shown; returns -1 when nothing matches.
     */
    private int indexOf(String category) {
        for (int i = 0; i < tabs.size(); i++) {
            if (TextUtils.equals(tabs.get(i).getCategory(), category)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the tab of the category; tapping the shown tab again posts LoadTabEvent instead.
     */
    private void showTab(String category) {
        int index = indexOf(category);
        if (index < 0) {
            return;
        }
        // A repeat tap leaves the fragments and labels alone and only posts the event.
        if (TextUtils.equals(category, currentCategory)) {
            EventBus.getDefault().post(new LoadTabEvent(category));
            return;
        }
        currentCategory = category;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (CustomBottomTab tab : tabs) {
            // Fragments are tagged with their category, so a fragment added earlier is found here
            // and reused rather than added again.
            Fragment fragment = fragmentManager.findFragmentByTag(tab.getCategory());
            // Compares by reference with the chosen tab object.
            if (tab != tabs.get(index)) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else {
                // Each tab's fragment is created lazily on its first show; if the router gives
                // null, nothing is added, but the tab is still marked selected below.
                fragment = (Fragment) Router.build(tab.getRoute()).getFragment(this);
                if (fragment != null) {
                    transaction.add(R.id.fl_main_container, fragment, tab.getCategory());
                }
            }
        }
        // Commits synchronously, so the fragments are in place before the labels and status bar
        // change; allowing state loss lets the commit run even after the state has been saved.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < tabs.size(); i++) {
            CustomBottomTab tab = tabs.get(i);
            // The selected state picks the matching colour from the tab's colour state list.
            tabViews.get(i).setSelected(i == index);
            tabViews.get(i).setText(i == index ? tab.getSelectedText() : tab.getUnSelectedText());
        }
        applyStatusBar(tabs.get(index));
    }

    private void applyStatusBar(CustomBottomTab tab) {
        // Hiding or showing the status bar is independent of immersion below; a tab with both
        // flags false gets a full-screen window with the default status bar colour.
        if (tab.isStatusBarVisible()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        View decorView = getWindow().getDecorView();
        if (tab.isImmersion()) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Clears any layout flags that an earlier immersive tab set.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.color_status_bar));
        }
    }
}
