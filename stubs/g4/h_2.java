// Stand-in for the ads SDK's banner ad view class.
package g4;

import android.content.Context;

import banner.BannerAdView;

public final class h_2 extends BannerAdView {
    public h_2(Context context) {
        super(context);
    }
}
