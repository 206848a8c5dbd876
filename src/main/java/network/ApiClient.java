package network;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit with Gson on the given base URL. Callbacks run on the main thread, as Retrofit does by
 * default on a device.
 */
public final class ApiClient {
    public final ApiService service;

    public ApiClient(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        service = retrofit.create(ApiService.class);
    }
}
