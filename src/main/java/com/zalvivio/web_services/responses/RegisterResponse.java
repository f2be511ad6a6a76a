/*
 * Response wrapping a single Register object as its payload, added to the fields inherited from
 * BaseResponse.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.Register;
import com.zalvivio.web_services.BaseResponse;

public class RegisterResponse extends BaseResponse {
    private Register data;

    public RegisterResponse() {
    }

    public Register getData() {
        return data;
    }
}
