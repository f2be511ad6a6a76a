/*
 * Checks each WebServicesHelper call against RestaurantServer. Most tests execute the Retrofit
 * Call synchronously and read the parsed body; only getData is asynchronous and takes a Callback.
 * The helpers body and assertRefused reduce a call to its BaseResponse and check both that it
 * failed and what the failure message says. Server state such as registered users stays in place
 * across the tests of the class, so each test that registers uses its own mobile number.
 */
package com.zalvivio.web_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalvivio.Food;
import com.zalvivio.Waits;
import com.zalvivio.models.Review;
import com.zalvivio.utilities.Helper;
import com.zalvivio.web_services.responses.Data;
import com.zalvivio.web_services.responses.MenuResponse;
import com.zalvivio.web_services.responses.RegisterResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import restaurant.RestaurantServer;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Each web call against the stand-in restaurant server. */
@RunWith(RobolectricTestRunner.class)
public class WebServicesHelperTest {

    /**
     * Runs once before the class's tests, so every call has a server to reach.
     */
    @BeforeClass
    public static void serve() throws IOException {
        RestaurantServer.start();
    }

    /**
     * execute() runs on the test thread and throws IOException if the transport fails. Retrofit's
     * body() is null for a non-2xx reply, and the callers' assertions then fail with a
     * NullPointerException.
     */
    private static BaseResponse body(Call<? extends BaseResponse> call) throws IOException {
        return call.execute().body();
    }

    /**
     * Checks both the failure and its exact wording, so a call refused for some other reason does
     * not pass.
     */
    private static void assertRefused(String message, Call<? extends BaseResponse> call) throws IOException {
        BaseResponse response = body(call);
        assertFalse(response.isSuccess());
        assertEquals(message, response.getMessage());
    }

    @Test
    public void getDataCallsBackWithTheBranches() throws Exception {
        // Declared final so the anonymous callback can capture it; the test waits until this list
        // stops being empty.
        final ArrayList<Data> received = new ArrayList<Data>();
        WebServicesHelper.getData(new Callback<Data>() {
            @Override
            public void onResponse(Call<Data> call, Response<Data> response) {
                received.add(response.body());
            }

            // A failure adds nothing to the list, so the wait below never sees a reply.
            @Override
            public void onFailure(Call<Data> call, Throwable t) {
            }
        });
        Waits.until(() -> !received.isEmpty());
        // Index 1 picks the second branch and the second offer, so each of those lists must hold
        // at least two entries.
        assertEquals("Lake Town", received.get(0).getResto_details().get(1).getLocation());
        assertEquals("FEAST100", received.get(0).getOffers().get(1).getOffer_code());
        assertEquals("30", received.get(0).getDelivery_charge().get(0).getDelivery_charge());
    }

    @Test
    public void galleryUrlsAreEncoded() throws IOException {
        // The expected URL has the space in the file name written as %20.
        assertEquals("http://images.example/front%20hall.jpg",
                WebServicesHelper.getGalleryImages().execute().body().getData().get(0).getPhoto_url());
    }

    @Test
    public void menuFollowsTheBranch() throws IOException {
        // The first argument picks the branch: "1" and "2" return different first categories, and
        // "9" is refused as an unknown branch.
        MenuResponse menu = WebServicesHelper.getMenu("1", "5").execute().body();
        assertEquals("Pizza", menu.getData().get(1).getPri_name());
        // Goes down three levels: the second category, its first sub_cat, and that sub-category's
        // second customisation.
        assertEquals("Large", menu.getData().get(1).getSub_cat().get(0).getCust_cat().get(1).getCust_name());
        // The delivery terms arrive in the same reply as the categories.
        assertEquals("30", menu.getDelivery().get(0).getDeliver_charge());
        assertEquals("Mains", WebServicesHelper.getMenu("2", "8").execute().body().getData().get(0).getPri_name());
        assertRefused("Unknown branch", WebServicesHelper.getMenu("9", "5"));
    }

    @Test
    public void aMenuCategoryCanBeHandedOn() throws IOException {
        // ObjectOutputStream throws NotSerializableException if the category or anything it holds
        // is not Serializable, so this test passes only when the whole tree can be serialized.
        new ObjectOutputStream(new ByteArrayOutputStream())
                .writeObject(WebServicesHelper.getMenu("1", "5").execute().body().getData().get(1));
    }

    @Test
    public void registeredUserLogsIn() throws IOException {
        // Registration returns the new user's id, and a login with the same number and password
        // must return that same id and name.
        RegisterResponse registered = WebServicesHelper.register("Ravi", "9200000001", "ravi@example.com", "secret", "Pune").execute().body();
        RegisterResponse loggedIn = WebServicesHelper.login("9200000001", "secret").execute().body();
        assertTrue(loggedIn.isSuccess());
        assertEquals(registered.getData().getUser_id(), loggedIn.getData().getUser_id());
        assertEquals("Ravi", loggedIn.getData().getName());
        // A wrong password for a registered number gets this exact refusal message.
        assertRefused("Invalid mobile number or password", WebServicesHelper.login("9200000001", "wrong"));
    }

    @Test
    public void offerNeedsItsMinimumCartValue() throws IOException {
        // A cart of 600 gets FEAST100's value of 100 and a cart of 400 is refused, so the minimum
        // is above 400 and at most 600; the refusal message names it as 500.
        assertEquals("100", WebServicesHelper.applyOffer("FEAST100", "600").execute().body().getData().getOffer_value());
        assertRefused("This offer needs a cart value of at least 500", WebServicesHelper.applyOffer("FEAST100", "400"));
    }

    @Test
    public void orderNeedsAQuantityForEachItem() throws IOException {
        // Items and quantities are parallel comma-separated lists: "11,21" with "2,1" pairs two
        // items with two counts and is accepted. The same items with just "2" give one count for
        // two items and are refused. Empty strings and zeros fill the remaining arguments.
        assertTrue(body(WebServicesHelper.confirmOrder("Ravi", "9200000001", "ravi@example.com", "12 Lane", "Pune",
                "11,21", "2,1", "", "", 0, 0, "", "", "1", "cash")).isSuccess());
        assertRefused("Items and quantities do not match", WebServicesHelper.confirmOrder("Ravi", "9200000001",
                "ravi@example.com", "12 Lane", "Pune", "11,21", "2", "", "", 0, 0, "", "", "1", "cash"));
    }

    @Test
    public void postedFeedbackIsReviewed() throws IOException {
        // postFeedback takes no user argument, so the new user's id is stored under
        // PREF_KEY_USER_ID before the call.
        String userId = WebServicesHelper.register("Meera", "9200000002", "meera@example.com", "secret", "Pune")
                .execute().body().getData().getUser_id();
        Helper.setStringValue(Food.getAppInstance(), Helper.PREF_KEY_USER_ID, userId);
        assertTrue(body(WebServicesHelper.postFeedback("Lovely naan", 5)).isSuccess());
        ArrayList<Review> reviews = WebServicesHelper.getReviews().execute().body().getData();
        // The review is read back after posting, and the last one is taken as this test's; the
        // expected string joins name, feedback and ratting.
        Review review = reviews.get(reviews.size() - 1);
        assertEquals("Meera: Lovely naan (5)", review.getName() + ": " + review.getFeedback() + " (" + review.getRatting() + ")");
    }

    @Test
    public void tokenIsSentWhenStored() throws IOException {
        // With no token stored the call is refused for lacking gcm_id; once "token-1" is stored
        // the same call succeeds.
        assertRefused("Please fill in gcm_id", WebServicesHelper.registerToken());
        Helper.setStringValue(Food.getAppInstance(), Helper.PREF_KEY_FCM_TOKEN, "token-1");
        assertTrue(body(WebServicesHelper.registerToken()).isSuccess());
    }

    @Test
    public void bookingNeedsADate() throws IOException {
        assertTrue(body(WebServicesHelper.bookTable("Ravi", "9200000001", "ravi@example.com", "Window", 4, "2026-12-24", "1")).isSuccess());
        // Passing null for the date is enough to get a refusal that names the date.
        assertRefused("Please fill in date", WebServicesHelper.bookTable("Ravi", "9200000001", "", "", 4, null, "1"));
    }
}
