/*
 * Serializable read-only model of a menu category holding its id, name, customize flag, image path
 * and a list of Dish entries.
 */
package com.zalvivio.models;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
    private String pri_id;
    private String pri_name;
    private String iscustomize;
    private String pri_img;
    private ArrayList<Dish> sub_cat;

    public String getPri_id() {
        return pri_id;
    }

    public String getIscustomize() {
        return iscustomize;
    }

    public String getPri_name() {
        return pri_name;
    }

    /**
     * Spaces in the image path become %20 so it can sit in a URL; a null path throws
     * NullPointerException.
     */
    public String getPri_img() {
        return pri_img.replaceAll(" ", "%20");
    }

    public ArrayList<Dish> getSub_cat() {
        return sub_cat;
    }
}
