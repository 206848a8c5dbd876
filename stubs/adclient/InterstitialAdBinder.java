// Stand-in for the ads SDK's remote interstitial binder; it holds the content callback in this process.
package adclient;

import android.os.RemoteException;

public final class InterstitialAdBinder {
    private ContentCallbackAdapter contentCallback;

    public void setContentCallback(ContentCallbackAdapter callback) throws RemoteException {
        contentCallback = callback;
    }

    public void dismiss() {
        if (contentCallback != null) {
            contentCallback.onAdDismissed();
        }
    }
}
