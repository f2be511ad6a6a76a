package com.zalvivio;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvivio.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import restaurant.RestaurantServer;

/**
 * The start: launches MainActivity as its host does, against the stand-in server, and prints what
 * the screen shows. Run with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must be up before setupActivity, since onCreate sends the branch request.
        RestaurantServer.start();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView drawer = (ListView) activity.findViewById(R.id.lv_drawer);
        RecyclerView branches = (RecyclerView) activity.findViewById(R.id.rv_branches);
        // The answer arrives asynchronously and is only handled while the main looper runs.
        Waits.until(() -> branches.getChildCount() > 0);
        System.out.println("Drawer:");
        // getChildCount counts rows laid out on screen, not every adapter item.
        for (int i = 0; i < drawer.getChildCount(); i++) {
            System.out.println("  " + ((TextView) drawer.getChildAt(i).findViewById(R.id.tv_drawer_menu_title)).getText());
        }
        System.out.println("Branches:");
        for (int i = 0; i < branches.getChildCount(); i++) {
            System.out.println("  " + ((TextView) branches.getChildAt(i).findViewById(R.id.txt_location)).getText()
                    + " - " + ((TextView) branches.getChildAt(i).findViewById(R.id.txt_deliver_distance)).getText());
        }
    }
}
