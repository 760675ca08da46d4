/*
 * Robolectric tests of the Aggregate screen. A helper builds a fresh activity and types six values
 * into its fields in order; each test then clicks the calculate button and reads the result text
 * or the toasts.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AggregateTest {

    private static Aggregate fill(String... values) {
        Aggregate a = Robolectric.buildActivity(Aggregate.class).setup().get();
        // The six fields in input order; values[i] goes into ids[i], so callers must pass exactly
        // six strings.
        int[] ids = {R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12, R.id.editText13};
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        return a;
    }

    @Test
    public void weighsThreePairsByTenFortyFifty() {
        // Each pair's first value (10, 40, 50) equals its weight, so the result is the sum of the
        // second values: 8 + 30 + 45 = 83.
        Aggregate a = fill("10", "8", "40", "30", "50", "45");
        a.findViewById(R.id.button6).performClick();
        assertEquals("Aggregate\n83.0", ((TextView) a.findViewById(R.id.textView19)).getText().toString());
    }

    @Test
    public void emptyOrUnreadableFieldToastsAndClearsEarlierResult() {
        Aggregate a = fill("10", "8", "40", "30", "50", "45");
        TextView result = a.findViewById(R.id.textView19);
        a.findViewById(R.id.button6).performClick();
        assertEquals("Aggregate\n83.0", result.getText().toString());
        ((EditText) a.findViewById(R.id.editText13)).setText("");
        a.findViewById(R.id.button6).performClick();
        assertEquals("Please Fill All The Fields Correctly", ShadowToast.getTextOfLatestToast());
        assertEquals("", result.getText().toString());
        ((EditText) a.findViewById(R.id.editText13)).setText(".");
        a.findViewById(R.id.button6).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("", result.getText().toString());
    }
}
