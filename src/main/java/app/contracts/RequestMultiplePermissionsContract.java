/*
 * Turns an array of permission names into a permission-request Intent, and turns the reply into a
 * map from each name to whether it was granted. createIntent packs the array into an extra.
 * getSynchronousResult answers without launching when the array is empty or every permission is
 * already held. Otherwise parseResult pairs the returned names with their grant codes in order.
 */
package app.contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import android.content.Context;

import androidx.core.content.PermissionChecker;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import util.AppUtils;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a String[]; any other type fails here with ClassCastException before
        // the null checks run.
        String[] permissions = (String[]) input;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(permissions, "input");
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);

        AppUtils.checkValueNotNull(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] input2 = (String[]) input;
        AppUtils.checkParameterNotNull(context, "context");
        AppUtils.checkParameterNotNull(input2, "input");
        // An empty request resolves at once to an empty map, so nothing is launched.
        if (input2.length == 0) {
            return new SynchronousResult(MapsKt.emptyMap());
        }
        boolean allGranted = true;
        // The loop stops at the first permission not held, because a single denial means the
        // request must be launched.
        for (String element : input2) {
            if (!(PermissionChecker.checkSelfPermission(context, element) == PermissionChecker.PERMISSION_GRANTED)) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            int length = input2.length;
            // mapCapacity sizes the map for its load factor, and the floor of 16 applies to small
            // requests, such as one asking for 3 permissions.
            int mapCapacity = MapsKt.mapCapacity(length);
            if (mapCapacity < 16) mapCapacity = 16;
            // LinkedHashMap keeps the request order, and a name listed twice becomes one entry.
            LinkedHashMap permissionMap = new LinkedHashMap(mapCapacity);
            for (String key : input2) {
                permissionMap.put(key, Boolean.TRUE);
            }
            return new SynchronousResult(permissionMap);
        }
        // Null means there is no synchronous answer, so the caller launches the intent from
        // createIntent.
        return null;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Map result2 = MapsKt.emptyMap();
        // A cancelled result or a missing intent gives an empty map rather than an error.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return result2;
        }
        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (grantResults == null || permissions == null) {
            return result2;
        }
        ArrayList<Boolean> boolList = new ArrayList(grantResults.length);
        for (int grantResult : grantResults) {
            boolList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
        }
        ArrayList<String> filteredPermissions = new ArrayList();
        // Null names are dropped before the names are paired with grant codes by position.
        for (String perm : permissions) {
            if (perm != null) filteredPermissions.add(perm);
        }
        Iterator iterator1 = filteredPermissions.iterator();
        Iterator iterator2 = boolList.iterator();

        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(filteredPermissions, 10), CollectionsKt.collectionSizeOrDefault(boolList, 10)));
        // Pairing stops at the shorter list, so 3 names and 2 codes give 2 entries.
        while (iterator1.hasNext() && iterator2.hasNext()) {
            pairs.add(new Pair(iterator1.next(), iterator2.next()));
        }

        // toMap keeps the last value for a repeated name.
        result2 = MapsKt.toMap(pairs);
        return result2;
    }
}
