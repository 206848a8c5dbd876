package android.support.v4.media;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.spins.coinmasterdailylink.spinreward.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import viewbinding.ViewBindingUtils;

/**
 * Binding of the welcome layout: a root, b back, c accept/finish, d next, f terms panel, g dots,
 * h pager.
 */
public final class b_2 {
    public final ConstraintLayout a;
    public final CardView b;
    public final CardView c;
    public final CardView d;
    public final ConstraintLayout f;
    public final SpringDotsIndicator g;
    public final ViewPager2 h;

    public b_2(ConstraintLayout a, CardView b, CardView c, CardView d, ConstraintLayout f,
            SpringDotsIndicator g, ViewPager2 h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /**
     * Inflates activity_welcome without a parent; the first missing view is named in the exception.
     */
    public static b_2 a(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_welcome, null, false);
        int id = R.id.btn_back;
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
                                return new b_2((ConstraintLayout) view, back, accept, next, terms, dots, pager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
