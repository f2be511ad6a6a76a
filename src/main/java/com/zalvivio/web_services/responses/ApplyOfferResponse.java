/*
 * Response holding one Offer payload alongside the inherited BaseResponse fields, read through
 * getData.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.Offer;
import com.zalvivio.web_services.BaseResponse;

public class ApplyOfferResponse extends BaseResponse {
    private Offer data;

    public ApplyOfferResponse() {
    }

    public Offer getData() {
        return data;
    }
}
