/*
 * Shows one offline entry, a FAQ, tip or guide, in a detail layout chosen by a type code.
 * onCreateView inflates the layout, checks each required child view and keeps them in a
 * FragmentOfflineDetailBinding. onViewCreated then reads the type and the OfflineData from the
 * arguments and fills the views. Because onViewCreated reads binding, onCreateView must have
 * returned normally first. The entry is cast to Fap, Tip or Gui according to the type, so the
 * caller must pass the matching subclass.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import viewbinding.ViewBindingUtils;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Fap;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Gui;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.OfflineData;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.Tip;
import com.spins.coinmasterdailylink.spinreward.R;
import databinding.FragmentOfflineDetailBinding;
import listeners.NavigationClickListener;

public class OfflineDetailFragment
extends Fragment {
    public static final int DEFAULT_INDEX;
    /**
     * Assigned only in onCreateView, and only when every required view was found. It stays null
     * before that.
     */
    public FragmentOfflineDetailBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with no parent and attachToRoot false, so the fragment framework
        // attaches the returned root itself.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_offline_detail, null, false);
        // The id checked last is the one reported when a required view is missing.
        int id = R.id.btn_back;
        // Lookups are nested in a fixed order, and the first missing view stops the chain and
        // falls through to the exception below.
        FrameLayout btnBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.fr_back;
            FrameLayout frBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.fr_back);
            if (frBack != null) {
                id = R.id.iv_icon;
                ImageView ivIcon = (ImageView) ViewBindingUtils.findChildViewById(view, R.id.iv_icon);
                if (ivIcon != null) {
                    id = R.id.layout_gui;
                    LinearLayout layoutGui = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_gui);
                    if (layoutGui != null) {
                        id = R.id.layout_gui_and_tip;
                        LinearLayout layoutGuiAndTip = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_gui_and_tip);
                        if (layoutGuiAndTip != null) {
                            id = R.id.layout_header;
                            // layout_header must exist but is not kept in the binding.
                            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_header) != null) {
                                id = R.id.tv_content;
                                TextView tvContent = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_content);
                                if (tvContent != null) {
                                    id = R.id.tv_gui_answer;
                                    TextView tvGuiAnswer = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_gui_answer);
                                    if (tvGuiAnswer != null) {
                                        id = R.id.tv_gui_question;
                                        TextView tvGuiQuestion = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_gui_question);
                                        if (tvGuiQuestion != null) {
                                            id = R.id.tv_header;
                                            TextView tvHeader = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_header);
                                            if (tvHeader != null) {
                                                id = R.id.tv_time;
                                                TextView tvTime = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_time);
                                                if (tvTime != null) {
                                                    id = R.id.tv_title;
                                                    TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_title);
                                                    if (tvTitle != null) {
                                                        // The cast assumes the layout's root is a
                                                        // FrameLayout. Any other root type throws
                                                        // ClassCastException.
                                                        FrameLayout root = (FrameLayout) view;
                                                        this.binding = new FragmentOfflineDetailBinding(root, btnBack, frBack, ivIcon, layoutGui,
                                                                layoutGuiAndTip, tvContent, tvGuiAnswer, tvGuiQuestion, tvHeader, tvTime, tvTitle);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id, which makes
        // the message point at the exact view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // If arg_type is missing, the type defaults to 2. requireArguments throws
        // IllegalStateException when no arguments bundle was set.
        int type = this.requireArguments().getInt("arg_type", 2);
        // If this key is absent, the value is null and the getTitle call below throws
        // NullPointerException.
        OfflineData offlineData = (OfflineData) this.requireArguments().getSerializable("arg_offline_data");
        this.binding.tvTitle.setText(offlineData.getTitle());
        // Type 3 shows a FAQ, 4 a tip and 5 a guide. Any other type, including the default 2, sets
        // only the title, leaving the rest of the layout as inflated.
        if (type != 3) {
            if (type != 4) {
                if (type == 5) {
                    this.binding.tvHeader.setText(this.getString(R.string.cm_gui));
                    this.binding.layoutGui.setVisibility(View.VISIBLE);
                    this.binding.layoutGuiAndTip.setVisibility(View.GONE);
                    // With type 5 the entry must be a Gui, or this cast throws ClassCastException.
                    Gui gui = (Gui) offlineData;
                    this.binding.tvGuiQuestion.setText(gui.getQuestion());
                    this.binding.tvGuiAnswer.setText(gui.getAnswer());
                }
            } else {
                this.binding.tvHeader.setText(this.getString(R.string.tips));
                Tip tip = (Tip) offlineData;
                this.binding.tvTime.setVisibility(View.VISIBLE);
                // Date and time are joined with no separator, so "A" and "B" display as "AB".
                this.binding.tvTime.setText(String.format("%s%s", tip.getBlog_date(), tip.getBlog_time()));
                this.binding.ivIcon.setImageResource(R.drawable.ic_tip);
                this.binding.tvContent.setText(tip.getBlog_description());
                this.binding.layoutGui.setVisibility(View.GONE);
                this.binding.layoutGuiAndTip.setVisibility(View.VISIBLE);
            }
        } else {
            this.binding.tvHeader.setText(this.getString(R.string.faqs));
            // The FAQ branch hides tvTime, while the guide branch leaves it untouched.
            this.binding.tvTime.setVisibility(View.GONE);
            this.binding.ivIcon.setImageResource(R.drawable.ic_faq);
            Fap fap = (Fap) offlineData;
            this.binding.tvContent.setText(fap.getFaqs_description());
            this.binding.layoutGui.setVisibility(View.GONE);
            this.binding.layoutGuiAndTip.setVisibility(View.VISIBLE);
        }
        // The back button is wired for every type, including types that fill nothing else.
        this.binding.btnBack.setOnClickListener(new NavigationClickListener(10, this));
    }
}
