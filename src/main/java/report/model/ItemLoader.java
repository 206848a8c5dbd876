package report.model;

import android.content.Context;

/**
 * Either the app's SharedPreferences (in second) or the new-app dialog's binding (root in first,
 * download button in second).
 */
public final class ItemLoader {
    public final Object first;
    public final Object second;

    public ItemLoader(Context context) {
        this.first = null;
        this.second = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public ItemLoader(Object first, int index, Object second) {
        this.first = first;
        this.second = second;
    }
}
