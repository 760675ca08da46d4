/*
 * Robolectric tests of the Cgpa screen, which combines credits so far and the CGPA with one
 * semester's credits and GPA. A rounding switch chooses between two decimals and the raw value,
 * and it recomputes at once rather than waiting for the button.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CgpaTest {

    private static Cgpa fill(String creditsSoFar, String cgpa, String semCredits, String semGpa) {
        Cgpa c = Robolectric.buildActivity(Cgpa.class).setup().get();
        ((EditText) c.findViewById(R.id.editText2)).setText(creditsSoFar);
        ((EditText) c.findViewById(R.id.editText0)).setText(cgpa);
        ((EditText) c.findViewById(R.id.editText4)).setText(semCredits);
        ((EditText) c.findViewById(R.id.editText5)).setText(semGpa);
        return c;
    }

    private static String result(Cgpa c) {
        return ((TextView) c.findViewById(R.id.textView6)).getText().toString();
    }

    @Test
    public void creditWeightedMeanOfTwoGpas() {
        // (20 × 8.0 + 22 × 9.0) / 42 = 358 / 42 ≈ 8.5238, rounded to 8.52.
        Cgpa c = fill("20", "8.0", "22", "9.0");
        c.findViewById(R.id.button).performClick();
        assertEquals("8.52", result(c));
    }

    @Test
    public void roundingSwitchRelabelsAndRecomputes() {
        Cgpa c = fill("20", "8.0", "22", "9.0");
        Switch s = c.findViewById(R.id.switch3);
        s.setChecked(false);
        assertEquals("OFF  ", s.getText().toString());
        // Turning rounding off relabels the switch and recomputes straight away, before any click,
        // showing the unrounded float.
        assertEquals("8.523809", result(c));
        c.findViewById(R.id.button).performClick();
        assertEquals("8.523809", result(c));
        s.setChecked(true);
        assertEquals("ON  ", s.getText().toString());
        assertEquals("8.52", result(c));
    }

    @Test
    public void emptyOrUnreadableFieldToastsOnClickAndOnToggle() {
        int toasts = 0;
        // A blank and a fractional semester credit count are both rejected; the toast count builds
        // up across both inputs, so each step must add exactly one.
        for (String semCredits : new String[] {"", "22.5"}) {
            Cgpa c = fill("20", "8.0", semCredits, "9.0");
            c.findViewById(R.id.button).performClick();
            assertEquals("Please Fill All The Fields Correctly", ShadowToast.getTextOfLatestToast());
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals("", result(c));
            Switch s = c.findViewById(R.id.switch3);
            // Toggling with bad input still relabels the switch, but it shows the toast again and
            // keeps the result empty.
            s.setChecked(false);
            assertEquals(++toasts, ShadowToast.shownToastCount());
            assertEquals("OFF  ", s.getText().toString());
            assertEquals("", result(c));
        }
    }
}
