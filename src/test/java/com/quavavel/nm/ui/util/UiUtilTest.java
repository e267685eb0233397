package com.quavavel.nm.ui.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The address text that the network screens send, and the spinner that they pick from. */
@RunWith(RobolectricTestRunner.class)
public class UiUtilTest {

    /** IPv6 groups are hexadecimal, and "::" stands for the zero groups left out. */
    @Test
    public void ipv6TextBecomesItsSixteenBytes() {
        assertEquals("FE80:0000:0000:0000:0000:0000:00AB:0001",
                StringConvertToIp.Companion.stringToIp("fe80::ab:1").getAddress());
    }

    /** A chosen item is still chosen when the screen is built again from its saved state. */
    @Test
    public void aChoiceSurvivesTheSavedState() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat);
        NoDefaultSpinner chosen = spinner(context);
        chosen.setSelection(2);
        SparseArray<Parcelable> state = new SparseArray<>();
        chosen.saveHierarchyState(state);

        NoDefaultSpinner restored = spinner(context);
        restored.restoreHierarchyState(state);
        restored.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        restored.layout(0, 0, 300, 60);
        assertEquals(2, restored.getSelectedItemPosition());
    }

    private static NoDefaultSpinner spinner(Context context) {
        NoDefaultSpinner spinner = new NoDefaultSpinner(context);
        spinner.setId(1);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, new String[] {"TCP", "UDP", "NTRIP"}));
        return spinner;
    }
}
