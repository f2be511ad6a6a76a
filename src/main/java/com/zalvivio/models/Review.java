package com.zalvivio.models;

import java.io.Serializable;

/**
 * Feedback posted by a user, with the user's name and rating.
 */
public class Review implements Serializable {
    private String name;
    private String feedback;
    /**
     * The rating is kept as a string; nothing here parses it as a number.
     */
    private String ratting;

    public String getName() {
        return name;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getRatting() {
        return ratting;
    }
}
