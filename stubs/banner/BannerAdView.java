// Stand-in for the ads SDK's banner view. It talks to no network: a load shows a plain placeholder of the ad
// size, or fails with a network error while the device has no connection.
package banner;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import g4.b_2;
import g4.e_2;
import g4.f_2;
import g4.k_2;

public class BannerAdView extends FrameLayout {
    private b_2 adListener;
    private f_2 adSize;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdListener(b_2 listener) {
        adListener = listener;
    }

    public void setAdUnitId(String id) {
    }

    public void setAdSize(f_2 size) {
        adSize = size;
    }

    /** Loads an ad; the result arrives later on the main thread. */
    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener == null) {
                return;
            }
            NetworkInfo network = ((ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                adListener.b(new k_2(2, "Network error."));
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            removeAllViews();
            addView(new View(getContext()), new LayoutParams(Math.round(adSize.width * density), Math.round(adSize.height * density)));
            adListener.d();
        });
    }

    /** The stand-in does not refresh, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
