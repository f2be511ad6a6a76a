package com.zalvivio.models;

import java.io.Serializable;

/**
 * An option of a customizable dish, with its own price.
 */
public class Customize implements Serializable {
    private String cust_id;
    private String cust_name;
    /**
     * Kept as a string and copied as is into an option Dish's sub_price.
     */
    private String cust_price;

    public String getCust_name() {
        return cust_name;
    }

    public String getCust_price() {
        return cust_price;
    }
}
