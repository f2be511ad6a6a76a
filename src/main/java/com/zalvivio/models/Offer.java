/*
 * Serializable read-only offer record with id, name, value, code, type, start, end, minimum amount
 * and description, all held as strings.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class Offer implements Serializable {
    private String offer_id;
    private String offer_name;
    /**
     * Value, type and minimum amount are raw strings, so any numeric comparison needs parsing by
     * the caller first.
     */
    private String offer_value;
    private String offer_code;
    private String offer_type;
    private String offet_from;
    private String offer_to;
    private String offer_min_amount;
    private String offer_desc;

    public String getOffer_id() {
        return offer_id;
    }

    public String getOffer_name() {
        return offer_name;
    }

    public String getOffer_value() {
        return offer_value;
    }

    public String getOffer_code() {
        return offer_code;
    }

    public String getOffer_type() {
        return offer_type;
    }

    public String getOffer_desc() {
        return offer_desc;
    }

    public String getOffer_min_amount() {
        return offer_min_amount;
    }

    public String getOffet_from() {
        return offet_from;
    }

    public String getOffer_to() {
        return offer_to;
    }
}
