/*
 * Drives MainActivity through Robolectric against RestaurantServer as a user would: choosing a
 * branch, switching category, tapping plus and minus, and opening the options screen. Replies
 * arrive asynchronously, so each step that needs them waits with Waits.until for the rows to
 * appear. Views are reached by adapter position after layout.
 */
package com.zalvivio.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvivio.Food;
import com.zalvivio.R;
import com.zalvivio.Waits;
import com.zalvivio.utilities.Helper;

import java.io.IOException;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import restaurant.RestaurantServer;

/** The start, choosing a branch and a category, ordering, and customizing, as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity mActivity;

    @BeforeClass
    public static void serve() throws IOException {
        // The server is started once for the whole class, and every test reuses it.
        RestaurantServer.start();
    }

    @Before
    public void start() throws Exception {
        // Food.orderItems survives between tests, so it is emptied before each new activity.
        Food.orderItems.clear();
        mActivity = Robolectric.setupActivity(MainActivity.class);
        // The fixture data has two branches; the test waits until both rows are laid out.
        Waits.until(() -> mActivity.rvBranches.getChildCount() == 2);
    }

    private static View row(RecyclerView list, int position) {
        // Before layout this returns null, and the call throws; Waits.until counts that as not yet
        // met.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void chooseBranch(int position) throws Exception {
        row(mActivity.rvBranches, position).performClick();
        Waits.until(() -> mActivity.rvDishes.getChildCount() > 0);
    }

    @Test
    public void startListsTheBranchesAndTheDrawer() {
        assertEquals("Lake Town", text(row(mActivity.rvBranches, 1), R.id.txt_location));
        // Branch 1's delivery_km appears inside the text "Delivers upto : 8Kms".
        assertEquals("Delivers upto : 8Kms", text(row(mActivity.rvBranches, 1), R.id.txt_deliver_distance));
        // The drawer has six entries; tapping the first one starts RegisterActivity.
        assertEquals(6, mActivity.lvDrawer.getAdapter().getCount());
        mActivity.lvDrawer.performItemClick(null, 0, 0);
        assertEquals(RegisterActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(mActivity.getResources().getDisplayMetrics().widthPixels / 2, Helper.getPercentDeviceWidth(50));
    }

    @Test
    public void aBranchListsItsMenuByCategory() throws Exception {
        chooseBranch(0);
        // Branch 0's id is "1", and it is stored as soon as the branch is tapped.
        assertEquals("1", Helper.getStringValue(mActivity, Helper.PREF_KEY_BRANCH_ID));
        assertEquals("Starters", mActivity.spnCategories.getSelectedItem());
        assertEquals("Rs 250", text(row(mActivity.rvDishes, 0), R.id.txt_price));
        mActivity.spnCategories.setSelection(1);
        // A spinner selection only takes effect once the looper runs, so the test waits for the
        // new first row.
        Waits.until(() -> text(row(mActivity.rvDishes, 0), R.id.txt_name).equals("Margherita"));
        // A customizable dish shows its options in brackets where a plain dish shows its price.
        assertEquals("(Small,Large)", text(row(mActivity.rvDishes, 0), R.id.txt_price));
    }

    @Test
    public void menuAndCartCountsAgree() throws Exception {
        chooseBranch(0);
        row(mActivity.rvDishes, 0).findViewById(R.id.img_plus).performClick();
        row(mActivity.rvDishes, 1).findViewById(R.id.img_plus).performClick();
        row(mActivity.rvDishes, 1).findViewById(R.id.img_plus).performClick();
        // Two dishes were tapped, so there are two cart rows; the soup, tapped twice, shows a
        // count of 2.
        Waits.until(() -> mActivity.rvCart.getChildCount() == 2);
        assertEquals("Veg Soup", text(row(mActivity.rvCart, 1), R.id.txt_name));
        assertEquals("2", text(row(mActivity.rvCart, 1), R.id.txt_count));

        // The first dish's count goes from 1 to 0, which removes it from the cart and leaves one
        // row.
        row(mActivity.rvDishes, 0).findViewById(R.id.img_minus).performClick();
        Waits.until(() -> mActivity.rvCart.getChildCount() == 1);
        // A minus tap on the cart redraws the dish list, so the soup's dish row drops from 2 to 1.
        row(mActivity.rvCart, 0).findViewById(R.id.img_minus).performClick();
        Waits.until(() -> text(row(mActivity.rvDishes, 1), R.id.txt_count).equals("1"));
        assertEquals("Veg Soup", text(row(mActivity.rvCart, 0), R.id.txt_name));
    }

    private ViewGroup customize(int button) throws Exception {
        row(mActivity.rvDishes, 0).findViewById(button).performClick();
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        // The activity is built from the intent DishesAdapter sent, so it reads the same positions
        // a real launch would.
        CustomizeActivity customize = Robolectric.buildActivity(CustomizeActivity.class, intent).setup().get();
        assertEquals("Margherita", customize.getTitle());
        // The content view's first child is the ListView that CustomizeActivity built in code.
        return (ViewGroup) ((ViewGroup) customize.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void eachOptionOrderedIsACartEntry() throws Exception {
        chooseBranch(0);
        mActivity.spnCategories.setSelection(1);
        Waits.until(() -> text(row(mActivity.rvDishes, 0), R.id.txt_name).equals("Margherita"));
        ViewGroup options = customize(R.id.img_plus);
        assertEquals("Margherita (Large)", text(options.getChildAt(1), R.id.txt_name));
        options.getChildAt(0).findViewById(R.id.img_plus).performClick();
        options.getChildAt(1).findViewById(R.id.img_plus).performClick();
        // Each option carries its own price, 200 for Small and 350 for Large, and each is a
        // separate cart entry.
        assertEquals("Rs 200", Food.orderItems.get(0).getDisplayablePrice());
        assertEquals("Rs 350", Food.orderItems.get(1).getDisplayablePrice());

        options = customize(R.id.img_minus);
        // Reopening the screen shows the counts already in the cart, because the listed objects
        // are the cart's own entries.
        assertEquals("1", text(options.getChildAt(0), R.id.txt_count));
        // A minus tap on Small, which is at a count of 1, removes it and leaves only the Large
        // entry.
        options.getChildAt(0).findViewById(R.id.img_minus).performClick();
        assertEquals(1, Food.orderItems.size());
        assertEquals("Margherita (Large)", Food.orderItems.get(0).getSub_name());
    }
}
