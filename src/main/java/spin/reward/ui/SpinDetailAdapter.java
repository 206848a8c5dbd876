/*
 * RecyclerView adapter for SpinDetail rows. It copies the given list and inflates item_spin_detail
 * per holder. On bind it fills in the coin title, date, seen and love values. It then reads a
 * per-token boolean from the SharedPreferences held in the ItemLoader and shows either the claim
 * card or the claimed card.
 */
package spin.reward.ui;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.spins.coinmasterdailylink.spinreward.R;

import java.util.ArrayList;
import java.util.List;

import report.model.ItemLoader;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class SpinDetailAdapter extends ItemAdapter {

    public final ArrayList<SpinDetail> items = new ArrayList<>();
    public final SpinDetailListener listener;
    public final ItemLoader preferences;

    public SpinDetailAdapter(List<SpinDetail> items, SpinDetailListener listener, ItemLoader preferences) {
        this.items.addAll(items);
        this.listener = listener;
        this.preferences = preferences;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spin_detail, parent, false);
        return new SpinDetailViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because this adapter's onCreateViewHolder builds only
        // SpinDetailViewHolder instances.
        SpinDetailViewHolder viewHolder = (SpinDetailViewHolder) holder;
        SpinDetail spinDetail = items.get(position);
        viewHolder.spinDetail = spinDetail;
        // getTitle needs a Context, which is taken from the row view.
        String title = spinDetail.getTitle(viewHolder.itemView.getContext());
        viewHolder.coinText.setText(title);
        viewHolder.dateText.setText(spinDetail.getCreated_at_format());
        viewHolder.commentText.setText(spinDetail.getSeen());
        viewHolder.heartText.setText(spinDetail.getLove());
        // second is cast to SharedPreferences, so the loader given to the constructor must hold
        // one.
        ItemLoader loader = viewHolder.adapter.preferences;
        // the claimed state is stored per token
        boolean isClaimed = ((SharedPreferences) loader.second).getBoolean(spinDetail.getToken(), false);
        // Both branches set both cards, because recycled holders would otherwise keep the
        // visibility of the item they showed before. A token with no stored value reads as false
        // and shows the claim card.
        if (isClaimed) {
            viewHolder.claimCard.setVisibility(View.GONE);
            viewHolder.claimedCard.setVisibility(View.VISIBLE);
        } else {
            viewHolder.claimCard.setVisibility(View.VISIBLE);
            viewHolder.claimedCard.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
