/*
 * Serializable mutable coupon: an integer code, a fixed amount off and a discount percentage, each
 * with a getter and setter.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class Coupon implements Serializable {

    /**
     * All three ints start at 0 until set, so an unset coupon reads as code 0 with 0 off and 0
     * percent.
     */
    private int code;
    private int amountOff;
    private int discountPercentage;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getAmountOff() {
        return amountOff;
    }

    public void setAmountOff(int amountOff) {
        this.amountOff = amountOff;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }
}
