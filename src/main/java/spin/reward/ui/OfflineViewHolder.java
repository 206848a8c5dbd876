/*
 * Holder for one offline row. It keeps the owning adapter, the title TextView found once at
 * construction, and the OfflineData that OfflineAdapter bound last.
 */
package spin.reward.ui;

import android.view.View;
import android.widget.TextView;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.OfflineData;
import com.spins.coinmasterdailylink.spinreward.R;

import listeners.NavigationClickListener;

import recycler.ItemViewHolder;

public final class OfflineViewHolder extends ItemViewHolder {

    public final TextView titleText;

    public final OfflineAdapter listener;

    public OfflineData offlineData;

    public OfflineViewHolder(final OfflineAdapter listener, View itemView) {
        super(itemView);
        this.listener = listener;
        titleText = itemView.findViewById(R.id.tv_title);

        // Row clicks go to a NavigationClickListener built with 7 and this holder.
        itemView.setOnClickListener(new NavigationClickListener(7, this));
    }

}
