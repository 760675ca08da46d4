/*
 * Robolectric tests of the Cu GPA screen and its BS subclass Gpa. Spinners pair a grade with
 * credit hours for each subject. The calculate button writes the credit-weighted GPA and fills a
 * horizontal bar chart, and a switch shows or hides the grading policy view.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CuTest {

    /** Selects spinner positions as id/position pairs, lets the listeners run, clicks calculate and returns the GPA text. */
    private static String calc(Cu cu, int... idAndPos) {
        // Odd spinner ids hold grades and even ones hold credit hours; going by the worked
        // examples, credit positions 4, 5 and 6 mean 3, 2 and 1 credits.
        for (int i = 0; i < idAndPos.length; i += 2) ((Spinner) cu.findViewById(idAndPos[i])).setSelection(idAndPos[i + 1]);
        // The spinner selection listeners run through the main looper, so the looper is idled
        // before the click reads their values.
        shadowOf(Looper.getMainLooper()).idle();
        cu.findViewById(R.id.bt999).performClick();
        return ((TextView) cu.findViewById(R.id.textView7)).getText().toString();
    }

    @Test
    public void msGpaWithSubjectNamesAsBarLabels() {
        Cu cu = Robolectric.buildActivity(Cu.class).setup().get();
        ((EditText) cu.findViewById(R.id.tx1)).setText("Math");
        ((EditText) cu.findViewById(R.id.tx2)).setText("Physics");
        // 4.00 on 3 credits and 3.50 on 2 credits: (12 + 7) / 5
        assertEquals("GPA = 3.8", calc(cu, R.id.sp1, 1, R.id.sp2, 4, R.id.sp3, 11, R.id.sp4, 5));
        HorizontalBarChart chart = cu.findViewById(R.id.barchart);
        assertEquals(View.VISIBLE, chart.getVisibility());
        BarData data = chart.getData();
        // One label per subject row, blank where no name was typed, then "GPA" for the summary bar
        // in the eighth slot.
        assertEquals(Arrays.asList("Math", "Physics", "", "", "", "", "", "GPA"), data.getXVals());
        List<BarEntry> bars = data.getDataSet().getEntries();
        // Seven subject bars plus the GPA bar at x index 7.
        assertEquals(8, bars.size());
        assertEquals(4.0f, bars.get(0).getVal(), 0f);
        assertEquals(3.5f, bars.get(1).getVal(), 0f);
        assertEquals(7, bars.get(7).getXIndex());
        assertEquals(3.8f, bars.get(7).getVal(), 1e-6f);
    }

    @Test
    public void bsGpaUsesBsGradePoints() {
        Gpa gpa = Robolectric.buildActivity(Gpa.class).setup().get();
        // 4.00 on 3 credits and 3.30 on 2 credits: (12 + 6.6) / 5
        assertEquals("GPA = 3.72", calc(gpa, R.id.sp1, 1, R.id.sp2, 4, R.id.sp3, 3, R.id.sp4, 5));
    }

    @Test
    public void policySwitchShowsAndHidesPolicy() {
        Cu cu = Robolectric.buildActivity(Cu.class).setup().get();
        Switch s = cu.findViewById(R.id.switch1);
        View policy = cu.findViewById(R.id.Scrollviewpolicy);
        // The policy view starts out hidden.
        assertEquals(View.GONE, policy.getVisibility());
        s.setChecked(true);
        assertEquals(View.VISIBLE, policy.getVisibility());
        assertEquals("ON  ", s.getText().toString());
        s.setChecked(false);
        assertEquals(View.GONE, policy.getVisibility());
        assertEquals("OFF  ", s.getText().toString());
    }

    @Test
    public void selectEntriesCountAsZero() {
        Cu cu = Robolectric.buildActivity(Cu.class).setup().get();
        // subject 2 graded 2.50 but credits left at Select: it drops out of the GPA, its bar stays
        assertEquals("GPA = 4.0", calc(cu, R.id.sp1, 1, R.id.sp2, 4, R.id.sp3, 31));
        // The bar still plots the selected grade even though the subject adds nothing to the GPA.
        assertEquals(2.5f, ((HorizontalBarChart) cu.findViewById(R.id.barchart)).getData().getDataSet().getEntries().get(1).getVal(), 0f);
        // subject 2 back at Select grade with 1 credit: counts as 0 points, (12 + 0) / 4
        assertEquals("GPA = 3.0", calc(cu, R.id.sp3, 0, R.id.sp4, 6));
    }
}
