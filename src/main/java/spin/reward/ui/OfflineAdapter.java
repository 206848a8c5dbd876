/*
 * RecyclerView adapter that shows a list of OfflineData titles. It copies the given items into its
 * own list and inflates one item_offline row per holder. On each bind it stores the item on the
 * holder and sets the title text.
 */
package spin.reward.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.OfflineData;
import com.spins.coinmasterdailylink.spinreward.R;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemAdapter;
import recycler.ItemViewHolder;

public final class OfflineAdapter extends ItemAdapter {

    public final ArrayList<OfflineData> items = new ArrayList<>();
    public final OfflineListener listener;

    public OfflineAdapter(List<OfflineData> items, OfflineListener listener) {
        // Because the adapter copies into its own list, later changes to the caller's list are not
        // seen here.
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(RecyclerView parent) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_offline, parent, false);
        return new OfflineViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder above. Holders are
        // recycled, so offlineData is overwritten on each bind.
        OfflineViewHolder offlineViewHolder = (OfflineViewHolder) holder;
        offlineViewHolder.offlineData = items.get(position);
        offlineViewHolder.titleText.setText(offlineViewHolder.offlineData.getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
