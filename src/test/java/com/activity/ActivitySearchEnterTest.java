/*
 * Drives ActivitySearchEnter under Robolectric against a MockWebServer. The server's root URL goes
 * into the "server" property, which BaseActivity.getHttpCall puts in front of every path. Each
 * test queues a canned reply before the screen asks, then starts or pokes the screen and reads the
 * recorded request to check its path and query. It then polls with waitFor until the rows, the
 * no-data view or a toast show the outcome. KINDS holds one entry per search kind, so the same
 * helpers cover company, news, product and circle searches.
 */
package com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.mockwebserver.MockResponse;
import com.squareup.okhttp.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.unionapp.zlsb.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ActivitySearchEnterTest {
    /** id extra (none means company), path, words' key, token sent, list JSON, item JSON, screen a row opens. */
    private static final Object[][] KINDS = {
            {null, "company", "title", null, "{\"company_list\":[%s]}", "{\"company_id\":\"id-%1$s\",\"company_name\":\"%1$s\"}", ActivityCompany.class},
            {"资讯搜索", "news", "title", "tk", "{\"newslist\":[%s]}", "{\"id\":\"id-%1$s\",\"title\":\"%1$s\"}", ActivityInformationDetails.class},
            {"产品搜索", "product", "title", null, "{\"product_list\":[%s]}", "{\"product_id\":\"id-%1$s\",\"product_name\":\"%1$s\"}", ActivityProductDetail.class},
            {"行业圈搜索", "circle", "content", "tk", "[%s]", "{\"id\":\"id-%1$s\",\"content\":\"%1$s\"}", ActivityFriendCicleDetail.class},
    };
    /**
     * Started fresh in setUp and shut down in tearDown; queued replies are served in order, one
     * per request.
     */
    private final MockWebServer server = new MockWebServer();
    private ActivitySearchEnter activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set before any screen starts, because the screen asks for its first page as soon as it
        // is set up.
        System.setProperty("server", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds the body the screen parses: each text becomes an item through kind[5], the items are
     * joined by commas into kind[4], and the whole is wrapped with code 40000. For company and
     * "钢材甲", the list is {"company_list":[{"company_id":"id-钢材甲","company_name":"钢材甲"}]}; with no
     * texts, it is an empty array.
     */
    private void reply(Object[] kind, String... texts) {
        List<String> items = new ArrayList<>();
        for (String text : texts) {
            items.add(String.format((String) kind[5], text));
        }
        server.enqueue(new MockResponse().setBody("{\"code\":\"40000\",\"list\":" + String.format((String) kind[4], String.join(",", items)) + "}"));
    }

    private HttpUrl request(Object[] kind) throws Exception {
        // Waits up to five seconds; if no request came, takeRequest returns null and getPath
        // throws, failing the test.
        String path = server.takeRequest(5, TimeUnit.SECONDS).getPath();
        assertTrue(path, path.startsWith("/apps/" + kind[1] + "/index/sign/aggregation/?"));
        // Rebuilt as a full URL only so that callers can read query parameters by name.
        return server.url(path);
    }

    private void start(Object[] kind, String title) {
        Intent intent = new Intent().putExtra("title", title).putExtra("id", (String) kind[0]);
        // setup() takes the activity through create, start and resume before it is returned.
        activity = Robolectric.buildActivity(ActivitySearchEnter.class, intent).setup().get();
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Each round sleeps 10 ms of real time for OkHttp's threads, then runs main-looper work
        // due within 20 ms of virtual time, so replies posted back to the main thread get handled.
        // After 500 rounds, about five seconds, the final check fails the test.
        for (int i = 0; i < 500 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.call());
    }

    private List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.rv_search);
        List<String> texts = new ArrayList<>();
        // Reads only attached child views, so it reflects the rows laid out on screen, not the
        // adapter's item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private void showsRows(final String... texts) throws Exception {
        // Order and count must match exactly, so a list that appends where it should replace keeps
        // the wait going until it fails.
        waitFor(() -> rows().equals(Arrays.asList(texts)));
    }

    /**
     * Leaves page one on screen with two rows and its request already taken, so the next request
     * checked is the one the test triggers.
     */
    private void startWithTwoRows(Object[] kind) throws Exception {
        reply(kind, "钢材甲", "钢材乙");
        start(kind, "钢材");
        request(kind);
        showsRows("钢材甲", "钢材乙");
    }

    /**
     * Down, move and up at x=50, 10 ms apart. A toY greater than fromY is a pull down, and a
     * smaller one is a pull up. MaterialRefreshLayout weighs the 300 px distance against the touch
     * slop and needs the list at its top or end when the finger goes down.
     */
    private void pull(float fromY, float toY) {
        View refresh = activity.findViewById(R.id.refresh);
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, fromY, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 50, toY, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 50, toY, 0));
    }

    private void search(String title) {
        ((EditText) activity.findViewById(R.id.edittext)).setText(title);
        activity.findViewById(R.id.btn_search).performClick();
    }

    /**
     * Both must hold: the refresh layout is gone, not just empty, when the no-data view shows.
     */
    private boolean showsNoData() {
        return activity.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.refresh).getVisibility() == View.GONE;
    }

    /**
     * The toolbar's navigation button is an ImageButton child, and every such child is clicked;
     * the method is package-private so ActivitySearchMapTest reuses it.
     */
    static void clickBack(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void eachKindSearchesShowsRowsAndOpensTheTappedOne() throws Exception {
        // A saved token lets the kind[3] check tell kinds that send it (news, circle) from kinds
        // that leave it out (company, product).
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", "tk").commit();
        for (Object[] kind : KINDS) {
            reply(kind, "钢材甲", "钢材乙");
            // The spaces around the words must be trimmed before sending, since the words' key is
            // expected to hold "钢材".
            start(kind, " 钢材 ");
            // The shared server takes one queued reply and one request per kind in each pass of
            // the loop.
            HttpUrl url = request(kind);
            assertEquals("1", url.queryParameter("page"));
            assertEquals("钢材", url.queryParameter((String) kind[2]));
            assertEquals(kind[3], url.queryParameter("token"));
            showsRows("钢材甲", "钢材乙");
            ((RecyclerView) activity.findViewById(R.id.rv_search)).getChildAt(1).performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) kind[6]).getName(), opened.getComponent().getClassName());
            assertEquals("id-钢材乙", opened.getStringExtra("id"));
        }
    }

    @Test
    public void searchButtonAsksForPageOneWithTheNewWordsAndReplacesTheList() throws Exception {
        startWithTwoRows(KINDS[0]);
        reply(KINDS[0], "水泥甲");
        // The reply is queued before the click so that the new request finds it waiting.
        search("水泥");
        HttpUrl url = request(KINDS[0]);
        assertEquals("1", url.queryParameter("page"));
        assertEquals("水泥", url.queryParameter("title"));
        showsRows("水泥甲");
    }

    @Test
    public void pullDownAsksForPageOneAgainAndReplacesTheList() throws Exception {
        startWithTwoRows(KINDS[2]);
        reply(KINDS[2], "钢材丙");
        // A pull down from the top: the list must be replaced, not extended, even though the rows
        // were already there.
        pull(100, 400);
        assertEquals("1", request(KINDS[2]).queryParameter("page"));
        showsRows("钢材丙");
    }

    @Test
    public void pullUpAppendsTheNextPageUntilAnEmptyOneStopsLoadMore() throws Exception {
        startWithTwoRows(KINDS[1]);
        reply(KINDS[1], "钢材丙");
        pull(400, 100);
        assertEquals("2", request(KINDS[1]).queryParameter("page"));
        // Half a second of real time without idling the main looper: the adapter must still hold 2
        // items, so the new page is applied only through main-thread work.
        Thread.sleep(500);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_search)).getAdapter().getItemCount());
        showsRows("钢材甲", "钢材乙", "钢材丙");
        // An empty page: the rows stay, the no-data view stays hidden and load-more turns off.
        reply(KINDS[1]);
        pull(400, 100);
        assertEquals("3", request(KINDS[1]).queryParameter("page"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        showsRows("钢材甲", "钢材乙", "钢材丙");
        assertFalse(showsNoData());
        pull(400, 100);
        // No request within 300 ms shows that the third pull up was ignored.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void emptyPageShowsNoDataOtherCodeShowsHintFailureShowsNoData() throws Exception {
        // An empty first page must show the no-data view.
        reply(KINDS[3]);
        start(KINDS[3], "钢材");
        request(KINDS[3]);
        waitFor(this::showsNoData);
        // Code 40001 with a hint: the hint must be toasted and the no-data view hidden, even
        // though the search words are empty and the request is still sent.
        server.enqueue(new MockResponse().setBody("{\"code\":\"40001\",\"hint\":\"请输入关键词\"}"));
        search("");
        request(KINDS[3]);
        waitFor(() -> "请输入关键词".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(showsNoData());
        // With the server down, the request fails, and that failure must also show the no-data
        // view.
        server.shutdown();
        search("钢材");
        waitFor(this::showsNoData);
    }

    @Test
    public void backIconClosesAndFocusMovesTheTextLeft() throws Exception {
        // An empty reply is queued only to answer the screen's start-up request.
        reply(KINDS[0]);
        start(KINDS[0], "钢材");
        EditText field = activity.findViewById(R.id.edittext);
        // Focus elsewhere centres the field's text, and focus on the field moves it to the start;
        // both directions are checked.
        activity.findViewById(R.id.btn_search).requestFocus();
        assertEquals(Gravity.CENTER, field.getGravity());
        field.requestFocus();
        assertEquals(Gravity.START | Gravity.CENTER_VERTICAL, field.getGravity());
        activity.findViewById(R.id.btn_search).requestFocus();
        assertEquals(Gravity.CENTER, field.getGravity());
        clickBack((Toolbar) activity.findViewById(R.id.toolbar));
        assertTrue(activity.isFinishing());
    }
}
