package spin.reward.ui;

import androidx.fragment.app.y_2;
import androidx.viewpager2.adapter.d_2;

public final class RewardPagerAdapter extends d_2 {

    public final int pageType;

    public RewardPagerAdapter(y_2 fa, int pageType) {
        super(fa);
        this.pageType = pageType;
    }

    @Override
    public int a() {
        // pageType 0 gives 2. Any other value, including unexpected ones, gives 3.
        switch (pageType) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

}
