/*
 * Drives RegisterActivity under Robolectric through one shared helper that fills every form field,
 * clicks the register button and runs the main looper's pending work. Each test then checks one
 * outcome: a success stored in Helper's preferences with the activity finishing, a blank field
 * flagged before anything is sent, a refusal from the server shown as a toast, and a missing
 * network shown as a dialog. Each test uses its own mobile number, because the refusal test
 * depends on a second registration with the same number being rejected as a duplicate.
 */
package com.zalvivio.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.zalvivio.Waits;
import com.zalvivio.utilities.Helper;
import com.zalvivio.web_services.WebServicesHelper;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import restaurant.RestaurantServer;

/** Registering, as a user fills in and sends the form. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Runs once before any test in the class, so every registration below has a server to reach.
     */
    @BeforeClass
    public static void serve() throws IOException {
        RestaurantServer.start();
    }

    /**
     * Builds a fresh activity on each call, with name, email and password fixed, so callers vary
     * only the mobile number and the city. Idling the main looper runs what the click posted, but
     * tests that need the server's reply still wait for it with Waits.until.
     */
    private static RegisterActivity register(String mobile, String city) {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        activity.edtName.setText("Asha");
        activity.edtEmail.setText("asha@example.com");
        activity.edtMobile.setText(mobile);
        activity.edtPassword.setText("secret");
        activity.edtCity.setText(city);
        activity.btnRegister.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void registeringStoresTheUserAndCloses() throws Exception {
        RegisterActivity activity = register("9100000001", "Pune");
        // Finishing shows that the registration reply was handled, and the preference checks below
        // mean nothing before that point.
        Waits.until(activity::isFinishing);
        assertTrue(Helper.isLoggedIn());
        assertEquals("9100000001", Helper.getStringValue(activity, Helper.PREF_KEY_USER_CELL));
        assertEquals("Pune", Helper.getStringValue(activity, Helper.PREF_KEY_USER_CITY));
    }

    @Test
    public void anEmptyFieldIsRefusedAndNothingIsSent() throws IOException {
        // A city made of a single space still gets the "Required" error, so blank input counts as
        // empty.
        RegisterActivity activity = register("9100000002", " ");
        assertEquals("Required", activity.edtCity.getError());
        // Calls the server directly and synchronously; a failed login with this number shows that
        // no account was created by the refused form.
        assertFalse(WebServicesHelper.login("9100000002", "secret").execute().body().isSuccess());
    }

    @Test
    public void aRefusalShowsTheServersMessage() throws Exception {
        // The first registration with this number must finish before the second starts, so that
        // the second one is the duplicate.
        Waits.until(register("9100000003", "Pune")::isFinishing);
        RegisterActivity again = register("9100000003", "Pune");
        // The expected text is the server's own wording, so if the server changes that message
        // this test breaks.
        Waits.until(() -> "This mobile number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // After a refusal the activity stays open so the user can correct the form.
        assertFalse(again.isFinishing());
    }

    @Test
    public void offlineShowsTheNetworkDialog() {
        // Fetches the service through a separate activity; the test relies on it being the same
        // ConnectivityManager that the activity built by register uses.
        ConnectivityManager connectivity = (ConnectivityManager) Robolectric.setupActivity(RegisterActivity.class)
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how Robolectric's shadow reports that there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        register("9100000004", "Pune");
        // Reads the dialog's standard message view, the one AlertDialog fills with its message
        // text.
        TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("No internet connection", message.getText().toString());
    }
}
