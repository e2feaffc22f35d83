/*
 * Robolectric tests of MainActivity's bottom tab bar and of the Router, run against the real app
 * started by AppTestBase. Each test may first store an app config in preferences, then builds the
 * activity and reads the bar's children as TextViews and the shown fragment by its category tag.
 * The switching test also registers itself on the default EventBus, so that onLoadTab collects the
 * type of each LoadTabEvent. AppTestBase clears EventBus's default instance after every test, so a
 * registration left behind by a failed test does not reach the next one.
 */
package com.selvirel.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvarel.framework.router.Router;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdbase.event.LoadTabEvent;
import com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment;
import com.selvirel.video.qkduser.view.fragment.PersonMoreFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends AppTestBase {
    /**
     * JUnit builds a new test object for each test method, so this list starts empty in every test
     * and only fills while the object is registered.
     */
    private final List<String> loadTabEvents = new ArrayList<>();

    /**
     * EventBus needs a public method annotated with Subscribe to accept register(this); without
     * one, registration throws.
     */
    @Subscribe
    public void onLoadTab(LoadTabEvent event) {
        loadTabEvents.add(event.getType());
    }

    /**
     * Joins the text of every tab bar child with commas: tabs 搜一搜 and 我的 give "搜一搜,我的". Each child
     * is cast to TextView, so any other kind of child would throw ClassCastException.
     */
    private static String labels(MainActivity activity) {
        LinearLayout bar = activity.findViewById(R.id.ll_main_tab_bar);
        StringBuilder labels = new StringBuilder();
        for (int i = 0; i < bar.getChildCount(); i++) {
            labels.append(i > 0 ? "," : "").append(((TextView) bar.getChildAt(i)).getText());
        }
        return labels.toString();
    }

    private static View tab(MainActivity activity, int index) {
        return ((LinearLayout) activity.findViewById(R.id.ll_main_tab_bar)).getChildAt(index);
    }

    /**
     * Gives null both for a tag that was never added and for a hidden fragment, so assertNull
     * alone cannot tell those two cases apart.
     */
    private static Fragment shown(MainActivity activity, String category) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(category);
        return fragment != null && !fragment.isHidden() ? fragment : null;
    }

    @Test
    public void withoutStoredConfigTheBrowserHomeAndPersonMoreTabsShow() {
        MainActivity activity = startMain();

        // With nothing stored, the bar has two tabs. The first is selected and shows
        // BrowserHomeFragment under the tag browser_home.
        assertEquals("搜一搜,我的", labels(activity));
        assertTrue(shown(activity, "browser_home") instanceof BrowserHomeFragment);
        assertTrue(tab(activity, 0).isSelected());
    }

    @Test
    public void storedTabItemsGiveTheTabs() {
        // The config is committed before startMain, since the tabs are checked right after setup.
        storeAppConfig("{\"videoTab\":true,\"bottomTab\":{\"open\":true,\"items\":["
                + "{\"category\":\"browser_home\",\"route\":\"qkan://app/fragment/browser_home_fragment\"},"
                + "{\"category\":\"video\",\"route\":\"qkan://app/fragment/video_fragment\"},"
                + "{\"category\":\"small_video\",\"route\":\"qkan://app/fragment/small_video_fragment_2\"},"
                + "{\"category\":\"person\",\"route\":\"qkan://app/fragment/person_fragment\"}]}}");
        MainActivity activity = startMain();

        // small_video is dropped while its switch is off; person falls back to person_more
        assertEquals("搜一搜,首页,我的", labels(activity));
        // The tab listed first is browser_home, yet the fragment found shown under its tag is the
        // one for video.
        assertTrue(shown(activity, "video") instanceof VideoSimpleMenuFragment);
    }

    @Test
    public void switchingTabsHidesTheOthersAndTappingTheShownTabPostsLoadTabEvent() {
        // With only switches and no bottomTab items, the bar gets the four tabs in the order
        // asserted below.
        storeAppConfig("{\"musicTab\":true,\"smallVideoTab\":true}");
        MainActivity activity = startMain();
        // The test registers only after setup, so events posted while the activity starts are not
        // collected.
        EventBus.getDefault().register(this);
        assertEquals("搜一搜,小视频,音乐,我的", labels(activity));

        tab(activity, 1).performClick();
        // While tab 1 is selected its text reads 刷新. It goes back to 小视频 once another tab is
        // chosen.
        assertEquals("刷新", ((TextView) tab(activity, 1)).getText());
        assertNull(shown(activity, "browser_home"));
        // Selecting this tab sets the layout-fullscreen system UI flag on the decor view. That
        // flag is separate from the window's FLAG_FULLSCREEN, which is checked after the next
        // switch.
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);

        tab(activity, 2).performClick();
        assertEquals("小视频", ((TextView) tab(activity, 1)).getText());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tab(activity, 3).performClick();
        // With no items config, the person tab shows PersonMoreFragment under the tag person, and
        // tab 0 loses its selected state.
        assertTrue(shown(activity, "person") instanceof PersonMoreFragment);
        assertFalse(tab(activity, 0).isSelected());
        // Moving to a different tab posts no LoadTabEvent. Only a second tap on the tab already
        // shown posts one, carrying that tab's category.
        assertTrue(loadTabEvents.isEmpty());

        tab(activity, 3).performClick();
        assertEquals("[person]", loadTabEvents.toString());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void routesOpenTheirActivityOrFragmentAndAnUnknownRouteNothing() {
        MainActivity activity = startMain();

        Router.build("qkan://app/web_activity").with("extra_web_url", "http://localhost/").go(activity);
        // getNextStartedActivity takes the intent off the shadow's queue. That is why the unknown
        // route below can be checked by a null result.
        Intent intent = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost/", intent.getStringExtra("extra_web_url"));

        Router.build("qkan://app/no_such_page").go(activity);
        assertNull(nextStarted(activity));

        // The int passed through with() arrives in the built fragment's arguments bundle under the
        // same key.
        Bundle arguments = ((Fragment) Router.build("qkan://app/fragment/person_fragment").with("from", 3)
                .getFragment(activity)).getArguments();
        assertEquals(3, arguments.getInt("from"));
        // An unknown fragment route gives null rather than throwing.
        assertNull(Router.build("qkan://app/fragment/none").getFragment(activity));
    }
}
