package indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public final class DotsAttacher {

    /**
     * Shows one dot per page of the pager and follows its current page.
     */
    public void attach(SpringDotsIndicator dots, ViewPager2 pager) {
        dots.setViewPager2(pager);
    }
}
