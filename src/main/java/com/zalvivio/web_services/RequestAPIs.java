/*
 * Retrofit interface declaring the server endpoints, each a path relative to the base URL given
 * when the adapter is built. GET methods take no arguments; POST methods are form-encoded and send
 * each parameter as a named form field. Every method returns an unstarted Call whose body is
 * parsed into the declared type by the adapter's converter.
 */
package com.zalvivio.web_services;

import com.zalvivio.web_services.responses.ApplyOfferResponse;
import com.zalvivio.web_services.responses.Data;
import com.zalvivio.web_services.responses.GalleryResponse;
import com.zalvivio.web_services.responses.MenuResponse;
import com.zalvivio.web_services.responses.RegisterResponse;
import com.zalvivio.web_services.responses.ReviewsResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface RequestAPIs {

    /**
     * Fetches data.php with no parameters; the body parses into Data.
     */
    @GET("data.php")
    Call<Data> getData();

    /**
     * Plain GET of gallery.php; the body parses into GalleryResponse.
     */
    @GET("gallery.php")
    Call<GalleryResponse> getGallery();

    /**
     * Plain GET of getfeedback.php; the body parses into ReviewsResponse.
     */
    @GET("getfeedback.php")
    Call<ReviewsResponse> getFeedback();

    /**
     * Sends branch_id and delivery_distance as strings, so callers format the distance before
     * calling.
     */
    @FormUrlEncoded
    @POST("menu_branch.php")
    Call<MenuResponse> getMenu(@Field("branch_id") String branchId,
                               @Field("delivery_distance") String deliveryDistance);


    /**
     * Annotation values are the keys the server receives, spelling included, such as adress; item,
     * qty, extra and extra_value carry strings the caller builds. offer_applied and offer_value go
     * as ints, the rest as strings, and renaming a key changes what the server reads.
     */
    @FormUrlEncoded
    @POST("order_confirm.php")
    Call<BaseResponse> confirmOrder(@Field("name") String name,
                                    @Field("cell") String cell,
                                    @Field("email") String email,
                                    @Field("adress") String address,
                                    @Field("city") String city,
                                    @Field("item") String csItems,
                                    @Field("qty") String csQtys,
                                    @Field("extra") String csExtra,
                                    @Field("extra_value") String csExtraValues,
                                    @Field("offer_applied") int isOfferApplied,
                                    @Field("offer_value") int offerValue,
                                    @Field("offer_code") String offerCode,
                                    @Field("comment") String comment,
                                    @Field("resto_id") String restaurantId,
                                    @Field("payment_method") String payment_method
    );

    /**
     * party_size goes as an integer, while date is a string in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("booktable.php")
    Call<BaseResponse> bookTable(@Field("name") String name,
                   @Field("cell") String cell,
                   @Field("email") String email,
                   @Field("comment") String comment,
                   @Field("party_size") int partySize,
                   @Field("date") String date,
                   @Field("resto_id") String restoId
    );

    /**
     * Login sends the cell number under the key phone and the password under pass, unlike
     * register.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<RegisterResponse> login(@Field("phone") String cell,
                                 @Field("pass") String password);

    /**
     * Registration sends cell and password under those exact keys, which differ from the keys
     * login uses.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<RegisterResponse> register(@Field("name") String name,
                                    @Field("cell") String cell,
                                    @Field("email") String email,
                                    @Field("password") String password,
                                    @Field("city") String city);

    /**
     * cart_value is a string, so the caller formats the cart total before sending.
     */
    @FormUrlEncoded
    @POST("offer.php")
    Call<ApplyOfferResponse> offer(@Field("code") String code,
                                   @Field("cart_value") String cartValue);


    /**
     * The rating is sent as an int under the key ratting.
     */
    @FormUrlEncoded
    @POST("postfeedback.php")
    Call<BaseResponse> postfeedback(@Field("feedback") String feedback,
                                    @Field("user_id") String userId,
                                    @Field("ratting") int rating);

    /**
     * The token goes under the key gcm_id together with a resto_id.
     */
    @FormUrlEncoded
    @POST("gcm.php")
    Call<BaseResponse> registerToken(@Field("gcm_id") String gcm_id,
                                     @Field("resto_id") String restoId);
}
