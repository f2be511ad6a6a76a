/*
 * Bundles lists of addresses, offers, about-us entries, restaurant details and delivery charges in
 * one BaseResponse subclass, each read through its own getter.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.AboutUs;
import com.zalvivio.models.Address;
import com.zalvivio.models.DeliveryCharge;
import com.zalvivio.models.Offer;
import com.zalvivio.models.RestaurantDetail;
import com.zalvivio.web_services.BaseResponse;

import java.util.ArrayList;

public class Data extends BaseResponse {
    private ArrayList<Address> address;
    private ArrayList<Offer> offers;
    private ArrayList<AboutUs> about_us;
    private ArrayList<RestaurantDetail> resto_details;

    /**
     * Every getter here hands back the stored list itself, not a copy, so changes a caller makes
     * are seen by later callers.
     */
    public ArrayList<Address> getAddress() {
        return address;
    }

    public ArrayList<Offer> getOffers() {
        return offers;
    }

    public ArrayList<AboutUs> getAbout_us() {
        return about_us;
    }

    public ArrayList<RestaurantDetail> getResto_details() {
        return resto_details;
    }

    /**
     * Null until assigned, like every field here.
     */
    private ArrayList<DeliveryCharge> delivery_charge;

    public ArrayList<DeliveryCharge> getDelivery_charge() {
        return delivery_charge;
    }
}
