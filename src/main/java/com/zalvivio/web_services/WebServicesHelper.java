package com.zalvivio.web_services;

import com.zalvivio.Food;
import com.zalvivio.utilities.Helper;
import com.zalvivio.web_services.responses.ApplyOfferResponse;
import com.zalvivio.web_services.responses.Data;
import com.zalvivio.web_services.responses.GalleryResponse;
import com.zalvivio.web_services.responses.MenuResponse;
import com.zalvivio.web_services.responses.RegisterResponse;
import com.zalvivio.web_services.responses.ReviewsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static wrappers that build the API for each call.
 */
public class WebServicesHelper {
    private static final String BASE_URL = "https://www.orderhost.example/shop/resto/";


    /**
     * Builds a new Retrofit instance on every call, with Gson parsing the responses.
     */
    private static Retrofit getRestAdapter() {
        Retrofit restAdapterBuilder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create()).build();
        return restAdapterBuilder;
    }

    public static Call<GalleryResponse> getGalleryImages() {
        return getRestAdapter().create(RequestAPIs.class).getGallery();

    }


    public static Call<RegisterResponse> register(String name,
                                             String cell,
                                             String email,
                                             String password,
                                             String city) {
        return getRestAdapter().create(RequestAPIs.class).register(name, cell, email, password, city);
    }

    public static Call<RegisterResponse> login(String cell,
                                              String password) {
        return getRestAdapter().create(RequestAPIs.class).login(cell, password);
    }

    public static Call<MenuResponse> getMenu(String branchId, String deliveryDistance) {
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
        return getRestAdapter().create(RequestAPIs.class)
                    .confirmOrder(name, cell, email, address, city, csItems, csQtys, csExtra, csExtraValues,
                            isOfferApplied, offerValue, offerCode, comment, restaurantId,payment_method);
    }

    /**
     * The callback argument is ignored; the caller must enqueue the returned Call.
     */
    public static Call<Data> getData(Callback<Data> responseCallback) {
        return getRestAdapter().create(RequestAPIs.class).getData();

    }

    public static Call<ReviewsResponse> getReviews() {
        return getRestAdapter().create(RequestAPIs.class).getFeedback();

    }

    public static Call<ApplyOfferResponse> applyOffer(String code, String cartValue) {
        return getRestAdapter().create(RequestAPIs.class).offer(code, cartValue);
    }

   /**
    * User id comes from preferences and is null when nobody is logged in.
    */
   public static Call<BaseResponse> postFeedback(String feedback, int rating) {
        return getRestAdapter().create(RequestAPIs.class)
                .postfeedback(feedback,
                        Helper.getStringValue(Food.getAppInstance(), Helper.PREF_KEY_USER_ID),
                        rating);
    }

    /**
     * Sends the stored token, which is null if none was saved, with restaurant id "1".
     */
    public static Call<BaseResponse> registerToken() {
        return getRestAdapter().create(RequestAPIs.class)
                .registerToken(
                        Helper.getStringValue(Food.getAppInstance(), Helper.PREF_KEY_FCM_TOKEN),
                        "1");
    }
}
