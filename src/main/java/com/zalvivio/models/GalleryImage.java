/*
 * Serializable read-only gallery photo: an id and a URL whose spaces become %20 each time it is
 * read.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class GalleryImage implements Serializable {
    private String photo_id;
    private String photo_url;

    public String getPhoto_id() {
        return photo_id;
    }

    public String getPhoto_url() {
        return photo_url.replaceAll(" ", "%20");
    }
}
