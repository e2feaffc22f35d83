/*
 * Drives the browser home fragment inside a started MainActivity, reaching the fragment by its tag
 * and its views through the fragment's own view. Each test stores app config, then starts the
 * activity or interacts with it, and checks views, started intents or child fragments. Several
 * tests show that the fragment reads the config again on a later click, event or tab switch, not
 * only at start.
 */
package com.selvirel.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.fragment.BrowserHomeFragment;
import com.selvirel.sdk.config.ColdStartEvent;
import com.selvirel.util.DensityUtil;
import com.selvirel.video.AppTestBase;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdbase.activity.WebActivity;
import com.selvirel.video.qkdcontent.view.fragment.VideoSimpleMenuFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.Duration;

public class BrowserHomeFragmentTest extends AppTestBase {
    private MainActivity activity;
    private BrowserHomeFragment home;

    private void start() {
        activity = startMain();
        home = (BrowserHomeFragment) activity.getSupportFragmentManager().findFragmentByTag("browser_home");
    }

    private View view(int id) {
        return home.getView().findViewById(id);
    }

    @Test
    public void searchBoxShowsTheStoredWordAndOpensTheSearchPageWithIt() {
        // The default word comes from stored config, and the search page receives the same word in
        // its se_title extra.
        storeAppConfig("{\"searchDefaultWord\":\"天气预报\"}");
        start();
        assertEquals("天气预报", ((TextView) view(R.id.tv_search_default_txt)).getText().toString());

        click(view(R.id.view_search_keyword));
        Intent intent = nextStarted(activity);
        assertEquals(SearchMiddlePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("天气预报", intent.getStringExtra("se_title"));
    }

    @Test
    public void tutorialOpensTheStoredPageAndNothingWithoutOne() {
        storeAppConfig("{\"cleanTutorial\":true,\"cleanTutorialUrl\":\"http://localhost/tutorial\"}");
        start();
        assertEquals(View.VISIBLE, view(R.id.tv_title_bar_tutorial).getVisibility());
        click(view(R.id.tv_title_bar_tutorial));
        Intent intent = nextStarted(activity);
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://localhost/tutorial", intent.getStringExtra("extra_web_url"));

        // The config is replaced after start with one that has no URL, so a null from nextStarted
        // shows that the click reads the URL at click time and starts nothing without one.
        storeAppConfig("{\"cleanTutorial\":true}");
        click(view(R.id.tv_title_bar_tutorial));
        assertNull(nextStarted(activity));
    }

    @Test
    public void coldStartAddsTheVideoFragmentOnceAndUpdatesTheTutorial() {
        start();
        // Config is stored after start, so a visible tutorial after the ColdStartEvent shows that
        // the event re-reads it; the event also leaves exactly one child, a
        // VideoSimpleMenuFragment.
        storeAppConfig("{\"cleanTutorial\":true}");
        ColdStartEvent event = new ColdStartEvent();
        EventBus.getDefault().post(event);

        assertEquals(1, home.getChildFragmentManager().getFragments().size());
        assertTrue(home.getChildFragmentManager().getFragments().get(0) instanceof VideoSimpleMenuFragment);
        assertEquals(View.VISIBLE, view(R.id.tv_title_bar_tutorial).getVisibility());
    }

    @Test
    public void coldStartAddsNoVideoFragmentWhenBrowserVideoIsDisabled() {
        // With browserVideoDisabled stored before start, the cold start event adds no child
        // fragment at all.
        storeAppConfig("{\"browserVideoDisabled\":true}");
        start();
        EventBus.getDefault().post(new ColdStartEvent());

        assertTrue(home.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void collapsingShowsBackToTopAndBothItsClickAndTheTabExpandAgain() {
        start();
        AppBarLayout appBar = (AppBarLayout) view(R.id.ll_app_bar);
        View content = view(R.id.ll_app_bar_content);
        // The expanded height is 244 dp and the collapsed height 74 dp, both turned into pixels
        // through DensityUtil so the checks match the device's density.
        int expanded = DensityUtil.dip2px(244f);
        // The loop runs twice: pass 0 expands again through the back-to-top view, pass 1 through
        // the first bottom tab. Each pass starts from the expanded state that the pass before left
        // behind.
        for (int way = 0; way < 2; way++) {
            appBar.setExpanded(false, false);
            // Even without animation, the main looper has to be idled so that posted work resizing
            // the content and showing back-to-top runs before the checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(View.VISIBLE, view(R.id.tv_search_back_top).getVisibility());
            assertEquals(DensityUtil.dip2px(74f), content.getLayoutParams().height);

            click(way == 0 ? view(R.id.tv_search_back_top) : ((LinearLayout) activity.findViewById(com.selvirel.video.R.id.ll_main_tab_bar)).getChildAt(0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(expanded, content.getLayoutParams().height);
            assertEquals(View.GONE, view(R.id.tv_search_back_top).getVisibility());
        }
    }

    @Test
    public void bubblesFollowTheCoinTaskSwitch() {
        storeAppConfig("{\"coinTask\":true}");
        start();
        assertEquals(View.VISIBLE, view(R.id.ll_bubble_1).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.ll_bubble_3).getVisibility());

        // Switching to the second tab and back to the first makes the fragment apply the new
        // coinTask value, which hides the bubble.
        storeAppConfig("{\"coinTask\":false}");
        LinearLayout tabs = activity.findViewById(com.selvirel.video.R.id.ll_main_tab_bar);
        click(tabs.getChildAt(1));
        click(tabs.getChildAt(0));
        assertEquals(View.GONE, view(R.id.ll_bubble_2).getVisibility());
    }
}
