/*
 * Holds page1's root and its privacy text button.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of page1 that Page1Fragment keeps after its layout check.
 */
public final class PageBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView privacyButton;

    /**
     * icon and label are accepted but not stored, so they are not reachable through this binding.
     */
    public PageBinding(ConstraintLayout root, AppCompatTextView privacyButton, AppCompatImageView icon, AppCompatTextView label) {
        this.root = root;
        this.privacyButton = privacyButton;
    }
}
