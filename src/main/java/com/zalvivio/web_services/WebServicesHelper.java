/*
 * Static entry points wrapping RequestAPIs: each builds a fresh Retrofit adapter, creates the
 * interface and returns its Call. Most return the Call unstarted, so callers must execute or
 * enqueue it; getData instead enqueues at once with the given callback. postFeedback and
 * registerToken read the user id and FCM token from Helper's preferences instead of taking them as
 * arguments. Gson parses responses and callbacks are posted to the main thread.
 */
package com.zalvivio.web_services;

import android.os.Handler;
import android.os.Looper;

import com.zalvivio.Food;
import com.zalvivio.utilities.Helper;
import com.zalvivio.web_services.responses.ApplyOfferResponse;
import com.zalvivio.web_services.responses.Data;
import com.zalvivio.web_services.responses.GalleryResponse;
import com.zalvivio.web_services.responses.MenuResponse;
import com.zalvivio.web_services.responses.RegisterResponse;
import com.zalvivio.web_services.responses.ReviewsResponse;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebServicesHelper {
    /**
     * Retrofit requires the base URL to end with a slash so the relative endpoint paths resolve
     * beneath it.
     */
    private static final String BASE_URL = "https://www.orderhost.example/shop/resto/";


    /**
     * Builds a new Retrofit instance on every call, with Gson parsing the responses. The system
     * property zalvivio.base_url, when set, overrides BASE_URL; callbacks run on the main looper.
     */
    private static Retrofit getRestAdapter() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("zalvivio.base_url", BASE_URL))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // A Handler on the main looper runs each callback, so onResponse and
                        // onFailure may touch the UI directly.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static Call<GalleryResponse> getGalleryImages() {
        // Returns an unstarted call; nothing is sent until the caller executes or enqueues it.
        return getRestAdapter().create(RequestAPIs.class).getGallery();

    }


    public static Call<RegisterResponse> register(String name,
                                             String cell,
                                             String email,
                                             String password,
                                             String city) {
        // Arguments pass straight through in order, and swapping two strings would send them under
        // the wrong form keys.
        return getRestAdapter().create(RequestAPIs.class).register(name, cell, email, password, city);
    }

    public static Call<RegisterResponse> login(String cell,
                                              String password) {
        // The cell and password are forwarded unchanged to the login endpoint.
        return getRestAdapter().create(RequestAPIs.class).login(cell, password);
    }

    public static Call<MenuResponse> getMenu(String branchId, String deliveryDistance) {
        // Branch id and distance are forwarded unchanged as strings.
        return getRestAdapter().create(RequestAPIs.class).getMenu(branchId, deliveryDistance);
    }

    public static Call<BaseResponse> confirmOrder(String name, String cell,
                                                       String email,
                                                       String address,
                                                       String city,
                                                       String csItems,
                                                       String csQtys,
                                                       String csExtra,
                                                       String csExtraValues,
                                                       int isOfferApplied,
                                                       int offerValue,
                                                       String offerCode,
                                                       String comment,
                                                       String restaurantId,
                                                  String payment_method) {
        // Fifteen arguments pass through by position, so their order must match
        // RequestAPIs.confirmOrder; many adjacent ones are strings the compiler cannot tell apart.
        return getRestAdapter().create(RequestAPIs.class)
                    .confirmOrder(name, cell, email, address, city, csItems, csQtys, csExtra, csExtraValues,
                            isOfferApplied, offerValue, offerCode, comment, restaurantId,payment_method);
    }

    /**
     * Enqueues the call with the given callback; the returned Call can cancel it.
     */
    public static Call<Data> getData(Callback<Data> responseCallback) {
        Call<Data> call = getRestAdapter().create(RequestAPIs.class).getData();
        // The request starts here, so calling enqueue or execute again on the returned Call throws
        // IllegalStateException.
        call.enqueue(responseCallback);
        return call;
    }

    public static Call<BaseResponse> bookTable(String name, String cell, String email, String comment,
                                               int partySize, String date, String restoId) {
        // partySize stays an int and date is forwarded as the caller's string.
        return getRestAdapter().create(RequestAPIs.class)
                .bookTable(name, cell, email, comment, partySize, date, restoId);
    }

    public static Call<ReviewsResponse> getReviews() {
        // Returns the unstarted getfeedback call for the caller to run.
        return getRestAdapter().create(RequestAPIs.class).getFeedback();

    }

    public static Call<ApplyOfferResponse> applyOffer(String code, String cartValue) {
        // The offer code and cart value are forwarded unchanged as strings.
        return getRestAdapter().create(RequestAPIs.class).offer(code, cartValue);
    }

   public static Call<BaseResponse> postFeedback(String feedback, int rating) {
        // The user id is read when the call is built; if none is stored, Helper returns null and
        // that null goes to postfeedback.
        return getRestAdapter().create(RequestAPIs.class)
                .postfeedback(feedback,
                        Helper.getStringValue(Food.getAppInstance(), Helper.PREF_KEY_USER_ID),
                        rating);
    }

    public static Call<BaseResponse> registerToken() {
        // Sends the stored FCM token with a fixed resto_id of "1"; a token not yet saved is read
        // as null.
        return getRestAdapter().create(RequestAPIs.class)
                .registerToken(
                        Helper.getStringValue(Food.getAppInstance(), Helper.PREF_KEY_FCM_TOKEN),
                        "1");
    }
}
