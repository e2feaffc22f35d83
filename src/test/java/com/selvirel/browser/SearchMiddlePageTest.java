/*
 * Opens the search middle page the way the browser home's search box does: it clicks the box in
 * MainActivity and builds the activity from the intent that click started. It then tests typed
 * text, the suggestion list and its result links, and the damping layout's drag handling.
 * Suggestions come from a MockWebServer whose URL is stored in app config before the page opens.
 * Tests that make no fetch never start it, and stopServer shuts it down after each test.
 */
package com.selvirel.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvirel.browser.view.activity.SearchMiddlePageActivity;
import com.selvirel.browser.view.activity.SearchResultActivity;
import com.selvirel.browser.widget.DampingScrollLayout;
import com.selvirel.sdk.search.SearchEvent;
import com.selvirel.video.AppTestBase;
import com.selvirel.video.qkdbase.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class SearchMiddlePageTest extends AppTestBase {
    private final MockWebServer server = new MockWebServer();
    private SearchMiddlePageActivity page;
    private RecyclerView list;

    /** Opens the page as the browser home's search box does. */
    private void open() {
        MainActivity main = startMain();
        click(main.findViewById(R.id.view_search_keyword));
        Intent intent = nextStarted(main);
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views can be found at once.
        page = Robolectric.buildActivity(SearchMiddlePageActivity.class, intent).setup().get();
        list = page.findViewById(R.id.rv_search_suggest);
    }

    private void type(String text) {
        ((EditText) page.findViewById(R.id.et_search)).setText(text);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    @Test
    public void typedTextBringsTintedSuggestionsThatOpenTheirResultPage() throws Exception {
        // The single queued response holds two suggestions; the server hands out queued responses
        // in order, so only the first fetch receives it.
        server.enqueue(new MockResponse().setBody("[\"天气预报\",\"今天天气天气\"]"));
        server.start();
        storeAppConfig("{\"searchSuggestUrl\":\"" + server.url("/su") + "\",\"searchUrl\":\"http://localhost/s?wd=\"}");
        open();

        type("天气");
        TextView button = page.findViewById(R.id.tv_se_search);
        assertEquals("搜索", button.getText());
        // The test waits until the adapter holds both rows, then idles the main looper 100 ms so
        // the rows exist as list children before getChildAt is called.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The typed text is appended to the stored suggest URL as a UTF-8 percent-encoded wd
        // parameter.
        assertEquals("/su?wd=%E5%A4%A9%E6%B0%94", server.takeRequest().getPath());

        Spanned second = (Spanned) ((TextView) list.getChildAt(1).findViewById(R.id.tv_search_item_suggest)).getText();
        ForegroundColorSpan[] tints = second.getSpans(0, second.length(), ForegroundColorSpan.class);
        // In the second suggestion the typed text occurs at index 2 and again at index 4, yet the
        // one span covers only 2 to 4, so only the first match is tinted.
        assertEquals(1, tints.length);
        assertEquals(2, second.getSpanStart(tints[0]));
        assertEquals(4, second.getSpanEnd(tints[0]));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.search_item_line).getVisibility());

        // A SearchEvent for a different keyword with an empty list leaves both rows in place, so
        // the shown list is not replaced by it.
        EventBus.getDefault().post(new SearchEvent("天", new ArrayList<>()));
        assertEquals(2, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        Intent result = nextStarted(page);
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        // Clicking a row opens the result page at the stored searchUrl, with the row's text
        // percent-encoded after it.
        assertEquals("http://localhost/s?wd=%E5%A4%A9%E6%B0%94%E9%A2%84%E6%8A%A5", result.getStringExtra("extra_web_url"));
    }

    @Test
    public void emptyTextShowsTheCancelStateAndNoListAndCancelClosesThePage() {
        open();
        // Typing and then clearing makes sure an edit to empty text is seen; the button then shows
        // its cancel label and is not selected, the list is empty, and a click finishes the page.
        type("a");
        type("");

        TextView button = page.findViewById(R.id.tv_se_search);
        assertEquals("取消", button.getText());
        assertFalse(button.isSelected());
        assertEquals(0, list.getAdapter().getItemCount());
        button.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void overscrollAtTheTopMovesTheListByTheDampingFactorAndSnapsBack() {
        open();
        DampingScrollLayout layout = page.findViewById(R.id.dsl_search_suggest);
        int top = list.getTop();
        long now = SystemClock.uptimeMillis();

        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
        // Dragging down 100 pixels while the list is at its top moves the list down 42 pixels;
        // ACTION_UP puts it back at its original top.
        assertEquals(top + 42, list.getTop());

        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 50, 200, 0));
        assertEquals(top, list.getTop());
    }

    @Test
    public void aCancelEndsTheListsScrollAndSnapsAnOverscrollDragBack() {
        open();
        DampingScrollLayout layout = page.findViewById(R.id.dsl_search_suggest);
        int top = list.getTop();
        long now = SystemClock.uptimeMillis();

        // The first gesture drags upward 100 pixels, which the list takes as its own scroll, and
        // ACTION_CANCEL must return the list to idle.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
        assertEquals(RecyclerView.SCROLL_STATE_DRAGGING, list.getScrollState());
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_CANCEL, 50, 200, 0));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());

        // The second gesture drags downward into overscroll, and a cancel snaps the list back just
        // as a release does.
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 50, 200, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_CANCEL, 50, 200, 0));
        assertEquals(top, list.getTop());
    }
}
