/*
 * Completes the list request started by MainDataListener. A response with a body is stored on the
 * activity and pushed into the spin details fragment if one exists; any other outcome hides the
 * loading indicator.
 */
package listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainListCallback implements Callback {
    public final MainDataListener enclosing;

    public MainListCallback(MainDataListener enclosing) {
        this.enclosing = enclosing;
    }

    @Override
    public final void onResponse(final Call call, final Response response) {
        // Retrofit leaves the body null for unsuccessful HTTP codes, so those responses reach the
        // else branch and hideLoading.
        if (response.body() != null) {
            enclosing.activity.spinDetails = (List) response.body();
            List data = enclosing.activity.spinDetails;

            // The success path only clears isLoading and the fragment's refresh spinner; it does
            // not call hideLoading.
            enclosing.activity.isLoading = false;
            // With no fragment present, the list is still kept in spinDetails.
            if (enclosing.activity.spinFragment != null) {
                SpinDetailsFragment fragment = ((SpinDetailsFragment) enclosing.activity.spinFragment);
                ((LinearLayout) fragment.binding.layoutError).setVisibility(View.GONE);
                ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
                fragment.populateList(data);
            }
        } else {
            enclosing.activity.hideLoading();
        }
    }

    @Override
    public final void onFailure(final Call call, final Throwable t) {
        enclosing.activity.hideLoading();
    }
}
