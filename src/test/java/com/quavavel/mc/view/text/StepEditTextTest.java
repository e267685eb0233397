package com.quavavel.mc.view.text;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;

import com.quavavel.mc.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plus and minus views step the value by the interval, within min and max. */
@RunWith(RobolectricTestRunner.class)
public class StepEditTextTest {

    @Test
    public void plusAndMinusStepTheValueWithinLimits() {
        StepEditText step = new StepEditText(RuntimeEnvironment.getApplication());
        step.setInterval(0.5);
        step.setMin(0);
        step.setMax(2);
        step.setValue("1");

        step.findViewById(R.id.plus_iv).performClick();
        assertEquals("1.5", step.getValue());
        assertEquals("1.5", step.getTextView().getText().toString());
        step.findViewById(R.id.plus_iv).performClick();
        step.findViewById(R.id.plus_iv).performClick();
        assertEquals("2.0", step.getValue());               // held at max
        for (int i = 0; i < 5; i++) step.findViewById(R.id.minus_iv).performClick();
        assertEquals("0.0", step.getValue());               // held at min
    }

    @Test
    public void decimalFieldShowsItsValueWithoutAConverter() {
        StepEditText step = new StepEditText(RuntimeEnvironment.getApplication());
        step.getTextView().setTextType(FormattedTextView.TYPE_DOUBLE);
        step.setValue("1.5");
        assertEquals("1.5", step.getTextView().getText().toString());
    }

    /** Styling a part of the text shows the value set last, not the one styled first. */
    @Test
    public void styledTextFollowsANewValue() {
        FormattedTextView view = new FormattedTextView(RuntimeEnvironment.getApplication());
        view.setValue("12");
        view.setRichText("1", new ForegroundColorSpan(Color.RED), null);
        view.setValue("13");
        view.setRichText("1", new ForegroundColorSpan(Color.RED), null);
        assertEquals("13", view.getText().toString());
    }

    /** No clear icon shows on a field without focus, so a tap at its right edge keeps the text. */
    @Test
    public void tapAtTheRightEdgeOfAnUnfocusedFieldKeepsItsText() {
        FormattedEditText field = new StepEditText(RuntimeEnvironment.getApplication()).getTextView();
        field.setText("12");
        field.layout(0, 0, 200, 60);
        field.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 30, 0));
        assertEquals("12", field.getText().toString());
    }
}
