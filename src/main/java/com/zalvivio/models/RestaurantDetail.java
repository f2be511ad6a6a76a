package com.zalvivio.models;

import java.io.Serializable;

/**
 * A branch of the restaurant; delivery_km is how far it delivers.
 */
public class RestaurantDetail implements Serializable {
    private String branch_id;
    private String location;
    /**
     * A string, sent as is with branch_id when that branch's menu is requested.
     */
    private String delivery_km;

    public String getBranch_id() {
        return branch_id;
    }

    public String getLocation() {
        return location;
    }

    public String getDelivery_km() {
        return delivery_km;
    }
}
