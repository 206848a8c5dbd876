package listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity2;

import databinding.ActivityWelcomeBinding;

/**
 * Page-change callback of the welcome screens (index 2: WelcomeActivity, 3: WelcomeActivity2).
 * The first page hides back; the last page hides next and shows the accept/finish button.
 */
public final class WelcomePageCallback extends ViewPager2.OnPageChangeCallback {
    public final int index;
    public final Object target;

    public WelcomePageCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        ActivityWelcomeBinding binding = index == 2 ? ((WelcomeActivity) target).binding
                : ((WelcomeActivity2) target).binding;
        boolean last = position == binding.viewPager.getAdapter().getItemCount() - 1;
        binding.btnBack.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnAccept.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
