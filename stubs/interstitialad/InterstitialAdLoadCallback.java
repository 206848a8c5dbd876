// Stand-in for the ads SDK's interstitial load callback.
package interstitialad;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
