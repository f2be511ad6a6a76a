/*
 * Response pairing Category and Delivery lists, each exposed through its own getter.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.Category;
import com.zalvivio.models.Delivery;
import com.zalvivio.web_services.BaseResponse;

import java.util.ArrayList;

public class MenuResponse extends BaseResponse {
    /**
     * Package-private, so classes in this package can assign these lists directly.
     */
    ArrayList<Category> data;
    ArrayList<Delivery> delivery;

    public ArrayList<Category> getData() {
        return data;
    }

    public ArrayList<Delivery> getDelivery() {
        return delivery;
    }
}
