/*
 * Receives a Retrofit Call through an RxJava observer and enqueues it with MainListCallback, so
 * the list arrives asynchronously. If the stream reports an error, it clears the activity's
 * loading state.
 */
package listeners;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import retrofit2.Call;

public final class MainDataListener implements Observer {
    public final MainActivity activity;

    public MainDataListener(final MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Each emitted item must be a Retrofit Call, or the cast throws ClassCastException; every
     * emission starts a separate request.
     */
    @Override
    public final void onNext(final Object callback) {
        ((Call) callback).enqueue(new MainListCallback(this));
    }

    /**
     * onComplete and onSubscribe do nothing. Only onError clears the loading state.
     */
    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(final Disposable d) {
    }

    @Override
    public final void onError(Throwable e) {
        activity.hideLoading();
    }
}
