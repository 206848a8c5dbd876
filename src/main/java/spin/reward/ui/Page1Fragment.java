/*
 * Fragment that inflates page1 and binds its three required views into a PageBinding by hand. If
 * any view is missing it throws a NullPointerException naming the first one missing. Once the view
 * exists, onViewCreated sets the privacy button's click listener to a NavigationClickListener.
 */
package spin.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.spins.coinmasterdailylink.spinreward.R;

import databinding.PageBinding;

import listeners.NavigationClickListener;

import viewbinding.ViewBindingUtils;

public class Page1Fragment extends Fragment {

    public static final int DEFAULT_ID = 0;

    public PageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's XML layout params are not
        // resolved against container.
        View view = inflater.inflate(R.layout.page1, null, false);
        // id of the view currently looked up, reported if it is missing
        int id = R.id.btn_privacy_policy;
        AppCompatTextView privacyButton = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.btn_privacy_policy);
        // Views are looked up in order: privacy button, icon, label. id is advanced before each
        // lookup, so if the icon is missing, id stays R.id.ic and the error message names that
        // resource.
        if (privacyButton != null) {
            id = R.id.ic;
            AppCompatImageView icon = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, R.id.ic);
            if (icon != null) {
                id = R.id.label;
                AppCompatTextView label = (AppCompatTextView) ViewBindingUtils.findChildViewById(view, R.id.label);
                if (label != null) {
                    binding = new PageBinding((ConstraintLayout) view, privacyButton, icon, label);
                    return (ConstraintLayout) binding.root;
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * binding is assigned only in onCreateView, so this must run after it has returned normally.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.privacyButton.setOnClickListener(new NavigationClickListener(8, this));
    }
}
