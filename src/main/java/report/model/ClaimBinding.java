package report.model;

import android.widget.FrameLayout;
import androidx.cardview.widget.CardView;

/**
 * Views of dialog_claim that ClaimDialogFragment keeps after its layout check.
 */
public final class ClaimBinding {
    public final FrameLayout root;
    public final CardView btnCancel;
    public final CardView btnClaim;

    public ClaimBinding(FrameLayout root, CardView btnCancel, CardView btnClaim) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClaim = btnClaim;
    }
}
