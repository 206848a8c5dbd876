/*
 * Routes the main screen's buttons by the type given at construction. Cases 1 to 5 set
 * activity.pendingAction and pass a detail or offline list fragment, with its class name, to
 * showInterstitialThen. The other cases show a dialog, send the store link or open the privacy
 * policy page. The arg_type bundle value tells the opened fragment which list to show.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.NotificationPermissionDialogFragment;
import app.dialog.RateDialogFragment;

import com.jalvivik.p10spinrewardsdailycoinmaster.feature.MainActivity;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.OfflineListFragment;
import com.jalvivik.p10spinrewardsdailycoinmaster.feature.fragment.SpinDetailsFragment;

import action.MainAction;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 to 7 falls to the privacy policy link.
     */
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Case 0 only shows the notification permission dialog under the tag "NotiDialog";
                // no permission is requested from this listener.
                FragmentManager fm = activity.getSupportFragmentManager();
                NotificationPermissionDialogFragment editNameDialogFragment = new NotificationPermissionDialogFragment();
                editNameDialogFragment.show(fm, "NotiDialog");
                return;
            }
            case 1: {
                // Each menu case records its MainAction and then hands the fragment to
                // showInterstitialThen rather than showing it directly. arg_type pairs with the
                // action: SPIN 2, COIN 1, TIP 4, FAQ 3, GUILD 5.
                activity.pendingAction = MainAction.SPIN;
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 2);
                Fragment fragment = new SpinDetailsFragment();
                fragment.setArguments(bundle);
                activity.showInterstitialThen(fragment, SpinDetailsFragment.class.getName());
                return;
            }
            // Coin links reuse SpinDetailsFragment; only arg_type 1 instead of 2 sets them apart
            // from spins.
            case 2: {
                activity.pendingAction = MainAction.COIN;
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 1);
                Fragment fragment = new SpinDetailsFragment();
                fragment.setArguments(bundle);
                activity.showInterstitialThen(fragment, SpinDetailsFragment.class.getName());
                return;
            }
            // Tips, FAQ and guild entries all share OfflineListFragment and differ only in
            // arg_type 4, 3 and 5.
            case 3: {
                activity.pendingAction = MainAction.TIP;
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 4);
                Fragment fragment = new OfflineListFragment();
                fragment.setArguments(bundle);
                activity.showInterstitialThen(fragment, OfflineListFragment.class.getName());
                return;
            }
            case 4: {
                activity.pendingAction = MainAction.FAQ;
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 3);
                Fragment fragment = new OfflineListFragment();
                fragment.setArguments(bundle);
                activity.showInterstitialThen(fragment, OfflineListFragment.class.getName());
                return;
            }
            case 5: {
                activity.pendingAction = MainAction.GUILD;
                Bundle bundle = new Bundle();
                bundle.putInt("arg_type", 5);
                Fragment fragment = new OfflineListFragment();
                fragment.setArguments(bundle);
                activity.showInterstitialThen(fragment, OfflineListFragment.class.getName());
                return;
            }
            // The rate dialog opens directly, without setting pendingAction or going through
            // showInterstitialThen.
            case 6:
                new RateDialogFragment().show(activity.getSupportFragmentManager(), RateDialogFragment.class.getName());
                return;
            // Sends the plain-text store link with ACTION_SEND and no chooser, so the system picks
            // or asks for the target app; a failure to start is caught and printed.
            case 7: {
                try {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.spins.coinmasterdailylink.spinreward");
                    intent.setType("text/plain");
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Every other type, including negative values and 8 or above, opens the privacy policy
            // in a viewer app through ACTION_VIEW.
            default:
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://docs.example/privacy-policy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
