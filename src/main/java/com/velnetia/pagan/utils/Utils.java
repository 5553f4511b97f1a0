package com.velnetia.pagan.utils;

import java.util.Locale;

public class Utils {
    /**
     * The value with two decimals, rounded half up: 1.5 gives "1.50".
     */
    public static String doubleSave2(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
