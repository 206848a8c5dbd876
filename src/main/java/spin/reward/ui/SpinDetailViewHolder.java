/*
 * Holder for one SpinDetail row. It looks up the coin, date, heart and comment texts and the claim
 * and claimed cards once. It keeps the owning adapter so binding can reach its preferences, and
 * holds the SpinDetail bound last.
 */
package spin.reward.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.spins.coinmasterdailylink.spinreward.R;

import listeners.FeedbackShareClickListener;
import listeners.NavigationClickListener;

import recycler.ItemViewHolder;

public final class SpinDetailViewHolder extends ItemViewHolder {
    public static final int DEFAULT_ID = 0;
    public final SpinDetailAdapter adapter;
    public final TextView coinText, dateText, heartText, commentText;
    public final CardView claimCard, claimedCard;
    public SpinDetail spinDetail;

    public SpinDetailViewHolder(final SpinDetailAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        coinText = itemView.findViewById(R.id.tv_coin);
        dateText = itemView.findViewById(R.id.tv_date);
        heartText = itemView.findViewById(R.id.tv_heart);
        commentText = itemView.findViewById(R.id.tv_comment);
        claimCard = itemView.findViewById(R.id.cv_claim);
        claimedCard = itemView.findViewById(R.id.cv_claimed);
        // The share button is kept only as a local, because nothing but its click listener is
        // needed.
        View btnShare = itemView.findViewById(R.id.btn_share);

        // Row clicks and share clicks go to separate listeners: the row's is built with 6 and this
        // holder, the share button's with 1.
        itemView.setOnClickListener(new NavigationClickListener(6, this));
        btnShare.setOnClickListener(new FeedbackShareClickListener(1));
    }
}
