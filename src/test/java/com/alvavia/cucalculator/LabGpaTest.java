/*
 * Robolectric tests of LabGpa, which merges theory and lab marks by credit share into one
 * percentage and grades it on both the BS and MS scales. The calc helper types the six fields and
 * returns the result text, and the grades helper cuts out the grade part.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LabGpaTest {

    private LabGpa lab;

    @Before
    public void open() {
        lab = Robolectric.buildActivity(LabGpa.class).setup().get();
    }

    /** Credit hours, total, theory credits, lab credits, theory obtained, lab obtained; returns the result text. */
    private String calc(String hours, String total, String theoryCr, String labCr, String theory, String labMarks) {
        ((EditText) lab.findViewById(R.id.editText)).setText(hours);
        ((EditText) lab.findViewById(R.id.editText2)).setText(total);
        ((EditText) lab.findViewById(R.id.editText16)).setText(theoryCr);
        ((EditText) lab.findViewById(R.id.editText17)).setText(labCr);
        ((EditText) lab.findViewById(R.id.editText3)).setText(theory);
        ((EditText) lab.findViewById(R.id.editText5)).setText(labMarks);
        lab.findViewById(R.id.button).performClick();
        return ((TextView) lab.findViewById(R.id.textView6)).getText().toString();
    }

    /** Theory-only course (1 of 1 credits), so the percentage is the obtained marks out of 100. */
    private String grades(String percent) {
        // One theory credit out of one, with zero lab marks, makes the percentage equal the theory
        // mark typed.
        String text = calc("1", "100", "1", "0", percent, "0");
        // Checks that the first line echoes the percentage, then keeps the text from "For BS"
        // onward for the grade comparison.
        assertEquals("Percentage = " + percent + " %", text.substring(0, text.indexOf('\n')));
        return text.substring(text.indexOf("For BS"));
    }

    @Test
    public void combinesLabAndTheoryWithBsAndMsGrades() {
        assertEquals("Percentage = 50.0 %\nCombine Lab & Theory\nMarks = 50.0"
                        + "\n\nFor BS\nGrade = D\nGPA = 1.3\n\nFor MS\nGrade = F\nGPA = 0.00",
                calc("4", "100", "3", "1", "60", "20"));
    }

    @Test
    public void gradeBandsSwitchAtTheirEdges() {
        // Each pair of inputs straddles a boundary. At 90, BS A and MS A+ begin. At 85, BS A-
        // begins and the MS A moves from 3.70 to 3.75. At 60, both scales give C; just below it,
        // BS gives C- and MS gives F.
        assertEquals("For BS\nGrade = A\nGPA = 4\n\nFor MS\nGrade = A+\nGPA = 4.00", grades("90.0"));
        assertEquals("For BS\nGrade = A-\nGPA = 3.7\n\nFor MS\nGrade = A\nGPA = 3.95", grades("89.99"));
        assertEquals("For BS\nGrade = A-\nGPA = 3.7\n\nFor MS\nGrade = A\nGPA = 3.75", grades("85.0"));
        assertEquals("For BS\nGrade = B+\nGPA = 3.3\n\nFor MS\nGrade = A\nGPA = 3.70", grades("84.99"));
        assertEquals("For BS\nGrade = C\nGPA = 2.0\n\nFor MS\nGrade = C\nGPA = 2.50", grades("60.0"));
        assertEquals("For BS\nGrade = C-\nGPA = 1.7\n\nFor MS\nGrade = F\nGPA = 0.00", grades("59.99"));
    }

    @Test
    public void emptyOrUnreadableFieldToastsAndLeavesResultEmpty() {
        assertEquals("", calc("4", "100", "3", "1", "60", ""));
        assertEquals("Please Fill All The Fields Correctly", ShadowToast.getTextOfLatestToast());
        // Fractional credit hours are rejected with a second toast.
        assertEquals("", calc("4.5", "100", "3", "1", "60", "20"));
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
