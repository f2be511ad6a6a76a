package com.zalvivio.utilities;

/**
 * String checks shared by the screens.
 */
public class StringUtils {

    /**
     * Valid means not null and not blank.
     */
    public static boolean isValid(String value) {
        // Whitespace-only input, e.g. "  ", is invalid, as is null.
        return value != null && value.trim().length() > 0;
    }
}
