package androidx.viewpager2.adapter;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.WelcomeActivity2;

/**
 * Page-change callback of the welcome screens (index 2: WelcomeActivity, 3: WelcomeActivity2).
 * The first page hides back; the last page hides next and shows the accept/finish button.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final int index;
    public final Object target;

    public b_2(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onPageSelected(int position) {
        android.support.v4.media.b_2 binding = index == 2 ? ((WelcomeActivity) target).binding
                : ((WelcomeActivity2) target).binding;
        boolean last = position == binding.h.getAdapter().getItemCount() - 1;
        binding.b.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.d.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.c.setVisibility(last ? View.VISIBLE : View.GONE);
    }
}
