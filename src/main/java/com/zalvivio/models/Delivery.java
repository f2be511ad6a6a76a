/*
 * Serializable read-only delivery terms for a branch: distance, branch id, minimum amount,
 * free-delivery amount and charge.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class Delivery implements Serializable {
    /**
     * Every value is a string, so callers must parse any number before doing arithmetic.
     */
    private String distance;
    private String branch_id;
    private String mini_amount;
    private String free_del_amount;
    private String deliver_charge;

    public String getBranch_id() {
        return branch_id;
    }

    public String getDeliver_charge() {
        return deliver_charge;
    }

    public String getMini_amount() {
        return mini_amount;
    }

    public String getFree_del_amount() {
        return free_del_amount;
    }

    public String getDistance() {
        return distance;
    }
}
