/*
 * Static helpers: string reads and writes in one private SharedPreferences file, a login check
 * based on the stored user id, width scaling against a stored device width, and a network check
 * that shows a dialog when offline. Each preference method reopens the file from the given Context
 * and keeps it in the shared static sharedpreferences field. The key and extra constants name
 * stored values and intent data.
 */
package com.zalvivio.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalvivio.Food;

public class Helper {
    public static final String PREF_KEY_LAST_CONTACTS = "contacts";
    public static final String PREF_KEY_FCM_TOKEN = "fcm_token";
    public static final String PREF_KEY_USER_ID = "user_id";
    public static final String PREF_KEY_USER_NAME = "user_name";
    public static final String PREF_KEY_USER_EMAIL = "email";
    public static final String PREF_KEY_USER_CELL = "cell";
    public static final String PREF_KEY_USER_CITY = "city";
    public static final String PREF_KEY_BRANCH_ID = "branch_id";

    public static final String KEY_EXTRA_POSITION = "position";
    public static final String KEY_EXTRA_BRANCHES = "branches";
    public static final int TO_FINISH = 11;
    public static final int REQUEST_BRANCH = 22;
    private static String PREFERENCE = "app_pref";
    /**
     * Stays 0 until some code sets it, so getPercentDeviceWidth returns 0 before then.
     */
    public static int deviceWidth = 0;
    /**
     * Overwritten by every preference call, so it holds whichever handle was fetched last.
     */
    public static SharedPreferences sharedpreferences;

    public static void setStringValue(Context c, String key,
                                      String value) {
        sharedpreferences = c.getSharedPreferences(PREFERENCE,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedpreferences.edit();
        edit.putString(key, value);
        // apply updates memory at once and writes to disk later, so getStringValue sees the value
        // immediately.
        edit.apply();
    }

    public static String getStringValue(Context c, String key) {
        sharedpreferences = c.getSharedPreferences(PREFERENCE,
                Context.MODE_PRIVATE);
        // Returns null when the key was never set or after clearPreferences.
        return sharedpreferences.getString(key, null);
    }

    public static void clearPreferences(Context c) {
        sharedpreferences = c.getSharedPreferences(PREFERENCE,
                Context.MODE_PRIVATE);
        // Removes every key in the file, the user id included, so isLoggedIn turns false
        // afterwards.
        sharedpreferences.edit().clear().apply();
    }

    public static boolean isLoggedIn() {
        // Logged in means the stored user id passes StringUtils.isValid; the context comes from
        // Food.
        return StringUtils.isValid(getStringValue(Food.getAppInstance(), PREF_KEY_USER_ID));
    }

    public static  int getPercentDeviceWidth(int percent) {
        // Multiplies before dividing to keep integer precision, e.g. width 1080 at 50 percent
        // gives 54000 / 100 = 540.
        return deviceWidth * percent / 100;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network counts as offline, the same as an unconnected one.
        boolean isConnected = activeNetwork != null
                && activeNetwork.isConnected();
        // The dialog is shown here before false is returned, so callers need not show their own.
        if (!isConnected) UiHelper.showNetworkDialog(context);
        return isConnected;
    }
}
