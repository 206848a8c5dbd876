package spin.reward.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.u_2;

import com.spins.coinmasterdailylink.spinreward.R;

public class Page3Fragment extends u_2 {

    @Override
    public View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the view out of container until the fragment host attaches it.
        return inflater.inflate(R.layout.page3, container, false);
    }

}
