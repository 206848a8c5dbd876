/*
 * Binds the welcome screens' layout. inflate looks up each required child of activity_welcome in a
 * fixed order and builds the binding only when all of them exist; otherwise it throws with the id
 * of the first missing one. WelcomePageCallback reads the pager and the back, next and accept
 * buttons from the result.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.spins.coinmasterdailylink.spinreward.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import viewbinding.ViewBindingUtils;

/**
 * Views of activity_welcome that the welcome screens keep after its layout check.
 */
public final class ActivityWelcomeBinding {
    public final ConstraintLayout root;
    public final CardView btnBack;
    public final CardView btnAccept;
    public final CardView btnNext;
    public final ConstraintLayout layoutTerms;
    public final SpringDotsIndicator dotsIndicator;
    public final ViewPager2 viewPager;

    public ActivityWelcomeBinding(ConstraintLayout root, CardView btnBack, CardView btnAccept, CardView btnNext,
            ConstraintLayout layoutTerms, SpringDotsIndicator dotsIndicator, ViewPager2 viewPager) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnAccept = btnAccept;
        this.btnNext = btnNext;
        this.layoutTerms = layoutTerms;
        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }

    /**
     * Inflates activity_welcome without a parent; the first missing view is named in the exception.
     */
    public static ActivityWelcomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root itself is returned, without
        // parent layout params. That root must be a ConstraintLayout or the constructor call below
        // throws ClassCastException.
        View view = inflater.inflate(R.layout.activity_welcome, null, false);
        // id always holds the last id searched, so a failed lookup leaves the exception naming
        // exactly that view. For example, if btn_back and btn_accept are found but btn_next is
        // not, the message ends with the resource name of btn_next.
        int id = R.id.btn_back;
        // Each cast assumes the layout declares that view type. A view of another type raises
        // ClassCastException instead of the missing-view exception.
        CardView back = (CardView) ViewBindingUtils.findChildViewById(view, id);
        if (back != null) {
            id = R.id.btn_accept;
            CardView accept = (CardView) ViewBindingUtils.findChildViewById(view, id);
            if (accept != null) {
                id = R.id.btn_next;
                CardView next = (CardView) ViewBindingUtils.findChildViewById(view, id);
                if (next != null) {
                    id = R.id.layout_terms;
                    ConstraintLayout terms = (ConstraintLayout) ViewBindingUtils.findChildViewById(view, id);
                    if (terms != null) {
                        id = R.id.dots_indicator;
                        SpringDotsIndicator dots = (SpringDotsIndicator) ViewBindingUtils.findChildViewById(view, id);
                        if (dots != null) {
                            id = R.id.view_pager;
                            ViewPager2 pager = (ViewPager2) ViewBindingUtils.findChildViewById(view, id);
                            if (pager != null) {
                                return new ActivityWelcomeBinding((ConstraintLayout) view, back, accept, next, terms, dots, pager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName gives the full
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
