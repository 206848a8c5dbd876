// Stand-in for the ads SDK's adapter that passes remote full-screen events to the app's content callback.
package adclient;

public final class ContentCallbackAdapter {
    private final FullScreenContentCallback callback;

    public ContentCallbackAdapter(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    void onAdDismissed() {
        callback.onAdDismissedFullScreenContent();
    }
}
