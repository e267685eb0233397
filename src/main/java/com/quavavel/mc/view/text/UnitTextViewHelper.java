/*
 * Builds labelled strings. It resolves a unit, using the configured unit of the unit type when the
 * unit is 0, looks up that unit's string resource, and joins the label to the raw text.
 */
package com.quavavel.mc.view.text;

import android.content.Context;

public class UnitTextViewHelper {

    public static String getUnitText(Context context, int unit) {
        int resourceId = FormattedTextViewConfig.getInstance().getUnitResourceId(unit, -1);
        // -1 is the lookup default and means no resource is configured; format then returns the
        // raw text unchanged.
        if (resourceId == -1) {
            return null;
        }

        return context.getResources().getString(resourceId);
    }

    private String getUnit(Context context, int unitType, int unit) {
        if (unit == 0) {
            unit = FormattedTextViewConfig.getInstance().getUnitConfigGetter().getUnit(unitType);
        }

        return getUnitText(context, unit);
    }

    public String format(Context context, int textType, int unitType, int unit, String rawText) {
        String unitText = getUnit(context, unitType, unit);
        if (unitText == null) {
            return rawText;
        }

        String formatString = null;

        // The comparison is exact, so a TYPE_TEXT value with flag bits set uses the plain form.
        // For example, "12.5" with label "m" gives "12.5(m)" for text and "12.5m" otherwise.
        if (textType == TextType.TYPE_TEXT) {
            formatString = "%s(%s)";
        } else {
            formatString = "%s%s";
        }

        return String.format(formatString, rawText, unitText);
    }
}
