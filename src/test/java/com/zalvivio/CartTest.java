/*
 * Checks the cart rules through Dish's own plusRepeat and minusRepeat, which change the shared
 * Food.orderItems list. It also checks that Helper's logged-in state follows the stored user id.
 */
package com.zalvivio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvivio.models.Dish;
import com.zalvivio.utilities.Helper;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart rules that ordering and customizing rest on, and Helper's stored user. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {

    @Before
    public void emptyCart() {
        // The cart is a static list that lives for the whole test run, so each test starts from an
        // empty one.
        Food.orderItems.clear();
    }

    /**
     * Every test dish costs "250", which is displayed as "Rs 250".
     */
    private static Dish dish(String subId, int custposition) {
        Dish dish = new Dish();
        dish.setSub_id(subId);
        dish.setSub_price("250");
        dish.setCustposition(custposition);
        return dish;
    }

    @Test
    public void plusAppendsANewItemAndReplacesTheSameItem() {
        Dish paneer = dish("11", 0);
        Dish soup = dish("12", 0);
        paneer.plusRepeat();
        soup.plusRepeat();
        // The first plus adds paneer and soup in that order; a second plus on paneer returns 2 and
        // keeps its place in the cart.
        assertEquals(2, paneer.plusRepeat());
        assertEquals(Arrays.asList(paneer, soup), Food.orderItems);

        // A new object with the same sub_id and custposition takes paneer's place at index 0; soup
        // stays second.
        Dish samePaneer = dish("11", 0);
        samePaneer.plusRepeat();
        assertEquals(Arrays.asList(samePaneer, soup), Food.orderItems);
        assertEquals("Rs 250", samePaneer.getDisplayablePrice());
    }

    @Test
    public void eachOptionOfADishIsItsOwnEntry() {
        dish("21", 0).plusRepeat();
        // The same sub_id with a different custposition counts as a different item, so the cart
        // has two entries.
        dish("21", 1).plusRepeat();
        assertEquals(2, Food.orderItems.size());
    }

    @Test
    public void minusAtOneTakesTheItemOut() {
        Dish paneer = dish("11", 0);
        paneer.plusRepeat();
        paneer.plusRepeat();
        // Going from 2 to 1 keeps the entry; going from 1 to 0 removes it; a further minus at 0
        // stays at 0.
        assertEquals(1, paneer.minusRepeat());
        assertEquals(Arrays.asList(paneer), Food.orderItems);
        assertEquals(0, paneer.minusRepeat());
        assertTrue(Food.orderItems.isEmpty());
        assertEquals(0, paneer.minusRepeat());
    }

    @Test
    public void loggedInMeansAStoredUserId() {
        Food food = Food.getAppInstance();
        assertFalse(Helper.isLoggedIn());
        // A blank id does not count as logged in.
        Helper.setStringValue(food, Helper.PREF_KEY_USER_ID, " ");
        assertFalse(Helper.isLoggedIn());
        Helper.setStringValue(food, Helper.PREF_KEY_USER_ID, "7");
        assertEquals("7", Helper.getStringValue(food, Helper.PREF_KEY_USER_ID));
        assertTrue(Helper.isLoggedIn());
        Helper.clearPreferences(food);
        // After clearPreferences, the id reads back as null.
        assertNull(Helper.getStringValue(food, Helper.PREF_KEY_USER_ID));
        assertFalse(Helper.isLoggedIn());
    }
}
