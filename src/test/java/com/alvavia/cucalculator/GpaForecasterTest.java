/*
 * Robolectric tests of gpa_forecaster. The fill helper types the current CGPA, credit hours done,
 * target and next semester's hours, clicks once and returns the activity so the tests can check
 * the result text and toasts.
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
public class GpaForecasterTest {

    private static gpa_forecaster fill(String current, String done, String target, String next) {
        gpa_forecaster g = Robolectric.buildActivity(gpa_forecaster.class).setup().get();
        ((EditText) g.findViewById(R.id.editText)).setText(current);
        ((EditText) g.findViewById(R.id.editText2)).setText(done);
        ((EditText) g.findViewById(R.id.editText3)).setText(target);
        ((EditText) g.findViewById(R.id.editText4)).setText(next);
        g.findViewById(R.id.button).performClick();
        return g;
    }

    @Test
    public void showsGpaNeededNextSemester() {
        // (3.2 × (60 + 15) − 3.0 × 60) / 15 = (240 − 180) / 15 = 4.0.
        gpa_forecaster g = fill("3.0", "60", "3.2", "15");
        assertEquals("4.0", ((TextView) g.findViewById(R.id.textView6)).getText().toString());
    }

    @Test
    public void emptyOrUnreadableFieldToastsAndLeavesResultEmpty() {
        // A blank target fails the length check and "." fails parsing; both show the same toast.
        for (String target : new String[] {"", "."}) {
            gpa_forecaster g = fill("3.0", "60", target, "15");
            assertEquals("Please Fill All The Fields Correctly", ShadowToast.getTextOfLatestToast());
            assertEquals("", ((TextView) g.findViewById(R.id.textView6)).getText().toString());
        }
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
