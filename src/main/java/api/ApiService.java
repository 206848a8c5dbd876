package api;

import com.jalvivik.p10spinrewardsdailycoinmaster.data.model.SpinDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The spin-details API, relative to the base URL given to ApiClient.
 */
public interface ApiService {
    @GET("spin-details")
    Call<List<SpinDetail>> getSpinDetails();
}
