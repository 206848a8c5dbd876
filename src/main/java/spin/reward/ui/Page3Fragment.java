/*
 * Fragment that shows the page3 layout and nothing else.
 */
package spin.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.spins.coinmasterdailylink.spinreward.R;

public class Page3Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container supplies the layout params, and attachToRoot false leaves attaching the view
        // to the fragment machinery.
        return inflater.inflate(R.layout.page3, container, false);
    }

}
