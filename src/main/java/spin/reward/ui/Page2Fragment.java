package spin.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.u_2;

import com.spins.coinmasterdailylink.spinreward.R;

public class Page2Fragment extends u_2 {

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the view to container itself.
        // container still supplies the layout params.
        return inflater.inflate(R.layout.page2, container, false);
    }

}
