/*
 * Holds the detail screen's views found in activity_detail as final references set once by the
 * constructor. The root and frBack views are passed in but not kept, so this binding gives no
 * access to them.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

/**
 * Views of activity_detail that SpinDetailFragment keeps after its layout check.
 */
public final class ActivityDetailBinding {
    /**
     * btnBack is a FrameLayout, while btnClaim and btnShare are CardViews, so the casts where the
     * views are looked up must match these types.
     */
    public final FrameLayout btnBack;
    public final CardView btnClaim;
    public final CardView btnShare;
    public final AppCompatTextView itemDes;
    public final AppCompatTextView itemName;
    public final AppCompatTextView itemName2;
    public final AppCompatImageView ivLogo;
    public final LinearLayoutCompat layoutAppInstalled;
    public final LinearLayoutCompat layoutAppNotInstalled;
    public final LinearLayout layoutClaim;
    public final TextView tvArthur;
    public final TextView tvClaim;
    public final TextView tvContent;
    public final TextView tvKey;
    public final TextView tvKey2;
    public final TextView tvTitle;

    /**
     * After root, the parameters follow the alphabetical order of the view names. Many neighbours
     * share a type (tvClaim, tvContent, tvKey, tvKey2 and tvTitle are all TextView), so a caller
     * that shifts one argument still compiles but wires the wrong view to the field.
     */
    public ActivityDetailBinding(FrameLayout root, FrameLayout btnBack, CardView btnClaim, CardView btnShare, FrameLayout frBack, AppCompatTextView itemDes, AppCompatTextView itemName, AppCompatTextView itemName2, AppCompatImageView ivLogo, LinearLayoutCompat layoutAppInstalled, LinearLayoutCompat layoutAppNotInstalled, LinearLayout layoutClaim, TextView tvArthur, TextView tvClaim, TextView tvContent, TextView tvKey, TextView tvKey2, TextView tvTitle) {
        this.btnBack = btnBack;
        this.btnClaim = btnClaim;
        this.btnShare = btnShare;
        this.itemDes = itemDes;
        this.itemName = itemName;
        this.itemName2 = itemName2;
        this.ivLogo = ivLogo;
        this.layoutAppInstalled = layoutAppInstalled;
        this.layoutAppNotInstalled = layoutAppNotInstalled;
        this.layoutClaim = layoutClaim;
        this.tvArthur = tvArthur;
        this.tvClaim = tvClaim;
        this.tvContent = tvContent;
        this.tvKey = tvKey;
        this.tvKey2 = tvKey2;
        this.tvTitle = tvTitle;
    }
}
