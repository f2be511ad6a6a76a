/*
 * Holds the five user values that RegisterActivity reads after a successful reply and saves
 * through Helper. It has only getters, so the app never changes these values itself.
 */
package com.zalvivio.models;

import java.io.Serializable;

/**
 * The user that register and login return.
 */
public class Register implements Serializable {
    private String user_id;
    private String name;
    private String email;
    private String cell;
    private String city;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getCell() {
        return cell;
    }

    public String getCity() {
        return city;
    }
}
