/*
 * Robolectric tests of the Aio marks screen. The @Before step builds the theory case from
 * dynamically created quiz and assignment fields, switch-controlled sections and a third section.
 * Each test then reads the result text after the calculate button, some after turning on lab mode.
 * The create helper relies on the screen filling each new total field with 10, so only obtained
 * marks are typed.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AioTest {

    private Aio aio;

    private void set(int id, String text) {
        ((EditText) aio.findViewById(id)).setText(text);
    }

    /** Types the count, presses the create button and fills the created obtained fields (totals stay at their prefilled 10). */
    private LinearLayout create(int countId, int buttonId, int obtainedHolderId, String... obtained) {
        set(countId, String.valueOf(obtained.length));
        // The create button adds as many obtained fields as the count typed; with no values
        // passed, the count typed is 0.
        aio.findViewById(buttonId).performClick();
        LinearLayout holder = aio.findViewById(obtainedHolderId);
        for (int i = 0; i < obtained.length; i++) ((EditText) holder.getChildAt(i)).setText(obtained[i]);
        return holder;
    }

    private String calculate() {
        aio.findViewById(R.id.button23).performClick();
        return ((TextView) aio.findViewById(R.id.textView19)).getText().toString();
    }

    /** Quizzes 8 and 5 of 10, assignment 8 of 10, section 1 8 of 10, section 2 off, third 30 of 50. */
    @Before
    public void theoryInputs() {
        aio = Robolectric.buildActivity(Aio.class).setup().get();
        LinearLayout quizzes = create(R.id.edtNoCreate, R.id.btnCreate, R.id.lnrDynamicEditTextHolder, "8", "5");
        // Two quiz fields exist, and the matching total field at index 1 already reads 10, which
        // shows that totals come prefilled.
        assertEquals(2, quizzes.getChildCount());
        assertEquals("10", ((EditText) ((LinearLayout) aio.findViewById(R.id.lnrDynamicEditTextHolder2)).getChildAt(1)).getText().toString());
        create(R.id.edtNoCreate2, R.id.btnCreate2, R.id.lnrDynamicEditTextHolder3, "8");
        set(R.id.editText6, "8");
        set(R.id.editText7, "10");
        ((Switch) aio.findViewById(R.id.switch2)).setChecked(false);
        set(R.id.editText21, "30");
        set(R.id.editText20, "50");
    }

    @Test
    public void theoryMarksFromCreatedFieldsAndSwitchedSections() {
        // With switch2 turned off in setup, editText14 and editText15 are expected to be hidden.
        assertEquals(View.GONE, aio.findViewById(R.id.editText14).getVisibility());
        assertEquals(View.GONE, aio.findViewById(R.id.editText15).getVisibility());
        // Theory result from the setup inputs alone.
        assertEquals("You Got\n55.75\nMarks", calculate());
    }

    /** Lab mode on: lab section 1 8 of 10, lab section 2 off, lab third section 40 of 50. */
    private void labMode() {
        ((Switch) aio.findViewById(R.id.switch9)).setChecked(true);
        set(R.id.editText22, "8");
        set(R.id.editText23, "10");
        ((Switch) aio.findViewById(R.id.switch10)).setChecked(false);
        set(R.id.editText26, "40");
        set(R.id.editText27, "50");
    }

    @Test
    public void labModeGivesLabTheoryAndCombinedMarks() {
        labMode();
        // Turning switch9 on must reveal the lab layout l3 and its first section field.
        assertEquals(View.VISIBLE, aio.findViewById(R.id.l3).getVisibility());
        assertEquals(View.VISIBLE, aio.findViewById(R.id.editText22).getVisibility());
        // One lab grid field with 9 of its prefilled 10, which the lab sum below counts as 90 ×
        // 0.25 = 22.5.
        create(R.id.edtNoCreate3, R.id.btnCreate3, R.id.lnrDynamicEditTextHolder5, "9");
        // lab: 90 * 0.25 + 8 + 0 + 40 = 70.5; combined: 55.75 * 0.75 + 70.5 * 0.25
        assertEquals("Total Lab Marks\n70.5\nTotal Theory Marks\n55.75\nCombine Lab/Theory Marks \n59.4375", calculate());
    }

    @Test
    public void emptyZeroTotalOrUnreadableFieldToastsAndLeavesResultEmpty() {
        // The first calculation succeeds without a toast, so the toast count starts from zero
        // here.
        assertEquals("You Got\n55.75\nMarks", calculate());
        EditText quizTotal = (EditText) ((LinearLayout) aio.findViewById(R.id.lnrDynamicEditTextHolder2)).getChildAt(0);
        // A total of 0 is rejected with the toast and leaves no result.
        quizTotal.setText("0");
        assertEquals("", calculate());
        assertEquals("Please Fill All The Fields Correctly", ShadowToast.getTextOfLatestToast());
        quizTotal.setText("10");
        set(R.id.editText6, "");
        assertEquals("", calculate());
        assertEquals(2, ShadowToast.shownToastCount());
        set(R.id.editText6, "8");
        ((EditText) ((LinearLayout) aio.findViewById(R.id.lnrDynamicEditTextHolder)).getChildAt(0)).setText(".");
        assertEquals("", calculate());
        assertEquals(3, ShadowToast.shownToastCount());
    }

    @Test
    public void noQuizOrLabFieldsCountAsNothing() {
        // Recreating the quizzes with an empty count drops the 8 and 5 quiz marks and lowers the
        // theory mark from 55.75 to 46.0, a drop of 9.75.
        create(R.id.edtNoCreate, R.id.btnCreate, R.id.lnrDynamicEditTextHolder);
        assertEquals("You Got\n46.0\nMarks", calculate());
        labMode();
        // lab: no grid marks + 8 + 0 + 40 = 48; combined: 46 * 0.75 + 48 * 0.25
        assertEquals("Total Lab Marks\n48.0\nTotal Theory Marks\n46.0\nCombine Lab/Theory Marks \n46.5", calculate());
    }
}
