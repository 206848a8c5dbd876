package base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the claim, rate and new-app dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
