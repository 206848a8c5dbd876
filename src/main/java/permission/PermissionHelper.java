/*
 * Checks, for the given context, whether posting notifications is granted, returning
 * PERMISSION_GRANTED or PERMISSION_DENIED.
 */
package permission;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    /**
     * 0 (PERMISSION_GRANTED) when notifications may be posted.
     */
    public static int checkNotificationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS);
    }
}
