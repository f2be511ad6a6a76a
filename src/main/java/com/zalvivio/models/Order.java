/*
 * Serializable order state: a list of dishes, a coupon code, a Coupon, a coupon amount and an
 * applied flag.
 */
package com.zalvivio.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Order implements Serializable {
    private ArrayList<Dish> dishes = new ArrayList<Dish>();
    private int couponCode;
    private Coupon coupon = new Coupon();
    private int couponOff;
    /**
     * Held as an int flag where 0 means not applied.
     */
    private int isCouponApplied = 0; //0 is false

}
