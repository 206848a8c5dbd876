/*
 * Holds the offline detail screen's views from fragment_offline_detail. The constructor keeps
 * everything except root and frBack.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of fragment_offline_detail that OfflineDetailFragment keeps after its layout check.
 */
public final class FragmentOfflineDetailBinding {
    public final FrameLayout btnBack;
    public final ImageView ivIcon;
    public final LinearLayout layoutGui;
    public final LinearLayout layoutGuiAndTip;
    public final TextView tvContent;
    public final TextView tvGuiAnswer;
    public final TextView tvGuiQuestion;
    public final TextView tvHeader;
    public final TextView tvTime;
    public final TextView tvTitle;

    /**
     * After root, the parameters are in alphabetical order of their view names. The seven trailing
     * TextViews share one type, so a misplaced argument compiles and shows text in the wrong view,
     * e.g. answer and question swapped.
     */
    public FragmentOfflineDetailBinding(FrameLayout root, FrameLayout btnBack, FrameLayout frBack, ImageView ivIcon, LinearLayout layoutGui, LinearLayout layoutGuiAndTip, TextView tvContent, TextView tvGuiAnswer, TextView tvGuiQuestion, TextView tvHeader, TextView tvTime, TextView tvTitle) {
        this.btnBack = btnBack;
        this.ivIcon = ivIcon;
        this.layoutGui = layoutGui;
        this.layoutGuiAndTip = layoutGuiAndTip;
        this.tvContent = tvContent;
        this.tvGuiAnswer = tvGuiAnswer;
        this.tvGuiQuestion = tvGuiQuestion;
        this.tvHeader = tvHeader;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
