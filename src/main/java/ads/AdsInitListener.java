package ads;

import adsclient.OnInitializationCompleteListener;

/** The app's ads initialisation listener; the app needs nothing done once the SDK is ready. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(Object status) {
    }
}
