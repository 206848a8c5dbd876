package listeners;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

import r9.c_2;

import retrofit2.Call;

import s9.b_2;

public final class MainDataListener implements c_2 {
    public final MainActivity activity;

    public MainDataListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Enqueues the call asynchronously. Results arrive in MainListCallback.
     */
    @Override
    public final void g(final Object callback) {
        ((Call) callback).enqueue(new MainListCallback(this));
    }

    /**
     * b and d do nothing. Only onError clears the loading state.
     */
    @Override
    public final void b() {
    }

    @Override
    public final void d(final b_2 error) {
    }

    @Override
    public final void onError(Throwable e) {
        activity.hideLoading();
    }
}
