package app.contracts;

import android.content.Intent;

import androidx.activity.n_2;

import com.facebook.appevents.o_2;

import checks.AppUtils;

/**
 * Passes the caller's intent through unchanged and wraps the returned intent with its result code.
 */
public final class StartActivityForResultContract extends o_2 {
    @Override
    public Intent b(n_2 context, Object input) {
        Intent input2 = (Intent) input;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(input2, "input");
        return input2;
    }

    @Override
    public Object e(Intent intent, int resultCode) {
        return new androidx.activity.result.a_2(intent, resultCode);
    }
}
