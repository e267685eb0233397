/*
 * Loads the icon font from the app's assets and applies it to the given TextView, creating a new
 * Typeface on each call.
 */
package com.quavavel.mc.view.text;

import android.graphics.Typeface;
import android.widget.TextView;

public class IconfontUtil {

    private static final String ICONFONT_PATH = "fonts/iconfont.ttf";

    public static void set(TextView textView) {
        Typeface type = Typeface.createFromAsset(textView.getContext().getAssets(), "fonts/iconfont.ttf");
        textView.setTypeface(type);
    }
}
