package com.zalvivio.models;

import java.io.Serializable;

/**
 * The restaurant's address and phone.
 */
public class Address implements Serializable {
    /**
     * Serializable, so it can go in an Intent or Bundle extra.
     */
    private String address;
    private String phone;
}
