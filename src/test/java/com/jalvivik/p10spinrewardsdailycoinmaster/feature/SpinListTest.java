/*
 * Exercises MainActivity's spin-details loading against a local HTTP server at the app's api_url
 * default, then checks what SpinDetailsFragment shows. The checks cover row text and claimed
 * state, the coin filter, the error view for an empty list and for no server, and that a second
 * load during a running one adds no request. Each test starts its own server or none, and
 * stopServer shuts it down after every test. idleUntil sleeps in real time between main-looper
 * idles, so work finishing on other threads can post its results. The tall h2000dp screen gives
 * the RecyclerView room to attach rows as children, which rows() relies on.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.Gson;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;
import com.spins.coinmasterdailylink.spinreward.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import spin.reward.ui.SpinDetailViewHolder;
import spinserver.SpinDetailsServer;

/** The spin/coin list loaded from the stand-in spin-details server at the api_url setting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpinListTest {
    /**
     * JSON array of SpinDetail records. The same bytes are served and parsed for the expectations,
     * so the two cannot drift apart.
     */
    private static final File DATA = new File("stubs/spin-details.json");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Stays null in the server-down test, which is why the After hook checks it before stopping.
     */
    private HttpServer server;

    @Before
    public void startProcess() {
        // Robolectric does not create the manifest's providers; this does what a process start does.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
    }

    @After
    public void stopServer() {
        if (server != null) {
            // stop(0) closes at once without waiting for open exchanges, freeing the port for the
            // next test, which binds the same address.
            server.stop(0);
        }
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // A 10-second real-time cap: if done never turns true, the assertion fails instead of the
        // test hanging.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // Idling once before the first check lets already-posted work run, so a condition met
        // synchronously returns without any sleep.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < deadline);
            // A 5 ms pause gives other threads time to post; the following idle runs whatever they
            // posted.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The api_url entry of res/xml/remote_config_defaults.xml, as the app reads it. */
    private static String apiUrl() throws Exception {
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources()
                .getXml(R.xml.remote_config_defaults);
        boolean isValue = false;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.TEXT && !xml.getText().trim().isEmpty()) {
                if (isValue) {
                    return xml.getText().trim();
                }
                // The text after the api_url key text is the value returned.
                isValue = xml.getText().trim().equals("api_url");
            }
        }
        throw new AssertionError("no api_url setting");
    }

    /** Starts MainActivity and waits until its first load (remote config, then the list) ends. */
    private static MainActivity startMain() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isLoading is checked after each idle and has to turn false whether the load succeeds or
        // fails; otherwise idleUntil times out.
        idleUntil(() -> !activity.isLoading);
        return activity;
    }

    /**
     * Waits for the container's fragment to change identity, because the click's transaction
     * commits on the main looper. The cast throws ClassCastException if a different screen opened.
     */
    private static SpinDetailsFragment open(MainActivity activity, View menuButton)
            throws InterruptedException {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment before = fragments.findFragmentById(R.id.fragment_container_view);
        menuButton.performClick();
        idleUntil(() -> fragments.findFragmentById(R.id.fragment_container_view) != before);
        return (SpinDetailsFragment) fragments.findFragmentById(R.id.fragment_container_view);
    }

    private static List<SpinDetailViewHolder> rows(SpinDetailsFragment fragment) {
        // Only attached children are read, in layout order, so rows that are not laid out are
        // missing from the result.
        RecyclerView list = (RecyclerView) fragment.binding.rvSpinDetails;
        List<SpinDetailViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add((SpinDetailViewHolder) list.getChildViewHolder(list.getChildAt(i)));
        }
        return rows;
    }

    private static int errorView(SpinDetailsFragment fragment) {
        // Returns View.VISIBLE, INVISIBLE or GONE for the fragment's error layout.
        return ((View) fragment.binding.layoutError).getVisibility();
    }

    @Test
    public void spinAndCoinLinksShowTheServersRows() throws Exception {
        server = SpinDetailsServer.start(apiUrl(), DATA);
        // Parsing the served file keeps expectations in step with any edit to the data. sent[2]
        // requires at least three records.
        SpinDetail[] sent = new Gson().fromJson(new String(Files.readAllBytes(DATA.toPath())),
                SpinDetail[].class);
        String claimed = sent[2].getToken();
        // Marks the third record's token as claimed before the activity starts; commit() writes
        // before returning. That row must show claimedCard and hide claimCard, while every other
        // row does the reverse.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean(claimed, true).commit();
        MainActivity activity = startMain();

        SpinDetailsFragment spins = open(activity, activity.binding.btnSpin);
        List<SpinDetailViewHolder> rows = rows(spins);
        // One row per record, compared index by index, proves the whole response is shown in
        // server order.
        assertEquals(sent.length, rows.size());
        for (int i = 0; i < sent.length; i++) {
            SpinDetailViewHolder row = rows.get(i);
            assertEquals(sent[i].getTitle(activity), row.coinText.getText().toString());
            assertEquals(sent[i].getCreated_at_format(), row.dateText.getText().toString());
            assertEquals(sent[i].getSeen(), row.commentText.getText().toString());
            assertEquals(sent[i].getLove(), row.heartText.getText().toString());
            boolean isClaimed = sent[i].getToken().equals(claimed);
            assertEquals(isClaimed ? View.VISIBLE : View.GONE, row.claimedCard.getVisibility());
            assertEquals(isClaimed ? View.GONE : View.VISIBLE, row.claimCard.getVisibility());
        }
        assertEquals(View.GONE, errorView(spins));

        SpinDetailsFragment coins = open(activity, activity.binding.btnCoin);
        List<String> coinTitles = new ArrayList<>();
        for (SpinDetail detail : sent) {
            // The expected coin list is the records with a non-zero coin, kept in server order.
            if (detail.getCoin() != 0) {
                coinTitles.add(detail.getTitle(activity));
            }
        }
        List<String> shown = new ArrayList<>();
        for (SpinDetailViewHolder row : rows(coins)) {
            shown.add(row.coinText.getText().toString());
        }
        // Guards that at least one record has coin 0, so the equality below actually tests
        // filtering.
        assertTrue(coinTitles.size() < sent.length);
        assertEquals(coinTitles, shown);
    }

    @Test
    public void emptyListShowsTheErrorView() throws Exception {
        File empty = tmp.newFile("empty.json");
        // An empty array makes the load succeed with no records, unlike the server-down case.
        Files.write(empty.toPath(), "[]".getBytes());
        server = SpinDetailsServer.start(apiUrl(), empty);
        MainActivity activity = startMain();
        // Empty rather than null: the response arrived and was parsed.
        assertTrue(activity.spinDetails.isEmpty());

        SpinDetailsFragment spins = open(activity, activity.binding.btnSpin);
        assertEquals(View.VISIBLE, errorView(spins));
        assertTrue(rows(spins).isEmpty());
        // The refresh indicator must stop even when nothing is shown.
        assertFalse(((SwipeRefreshLayout) spins.binding.swipeRefreshLayout).isRefreshing());
    }

    @Test
    public void serverDownEndsLoadingWithTheErrorView() throws Exception {
        // No server is started, so the first load fails; startMain still returns only because
        // isLoading is cleared on failure.
        MainActivity activity = startMain();
        SpinDetailsFragment spins = open(activity, activity.binding.btnSpin);

        ((View) spins.binding.btnRetry).performClick();
        // Retry starts the load synchronously: isLoading is already true and the error view hidden
        // before any idle.
        assertTrue(activity.isLoading);
        assertEquals(View.GONE, errorView(spins));
        idleUntil(() -> !activity.isLoading);
        // A failed load leaves spinDetails null, whereas the empty-list test gets an empty list.
        assertNull(activity.spinDetails);
        assertEquals(View.VISIBLE, errorView(spins));
        assertFalse(((SwipeRefreshLayout) spins.binding.swipeRefreshLayout).isRefreshing());
    }

    @Test
    public void secondLoadWhileOneRunsSendsNoRequest() throws Exception {
        URI url = URI.create(apiUrl());
        AtomicInteger requests = new AtomicInteger();
        // A hand-built server on the same host and port counts exchanges. A backlog of 0 selects
        // the system default.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // The handler runs on the server's threads, hence AtomicInteger for a count the test
            // thread can read.
            requests.incrementAndGet();
            byte[] body = Files.readAllBytes(DATA.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        MainActivity activity = startMain();
        // Starting MainActivity sends exactly one list request.
        assertEquals(1, requests.get());

        // Two calls with no idle between them. After the load ends the count is 2, not 3, so the
        // second call sent nothing.
        activity.loadSpinDetails();
        activity.loadSpinDetails();
        idleUntil(() -> !activity.isLoading);
        assertEquals(2, requests.get());
    }
}
