/*
 * Response carrying a list of GalleryImage items as its payload, on top of the inherited
 * BaseResponse fields.
 */
package com.zalvivio.web_services.responses;

import com.zalvivio.models.GalleryImage;
import com.zalvivio.web_services.BaseResponse;

import java.util.ArrayList;

public class GalleryResponse extends BaseResponse {
    private ArrayList<GalleryImage> data;

    public GalleryResponse() {
    }

    public ArrayList<GalleryImage> getData() {
        return data;
    }
}
