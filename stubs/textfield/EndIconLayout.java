// Stand-in for the Material text field's end-icon part: its edit text and end icon view.
package textfield;

import android.view.View;
import android.widget.TextView;

public final class EndIconLayout {
    public TextView editText;
    public View endIconView;
}
