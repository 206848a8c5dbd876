/*
 * Shows or hides the main activity's ad container depending on which callback fires: d makes
 * layoutAd visible, b hides it, and the other four callbacks leave it as it is.
 */
package listeners;

import android.view.View;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

import g4.k_2;

public final class AdVisibilityListener extends g4.b_2 {
    public final MainActivity activity;

    public AdVisibilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(k_2 adError) {
        // GONE also removes the container's layout space, so no empty gap is left where the banner
        // would sit.
        activity.binding.layoutAd.setVisibility(View.GONE);
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
        activity.binding.layoutAd.setVisibility(View.VISIBLE);
    }

    @Override
    public final void e() {
    }

    @Override
    public final void s() {
    }
}
