/*
 * Passes the caller-built Intent through unchanged for launching, and wraps the returned result
 * code and data Intent in an ActivityResult.
 */
package app.contracts;

import android.content.Intent;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import util.AppUtils;

public final class StartActivityForResultContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be an Intent; it is launched as given.
        Intent input2 = (Intent) input;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(input2, "input");
        return input2;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return new androidx.activity.result.ActivityResult(resultCode, intent);
    }
}
