/*
 * Serializable read-only holder for an about-us record, exposing its id and text only through
 * getters.
 */
package com.zalvivio.models;

import java.io.Serializable;

public class AboutUs implements Serializable {
    private String about_id;
    private String about_us;

    public String getAbout_id() {
        return about_id;
    }

    public String getAbout_us() {
        return about_us;
    }
}
