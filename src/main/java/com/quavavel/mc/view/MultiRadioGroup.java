/*
 * Keeps a single selection across RadioButtons placed inside LinearLayout rows, which RadioGroup's
 * built-in exclusivity does not reach because it only watches direct children. addView wires a
 * touch handler onto the buttons of each row that is added. A press, setCheck or
 * setCheckRadioButtonId checks one button, then checkRadioButton unchecks all the others and
 * caches its id.
 */
package com.quavavel.mc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class MultiRadioGroup extends RadioGroup {
    /**
     * Cached selection id. It is -1 until a button is chosen or found by a scan, and unchecking
     * never resets it.
     */
    private int mCheckedRadioButtonId;
    /**
     * Kept here instead of being handed to RadioGroup. Within this class only the touch handler
     * calls it, so setCheck and setCheckRadioButtonId change the selection without notifying it.
     */
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public MultiRadioGroup(Context context) {
        super(context);
        mCheckedRadioButtonId = -1;
    }

    public MultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCheckedRadioButtonId = -1;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only buttons already inside a LinearLayout row when it is added get the handler, so a
        // row must be filled before it is added.
        if (child instanceof LinearLayout) {
            int count = ((LinearLayout) child).getChildCount();

            for (int i = 0; i < count; i++) {
                View view = ((LinearLayout) child).getChildAt(i);

                if (view instanceof RadioButton) {
                    final RadioButton button = (RadioButton) view;
                    button.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {

                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                // Pressing a button that is already checked does nothing, so the
                                // listener fires only on an actual change.
                                if (!button.isChecked()) {
                                    button.setChecked(true);
                                    checkRadioButton(button);

                                    if (mOnCheckedChangeListener != null) {
                                        mOnCheckedChangeListener.onCheckedChanged(MultiRadioGroup.this, button.getId());
                                    }
                                }
                            }

                            // Consuming every event stops the button's own click toggling, so a
                            // button gets checked only through this handler.
                            return true;
                        }
                    });
                }
            }
        }

        super.addView(child, index, params);
    }

    /**
     * Returns the cache if it is set. Otherwise it scans the rows and caches what it finds, and as
     * a last resort falls back to RadioGroup's own tracking of direct children.
     */
    public int getCheckedRadioButtonId() {
        if (mCheckedRadioButtonId != -1) {
            return mCheckedRadioButtonId;
        }

        mCheckedRadioButtonId = getCheckedButtonId();

        if (mCheckedRadioButtonId != -1) {
            return mCheckedRadioButtonId;
        }

        return super.getCheckedRadioButtonId();
    }

    /**
     * Casts every child to LinearLayout, so a direct child of another type fails with
     * ClassCastException; views inside rows that are not RadioButtons are skipped.
     */
    private int getCheckedButtonId() {
        RadioButton radioButton = null;
        boolean found = false;

        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            int _count = ((LinearLayout) getChildAt(i)).getChildCount();

            for (int j = 0; j < _count; j++) {
                View view = ((LinearLayout) getChildAt(i)).getChildAt(j);

                if (view instanceof RadioButton) {
                    radioButton = (RadioButton) view;

                    if (radioButton.isChecked()) {
                        found = true;

                        break;
                    }
                }
            }

            if (found) {
                break;
            }
        }

        // only a button that is actually checked counts
        if (found && radioButton != null) {
            return radioButton.getId();
        }

        return -1;
    }

    /**
     * position counts buttons across all rows in order. A position past the last button checks
     * nothing, and no listener is notified.
     */
    public void setCheck(int position) {

        int count = getChildCount();

        RadioButton radioButton = null;
        int index = 0;

        for (int i = 0; i < count; i++) {
            int _count = ((LinearLayout) getChildAt(i)).getChildCount();
            index += _count;

            if (index >= position + 1) {
                // With rows of 3 and 2 children and position 4, index reaches 5 in the second row,
                // so the child taken is 4 + 2 - 5 = 1.
                radioButton = (RadioButton) ((LinearLayout) getChildAt(i)).getChildAt(position + _count - index);
                radioButton.setChecked(true);
                break;
            }
        }

        if (radioButton != null) {
            checkRadioButton(radioButton);
        }
    }

    /**
     * Every row child is cast to RadioButton here, unlike the scan in getCheckedButtonId. An id
     * that no button has changes nothing.
     */
    public void setCheckRadioButtonId(int id) {
        int count = getChildCount();
        RadioButton radioButton = null;
        boolean found = false;

        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);

            for (int j = 0; j < linearLayout.getChildCount(); j++) {
                radioButton = (RadioButton) linearLayout.getChildAt(j);

                if (radioButton.getId() == id) {
                    radioButton.setChecked(true);
                    found = true;

                    break;
                }
            }

            if (found) {
                break;
            }
        }

        // found guards this because, when no id matches, radioButton is left pointing at the last
        // button scanned.
        if (found) {
            checkRadioButton(radioButton);
        }
    }

    /**
     * Caches the id and unchecks every other RadioButton, whether a direct child or inside a row.
     * It never checks the given button, so callers call setChecked(true) first.
     */
    private void checkRadioButton(RadioButton radioButton) {
        mCheckedRadioButtonId = radioButton.getId();
        int count = getChildCount();

        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);

            if (view instanceof RadioButton) {
                if (view != radioButton) {
                    ((RadioButton) view).setChecked(false);
                }
            } else if (view instanceof LinearLayout) {
                int _count = ((LinearLayout) view).getChildCount();

                for (int j = 0; j < _count; j++) {
                    View _view = ((LinearLayout) view).getChildAt(j);

                    if (_view instanceof RadioButton) {
                        if (_view != radioButton) {
                            ((RadioButton) _view).setChecked(false);
                        }
                    }
                }
            }
        }
    }

}
