/*
 * Robolectric tests of the remote-config step MainActivity runs at start and of the install check
 * on the welcome screen. Each test starts the Firebase provider and blanks the API URL, ad
 * interval and new-app package, so values read afterwards were set during that test. idleUntil
 * polls the main looper until a condition holds, because the config fetch and HTTP load finish off
 * the main thread. Firebase and analytics effects are checked through ShadowLog messages by tag.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import com.google.firebase.provider.FirebaseInitProvider;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import report.model.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Before
    public void startProcess() {
        // Robolectric does not create the manifest's providers; this does what a process start does.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // These three statics are what the config step fills. Blanking them means a later
        // non-empty value proves it ran.
        AppConfig.apiUrl = "";
        AppConfig.interAdInterval = 0;
        AppConfig.newAppPackage = "";
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // 10-second limit. The first idle before the loop lets work that is already queued satisfy
        // the condition with no sleep.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < deadline);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<String> logs(String tag) {
        // Keeps only the message text of each entry logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void mainScreenAppliesTheInAppDefaultsThenLoadsTheSpinList() throws Exception {
        AtomicReference<String> requested = new AtomicReference<>();
        // Binds loopback port 8765, the port in the default API URL asserted below. Backlog 0
        // means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        server.createContext("/", exchange -> {
            // The recorded path tells idleUntil that the list request has arrived.
            requested.set(exchange.getRequestURI().getPath());
            // A length of 2 matches the two bytes of "[]", an empty JSON list.
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("[]".getBytes());
            exchange.close();
        });
        server.start();
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idleUntil(() -> requested.get() != null);
        } finally {
            // Stopped in finally so the port is freed even when the wait times out, letting later
            // tests bind it.
            server.stop(0);
        }

        assertEquals("http://127.0.0.1:8765/", AppConfig.apiUrl);
        assertEquals(60000L, AppConfig.interAdInterval);
        assertFalse(AppConfig.skipNotificationPrompt);
        // new_app_package has no value: the parser drops that entry with a warning, so it reads "".
        assertEquals("", AppConfig.newAppPackage);
        assertTrue(logs("FirebaseRemoteConfig")
                .contains("An entry in the defaults XML has an invalid key and/or value tag."));
        assertTrue(logs("FirebaseMessaging").contains("Subscribe to topic: test1 succeeded."));
        // then MainTask 2 asks for the notification permission, which is not granted
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void secondStartWithinTheFetchIntervalStillCompletes() throws Exception {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start fetches config and loads the list. apiUrl is then blanked so only the
        // second start can set it again.
        idleUntil(() -> !first.isLoading);
        AppConfig.apiUrl = "";

        // The last fetch is within the hour initRemoteConfig sets, so none is made. The task has
        // finished before initRemoteConfig adds its listener; flushIfComplete still hands it over.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The URL becomes non-empty only once the second start's config listener has run.
        idleUntil(() -> !AppConfig.apiUrl.isEmpty());
        assertEquals("http://127.0.0.1:8765/", AppConfig.apiUrl);
    }

    @Test
    public void stoppingTheActivityDropsTheConfigResult() {
        // The activity is stopped before the looper runs, so the config result posted during
        // create and start arrives after stop.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        controller.stop();
        shadowOf(Looper.getMainLooper()).idle();

        // The result was dropped: apiUrl stays blank, and isLoading stays true because no list
        // load finished.
        assertEquals("", AppConfig.apiUrl);
        assertTrue(controller.get().isLoading);
    }

    @Test
    public void acceptLogsWhetherTheGameIsInstalled() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no handler for the claim scheme, accept logs the not-installed events under the FA
        // and AppEvents tags.
        welcome.binding.btnAccept.performClick();
        assertTrue(logs("FA").get(0).contains("name=g_not_install"));
        assertTrue(logs("AppEvents").get(0).contains("name=fb_mobile_deactivate_app"));

        // Registers a VIEW handler for the claim scheme, so the second welcome screen finds the
        // game installed.
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Main");
        IntentFilter claimLinks = new IntentFilter("android.intent.action.VIEW");
        claimLinks.addDataScheme("coinmaster");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, claimLinks);
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.binding.btnAccept.performClick();
        // Logs pile up within the test, so the second accept's entries are at index 1.
        assertTrue(logs("FA").get(1).contains("name=g_install"));
        assertTrue(logs("AppEvents").get(1).contains("name=fb_mobile_activate_app"));
    }
}
