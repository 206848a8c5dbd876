package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose subclasses create their holders from the RecyclerView alone; they use one view
 * type.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent);
    }
}
