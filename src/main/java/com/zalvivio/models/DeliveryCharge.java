/*
 * Serializable read-only pair of a charge id and its delivery charge, both kept as strings.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class DeliveryCharge implements Serializable {
    private String charge_id;
    private String delivery_charge;

    public String getCharge_id() {
        return charge_id;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }
}
