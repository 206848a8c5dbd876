/*
 * ViewPager2 adapter that creates Page1, Page2 and Page3 fragments by position, with pageType
 * choosing how many pages exist.
 */
package spin.reward.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class RewardPagerAdapter extends FragmentStateAdapter {

    public final int pageType;

    public RewardPagerAdapter(FragmentActivity fa, int pageType) {
        super(fa);
        this.pageType = pageType;
    }

    @Override
    public Fragment createFragment(int position) {
        // One page fragment per position; the count below decides whether the third is reached.
        switch (position) {
            case 0:
                return new Page1Fragment();
            case 1:
                return new Page2Fragment();
            default:
                return new Page3Fragment();
        }
    }

    @Override
    public int getItemCount() {
        // pageType 0 gives 2 pages, so only Page1Fragment and Page2Fragment are created. Any other
        // value gives 3; for example, pageType 1 reaches position 2 and Page3Fragment.
        switch (pageType) {
            case 0:
                return 2;
            default:
                return 3;
        }
    }

}
