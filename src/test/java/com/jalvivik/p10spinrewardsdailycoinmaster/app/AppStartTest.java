/*
 * Boots the app under Robolectric with native graphics and starts an HTTP server at the api_url
 * read from the XML remote-config defaults, serving the spin-details JSON file. It then launches
 * WelcomeActivity, renders its decor view into a PNG and walks the view tree to collect every
 * visible, non-empty text. The server is started before the activity, so anything requested during
 * launch finds it. It is stopped in finally, so the port is released even when an assertion fails.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;
import com.spins.coinmasterdailylink.spinreward.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

import spinserver.SpinDetailsServer;

/**
 * The start command (README): boots MyApplication and the launcher WelcomeActivity with the
 * spin-details stand-in server running, draws the screen to target/start.png and prints its texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherShowsTheWelcomeScreen() throws Exception {
        HttpServer server = SpinDetailsServer.start(apiUrl(), new File("stubs/spin-details.json"));
        try {
            // Robolectric creates the application before the test body runs, so this only checks
            // which class it built.
            assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // setup() runs create, start, resume and visible. Idling the main looper then runs
            // work posted during those callbacks, so the decor view has been laid out and has a
            // size before it is drawn.
            shadowOf(Looper.getMainLooper()).idle();

            View decor = activity.getWindow().getDecorView();
            // The size comes from the laid-out decor view; a zero width or height would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // compress returns false when it cannot write the image, so the assertion turns a
                // silent failure into a test failure.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            List<String> texts = new ArrayList<>();
            shownTexts(decor, texts);
            System.out.println("Screen drawn to " + png.getAbsolutePath() + "; texts shown: " + texts);
            assertTrue(texts.contains("Next"));
        } finally {
            server.stop(0);
        }
    }

    /** The api_url entry of res/xml/remote_config_defaults.xml. */
    private static String apiUrl() throws Exception {
        XmlResourceParser xml = RuntimeEnvironment.getApplication().getResources().getXml(R.xml.remote_config_defaults);
        // Key and value are successive text nodes. isValue records that the last non-blank text
        // was the key api_url, so the next non-blank text is returned as its value.
        boolean isValue = false;
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.TEXT && !xml.getText().trim().isEmpty()) {
                if (isValue) {
                    return xml.getText().trim();
                }
                isValue = xml.getText().trim().equals("api_url");
            }
        }
        throw new AssertionError("no api_url setting");
    }

    /**
     * Depth-first walk that appends texts in tree order. isShown requires the view and all its
     * ancestors to be visible. Buttons extend TextView, so button labels such as Next are
     * collected too.
     */
    private static void shownTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
