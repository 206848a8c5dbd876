package viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindingUtils {

    /**
     * Finds a descendant of root with the given id; root itself is not matched. Null when there is
     * none.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
