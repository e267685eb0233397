/*
 * Unlike the library, which draws its own wheel views, this stub shows an Android NumberPicker
 * inside an AlertDialog.
 */
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView 4.x (com.contrarywind, not served): a one-wheel picker in a
 * dialog. The wheel shows the items' toString(); the confirm button reports the index of the item
 * under the wheel's centre to the builder's OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final List<T> items = new ArrayList<>();
    private NumberPicker wheel;
    private AlertDialog dialog;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<? extends T> optionsItems) {
        items.clear();
        if (optionsItems != null) {
            items.addAll(optionsItems);
        }
    }

    public void show() {
        wheel = new NumberPicker(builder.context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        if (!items.isEmpty()) {
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setValue(Math.max(0, Math.min(builder.option1, names.length - 1)));
        }
        // Text size and centre colour take effect here only on Android 10 and later, while the
        // library applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSizeContent,
                    builder.context.getResources().getDisplayMetrics()));
            if (builder.textColorCenter != 0) {
                wheel.setTextColor(builder.textColorCenter);
            }
        }
        AlertDialog.Builder b = new AlertDialog.Builder(builder.context)
                .setView(wheel)
                .setNegativeButton(builder.textContentCancel, null)
                .setPositiveButton(builder.textContentConfirm, (DialogInterface d, int which) -> {
                    if (builder.optionsSelectListener != null && !items.isEmpty()) {
                        builder.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0,
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE));
                    }
                });
        if (!TextUtils.isEmpty(builder.textContentTitle)) {
            b.setTitle(builder.textContentTitle);
        }
        dialog = b.create();
        dialog.show();
    }
}
