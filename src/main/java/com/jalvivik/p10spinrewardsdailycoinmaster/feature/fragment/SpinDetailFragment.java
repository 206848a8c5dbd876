/*
 * Shows one spin or coin reward link from a SpinDetail passed in the arguments. onCreateView
 * inflates the layout and keeps the required views in an ActivityDetailBinding. onViewCreated
 * fills the texts, wires the claim, share and back buttons to DetailClickListener with codes 0, 1
 * and 2, and creates the ItemLoader. onResume then reads a boolean keyed by the detail's token to
 * show the claimed or claim state, and toggles the install-dependent layouts using
 * AppUtils.isAppInstalled. The lifecycle order matters: onResume uses spinDetail, prefs and
 * binding, all set by the two earlier callbacks.
 */
package com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import viewbinding.ViewBindingUtils;
import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;
import com.spins.coinmasterdailylink.spinreward.R;
import databinding.ActivityDetailBinding;
import app.dialog.SpinDetailContract;
import report.model.ItemLoader;
import util.AppUtils;

/**
 * Shows one SpinDetail with claim, share and back buttons. Its claimed and installed state is
 * refreshed in onResume, not in onViewCreated.
 */
public class SpinDetailFragment
extends Fragment
implements SpinDetailContract {
    public static final int DEFAULT_INDEX;
    /**
     * Assigned only in onCreateView after every required view is found. It is null before that.
     */
    public ActivityDetailBinding binding;
    /**
     * Read from the arguments in onViewCreated. onResume uses its token as the preferences key.
     */
    public SpinDetail spinDetail;
    /**
     * onResume casts this loader's second field to SharedPreferences, so that field must hold one.
     */
    public ItemLoader prefs;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated with no parent and attachToRoot false, and the returned root is
        // handed to the fragment framework to attach.
        View view = this.getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // The id checked last is the one reported when a required view is missing.
        int id = R.id.btn_back;
        // Lookups run in a fixed nested order, and the first missing view ends the chain and falls
        // through to the exception below.
        FrameLayout btnBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.btn_back);
        if (btnBack != null) {
            id = R.id.btn_claim;
            CardView btnClaim = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_claim);
            if (btnClaim != null) {
                id = R.id.btn_share;
                CardView btnShare = (CardView) ViewBindingUtils.findChildViewById(view, R.id.btn_share);
                if (btnShare != null) {
                    id = R.id.fr_back;
                    FrameLayout frBack = (FrameLayout) ViewBindingUtils.findChildViewById(view, R.id.fr_back);
                    if (frBack != null) {
                        id = R.id.item_des;
                        AppCompatTextView itemDes = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.item_des);
                        if (itemDes != null) {
                            id = R.id.item_name;
                            AppCompatTextView itemName = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.item_name);
                            if (itemName != null) {
                                id = R.id.item_name_2;
                                AppCompatTextView itemName2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.item_name_2);
                                if (itemName2 != null) {
                                    id = R.id.iv_feedback;
                                    // iv_feedback, layout_detail, layout_feedback,
                                    // layout_feedback_content, layout_header, tv_feedback, tv_name
                                    // and tv_name_value must exist, but none of them is passed to
                                    // the binding.
                                    if ((ImageView) ViewBindingUtils.findChildViewById(view, R.id.iv_feedback) != null) {
                                        id = R.id.iv_logo;
                                        AppCompatImageView ivLogo = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.iv_logo);
                                        if (ivLogo != null) {
                                            id = R.id.layout_app_installed;
                                            LinearLayoutCompat layoutAppInstalled = (LinearLayoutCompat) ViewBindingUtils.findChildViewById(view, R.id.layout_app_installed);
                                            if (layoutAppInstalled != null) {
                                                id = R.id.layout_app_not_installed;
                                                LinearLayoutCompat layoutAppNotInstalled = (LinearLayoutCompat) ViewBindingUtils.findChildViewById(view, R.id.layout_app_not_installed);
                                                if (layoutAppNotInstalled != null) {
                                                    id = R.id.layoutClaim;
                                                    LinearLayout layoutClaim = (LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.layoutClaim);
                                                    if (layoutClaim != null) {
                                                        id = R.id.layout_detail;
                                                        if ((LinearLayoutCompat) ViewBindingUtils.findChildViewById(view, R.id.layout_detail) != null) {
                                                            id = R.id.layout_feedback;
                                                            if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_feedback) != null) {
                                                                id = R.id.layout_feedback_content;
                                                                if ((LinearLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_feedback_content) != null) {
                                                                    id = R.id.layout_header;
                                                                    if ((ConstraintLayout) ViewBindingUtils.findChildViewById(view, R.id.layout_header) != null) {
                                                                        id = R.id.tv_arthur;
                                                                        TextView tvArthur = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_arthur);
                                                                        if (tvArthur != null) {
                                                                            id = R.id.tvClaim;
                                                                            TextView tvClaim = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tvClaim);
                                                                            if (tvClaim != null) {
                                                                                id = R.id.tv_content;
                                                                                TextView tvContent = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_content);
                                                                                if (tvContent != null) {
                                                                                    id = R.id.tv_feedback;
                                                                                    if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_feedback) != null) {
                                                                                        id = R.id.tv_key;
                                                                                        TextView tvKey = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_key);
                                                                                        if (tvKey != null) {
                                                                                            id = R.id.tv_key2;
                                                                                            TextView tvKey2 = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_key2);
                                                                                            if (tvKey2 != null) {
                                                                                                id = R.id.tv_name;
                                                                                                if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_name) != null) {
                                                                                                    id = R.id.tv_name_value;
                                                                                                    if ((TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_name_value) != null) {
                                                                                                        id = R.id.tv_title;
                                                                                                        TextView tvTitle = (TextView) ViewBindingUtils.findChildViewById(view, R.id.tv_title);
                                                                                                        if (tvTitle != null) {
                                                                                                            // The cast assumes the layout's root is a
                                                                                                            // FrameLayout. Any other root type throws
                                                                                                            // ClassCastException.
                                                                                                            FrameLayout root = (FrameLayout) view;
                                                                                                            // Arguments are positional, so their order must
                                                                                                            // match the parameter order of the
                                                                                                            // ActivityDetailBinding constructor.
                                                                                                            this.binding = new ActivityDetailBinding(root, btnBack, btnClaim, btnShare,
                                                                                                                    frBack, itemDes, itemName, itemName2, ivLogo,
                                                                                                                    layoutAppInstalled, layoutAppNotInstalled, layoutClaim, tvArthur, tvClaim,
                                                                                                                    tvContent, tvKey, tvKey2, tvTitle);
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
        }
        // getResourceName gives the full package:type/entry name of the last id tried, which is
        // the first one missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // If arg_type is absent, the type defaults to 2. requireArguments throws
        // IllegalStateException when no arguments bundle was set.
        int type = this.requireArguments().getInt("arg_type", 2);
        // If the key is absent, spinDetail is null and the getName call below throws
        // NullPointerException. onResume would then fail the same way on getToken.
        this.spinDetail = (SpinDetail) this.requireArguments().getSerializable("arg_spin_detail");
        // Created here and read in onResume. The check near the end of onResume relies on this having run first.
        this.prefs = new ItemLoader(this.requireContext());
        TextView tvArthur = this.binding.tvArthur;
        // The name fills the single format argument of the advice_by_arthur string.
        Object[] objectArray = new Object[]{this.spinDetail.getName()};
        tvArthur.setText(this.getResources().getString(R.string.advice_by_arthur, objectArray));
        this.binding.tvContent.setText(this.spinDetail.getContent());
        // The title depends on a Context, so it is fetched once here and shown in both name views.
        String title = this.spinDetail.getTitle(this.requireContext());
        this.binding.itemName.setText(title);
        this.binding.itemName2.setText(title);
        this.binding.itemDes.setText(this.spinDetail.getCreated_at_format());
        // The same token is shown in both key views, and onResume also uses it as the claimed-flag
        // key.
        this.binding.tvKey.setText(this.spinDetail.getToken());
        this.binding.tvKey2.setText(this.spinDetail.getToken());
        // Codes 0, 1 and 2 map to claim dialog, share and back. Code 2 reaches the listener's
        // default branch.
        this.binding.btnClaim.setOnClickListener(new DetailClickListener(this, 0));
        this.binding.btnShare.setOnClickListener(new DetailClickListener(this, 1));
        this.binding.btnBack.setOnClickListener(new DetailClickListener(this, 2));
        // Only type 1 gives the coin title and logo. Every other value, including the default 2,
        // gives the spin title and logo.
        if (type == 1) {
            this.binding.tvTitle.setText(this.getString(R.string.coin_links));
            this.binding.ivLogo.setImageResource(R.drawable.ic_coin_logo);
        } else {
            this.binding.tvTitle.setText(this.getString(R.string.spin_links));
            this.binding.ivLogo.setImageResource(R.drawable.ic_spin_logo);
        }
    }

    @Override
    public final void onResume() {
        // Fragment requires the super call. Without it the framework throws
        // SuperNotCalledException.
        super.onResume();
        ItemLoader prefs = this.prefs;
        String token = this.spinDetail.getToken();
        // The flag defaults to false when no entry exists for this token. For example, a token
        // with true stored shows the gray background and the claimed text, and any other token
        // shows blue and claim. Running this in onResume refreshes the state after the user
        // returns from another screen.
        if (((SharedPreferences) prefs.second).getBoolean(token, false)) {
            this.binding.layoutClaim.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.gray));
            this.binding.tvClaim.setText(R.string.claimed);
        } else {
            this.binding.layoutClaim.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.color_blue2));
            this.binding.tvClaim.setText(R.string.claim);
        }
        View hiddenView;
        // 0 is VISIBLE and 8 is GONE. The installed branch shows the claim button and hides the
        // not-installed layout, and the other branch hides the claim button as well as the
        // installed layout.
        if (AppUtils.isAppInstalled(this.requireContext())) {
            this.binding.btnClaim.setVisibility(View.VISIBLE);
            this.binding.layoutAppInstalled.setVisibility(View.VISIBLE);
            hiddenView = this.binding.layoutAppNotInstalled;
        } else {
            this.binding.layoutAppInstalled.setVisibility(View.GONE);
            this.binding.layoutAppNotInstalled.setVisibility(View.VISIBLE);
            hiddenView = this.binding.btnClaim;
        }
        // hiddenView is assigned in both branches, so this one call hides the third view that each
        // branch does not set directly.
        hiddenView.setVisibility(View.GONE);
    }
}
