package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView 4.x (com.contrarywind, not served): called when the user confirms
 * a choice. Only the first wheel is used here, so options2 and options3 are 0.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
