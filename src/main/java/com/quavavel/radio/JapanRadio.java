/*
 * Formats a frequency with the root locale and removes every '.' from the text.
 */
package com.quavavel.radio;

import java.util.Locale;

public class JapanRadio {

    public static String formatRadioFrequency(double frequency) {
        return String.format(Locale.ROOT, "", frequency).replace(".", "");
    }
}
