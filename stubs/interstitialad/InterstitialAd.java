// Stand-in for the ads SDK's interstitial ad. It talks to no network: a load completes later on the main thread.
package interstitialad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adclient.InterstitialAdBinder;

import com.google.android.gms.internal.ads.hk;

import g4.e_2;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new hk(new InterstitialAdBinder())));
    }

    public abstract void show(Activity activity);
}
