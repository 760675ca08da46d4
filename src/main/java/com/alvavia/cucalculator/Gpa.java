/*
 * The BS GPA calculator: Cu's screen and working, with the BS grade points of LabGpa.decision in
 * its seven grade spinners instead of the MS scale.
 */
package com.alvavia.cucalculator;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class Gpa extends Cu {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] grade = {"Select", "    4.00   ", "    3.70   ", "    3.30   ", "    3.00   ",
                "    2.70   ", "    2.30   ", "    2.00   ", "    1.70   ", "    1.30   ",
                "    0.00   "};
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinnerstyle, grade);
        dataAdapter.setDropDownViewResource(R.layout.spinnerstyle);
        // Cu's selection listeners stay on the spinners and parse these entries the same way.
        int[] gradeSpinners = {R.id.sp1, R.id.sp3, R.id.sp5, R.id.sp7, R.id.sp9, R.id.sp11, R.id.sp13};
        for (int id : gradeSpinners) {
            ((Spinner) findViewById(id)).setAdapter(dataAdapter);
        }
    }
}
