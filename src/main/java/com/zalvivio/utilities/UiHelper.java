/*
 * Shows a single alert with the no-internet text and an OK button; because its listener is null,
 * OK only closes the dialog.
 */
package com.zalvivio.utilities;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zalvivio.R;

/**
 * Dialogs shared by the screens.
 */
public class UiHelper {

    public static void showNetworkDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_internet)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
