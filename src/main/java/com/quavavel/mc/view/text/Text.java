/*
 * Display value paired with either a raw string or a raw double. Each constructor fills one of the
 * two, and the other stays null. The long and int constructors widen their argument to double and
 * delegate.
 */
package com.quavavel.mc.view.text;

public class Text {
    public String getShowValue() {
        return showValue;
    }

    public Double getDoubleValue() {
        return doubleValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    String stringValue = null;
    Double doubleValue = null;
    String showValue;

    public Text(String stringValue, String showValue) {
        this.stringValue = stringValue;
        this.showValue = showValue;
    }

    public Text(double doubleValue, String showValue) {
        this.doubleValue = doubleValue;
        this.showValue = showValue;
    }

    public Text(long doubleValue, String showValue) {
        this(doubleValue*1.0, showValue);
    }
    public Text(int doubleValue, String showValue) {
        this(doubleValue*1.0, showValue);
    }
}
