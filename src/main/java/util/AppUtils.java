/*
 * Static helpers used across the app: a connectivity check, a check that some app can open the
 * claim link, a plain-text share chooser, a store-page opener that falls back to the web page, and
 * null checks that throw NullPointerException with a parameter or expression message. None of them
 * keep state, so their calls can come in any order.
 */
package util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public final class AppUtils {

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // On Android, getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Returns false both when no network is active and when one is active but not connected.
        return info != null && info.isConnected();
    }

    /**
     * True when some installed app handles the claim link's "coinmaster://" scheme.
     */
    public static boolean isAppInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("coinmaster://promotions"));
        // Flags 0 means a plain query. Any resolving activity counts, so one handler is enough to
        // return true.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title still shows the system chooser instead of going straight to a default app.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the store app on the package's page, or the web page when no store app is present.
     */
    public static void openStorePage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity handles the market scheme, so the same package opens
            // in a browser instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            // For example, checkNotNullParameter(null, "context") throws with the message ending
            // "parameter context".
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkParameterNotNull(Object value, String name) {
        // Behaves the same as checkNotNullParameter: it only delegates.
        checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            // For example, checkNotNullExpressionValue(null, "view") throws "view must not be
            // null".
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Handles null on either side. Two nulls are equal, (null, "a") is not, and otherwise
        // first.equals(second) decides.
        return first == null ? second == null : first.equals(second);
    }
}
