/*
 * Response carrying a list of Review entries as its payload, alongside the inherited BaseResponse
 * fields.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.Review;
import com.zalvivio.web_services.BaseResponse;

import java.util.ArrayList;

public class ReviewsResponse extends BaseResponse {
    private ArrayList<Review> data;

    public ReviewsResponse() {
    }

    public ArrayList<Review> getData() {
        return data;
    }
}
