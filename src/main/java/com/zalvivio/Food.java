package com.zalvivio;

import android.app.Application;
import android.text.TextUtils;

import com.zalvivio.models.Category;
import com.zalvivio.models.Dish;

import java.util.ArrayList;

/**
 * The Application: holds the chosen branch's menu and the cart for every screen.
 */
public class Food extends Application {
    /**
     * Null until the Application's onCreate runs.
     */
    private static Food mInstance;
    public static ArrayList<Category> mMenu = new ArrayList<Category>();
    /**
     * One shared cart for every screen, keyed by sub_id and custposition through indexOf.
     */
    public static ArrayList<Dish> orderItems = new ArrayList<Dish>();

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppInstance returns null until this line has run.
        mInstance = this;
    }

    public static Food getAppInstance() {
        return mInstance;
    }

    /**
     * Puts the dish in place of the cart entry for the same item, or appends it.
     */
    public static void replaceDish(Dish dish) {
        int index = indexOf(dish);
        if (index < 0) {
            orderItems.add(dish);
        } else {
            // Setting in place keeps the entry's slot, so the cart stays in the order items were
            // first added.
            orderItems.set(index, dish);
        }
    }

    public static void removeDish(Dish dish) {
        int index = indexOf(dish);
        if (index >= 0) {
            orderItems.remove(index);
        }
    }

    /**
     * The cart index of the same item (the same sub_id and custposition, the option chosen), or -1.
     */
    public static int indexOf(Dish dish) {
        for (int i = 0; i < orderItems.size(); i++) {
            // TextUtils.equals counts two null sub_ids as equal. If the cart ever held duplicates,
            // the first one wins.
            if (TextUtils.equals(orderItems.get(i).getSub_id(), dish.getSub_id())
                    && orderItems.get(i).getCustposition() == dish.getCustposition()) {
                return i;
            }
        }
        return -1;
    }
}
