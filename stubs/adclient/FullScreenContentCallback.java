// Stand-in for the ads SDK's full-screen content callback; the stand-in reports only the dismissal.
package adclient;

public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();
}
