/*
 * Computes a credit-weighted grade point average for up to seven subjects and charts each
 * subject's grade next to the result. onCreate binds seven grade spinners and seven credit
 * spinners to fixed option lists. Each spinner's selection listener parses its choice into a float
 * field, so those fields always hold the latest selections. The calculate button reads the fields
 * and the subject-name boxes, shows the rounded average and rebuilds a horizontal bar chart sized
 * for the screen. A switch shows or hides a policy scroll view, and the ads loaded in onCreate let
 * back and up navigation show the interstitial before the activity finishes.
 */
package com.alvavia.cucalculator;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Activity holding the calculator state: the grade and credit fields below are written only by
 * spinner listeners and read only by the button handler.
 */
@SuppressLint("SetJavaScriptEnabled")
public class Cu extends AppCompatActivity {
    /**
     * Created and loaded at the end of onCreate; the back and up handlers call it, so they rely on
     * onCreate having run first.
     */
    private InterstitialAd mInterstitialAd;
    private AdView madView;
    /**
     * Shown or hidden by the switch listener; its starting visibility comes from the layout.
     */
    private ScrollView policyScrollView;


    private Button calculateButton;
    /**
     * Its checked state drives the policy view and its own text.
     */
    private Switch aSwitch;

    /**
     * Free-text subject names used only as bar labels, in the same order as the grade fields.
     */
    private EditText subjectName1, subjectName2, subjectName3, subjectName4,
            subjectName5, subjectName6, subjectName7;

    /**
     * Odd-numbered spinners offer grades and even-numbered ones offer credits; spinners 2k-1 and
     * 2k feed gradePoints k and creditHours k, e.g. mspin5 and mspin6 feed subject 3.
     */
    private Spinner mspin1, mspin2, mspin3, mspin4, mspin5, mspin6,
            mspin7, mspin8, mspin9, mspin10, mspin11, mspin12, mspin13, mspin14;
    private TextView gpaText;

    /**
     * Grade values per subject; they start at 0 as Java field defaults and stay 0 until a grade
     * other than "Select" is parsed.
     */
    private float gradePoints1, gradePoints2, gradePoints3, gradePoints4, gradePoints5,
            gradePoints6, gradePoints7;
    /**
     * Credit weights per subject; a subject left at 0 credits adds nothing to either sum of the
     * average, so it drops out of the GPA while its grade bar is still drawn.
     */
    private float creditHours1, creditHours2, creditHours3, creditHours4, creditHours5,
            creditHours6, creditHours7;

    /**
     * Chart objects are rebuilt from scratch on every calculate click; these fields only keep the
     * latest build.
     */
    private BarData BARDATA;
    private BarDataSet Bardataset;
    private ArrayList<BarEntry> BARENTRY;
    private ArrayList<String> BarEntryLabels;

    /**
     * Rounds to the given number of decimals by scaling up, rounding to a whole number and scaling
     * back, e.g. 3.456 with places 2 becomes 345.6, then 346, then 3.46; ties go toward positive
     * infinity. A negative places is rejected before any scaling.
     */
    public static float round(float value, int places) {
        if (places < 0) throw new IllegalArgumentException();


        // 10 raised to places as a whole number, e.g. 100 for two places; Math.pow returns a
        // double, so the cast truncates it.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        // A NaN input rounds to 0 here, so an undefined average comes back as 0.0.
        long tmp = Math.round(value);
        return (float) tmp / factor;
    }

    /**
     * Wires every view, listener and ad once; the listeners write the activity fields, so all
     * later input reaches the calculation through them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_cu);

        // Get the Refference of the ids from their corresponding xml...................................................
        calculateButton = findViewById(R.id.bt999);
        // Target for the "GPA = x.xx" text written by the button handler.
        gpaText = findViewById(R.id.textView7);

        // Grade spinners, given the shared grade adapter further down.
        mspin1 = findViewById(R.id.sp1);
        mspin3 = findViewById(R.id.sp3);
        mspin5 = findViewById(R.id.sp5);
        mspin7 = findViewById(R.id.sp7);
        mspin9 = findViewById(R.id.sp9);
        mspin11 = findViewById(R.id.sp11);
        mspin13 = findViewById(R.id.sp13);

        aSwitch = findViewById(R.id.switch1);
        subjectName1 = findViewById(R.id.tx1);
        subjectName2 = findViewById(R.id.tx2);
        subjectName3 = findViewById(R.id.tx3);
        subjectName4 = findViewById(R.id.tx4);
        subjectName5 = findViewById(R.id.tx5);
        subjectName6 = findViewById(R.id.tx6);
        subjectName7 = findViewById(R.id.tx7);
        policyScrollView = findViewById(R.id.Scrollviewpolicy);


        // Credit spinners, paired one-to-one with the grade spinners above.
        mspin2 = findViewById(R.id.sp2);
        mspin4 = findViewById(R.id.sp4);
        mspin6 = findViewById(R.id.sp6);
        mspin8 = findViewById(R.id.sp8);
        mspin10 = findViewById(R.id.sp10);
        mspin12 = findViewById(R.id.sp12);
        mspin14 = findViewById(R.id.sp14);


        // Initialize the string array to display them in different drop down boxes
        String[] grade = {"Select", "    4.00   ", "    3.95   ", "    3.90   ", "    3.85   ",
                "    3.80   ", "    3.75   ", "    3.70   ", "    3.65   ", "    3.60   ",
                "    3.55   ", "    3.50   ", "    3.45   ", "    3.40   ", "    3.35   ",
                "    3.30   ", "    3.25   ", "    3.20   ", "    3.15   ", "    3.10   ",
                "    3.05   ", "    3.00   ", "    2.95   ", "    2.90   ", "    2.85   ",
                "    2.80   ", "    2.75   ", "    2.70   ", "    2.65   ", "    2.60   ",
                "    2.55   ", "    2.50   ", "    0.00   "};

        // Initialize the string array to display them in different drop down boxes
        String[] credits = {"Select", "    6   ", "    5   ", "    4   ", "    3   ",
                "    2   ", "    1   "};

        // Create the adapters for the drop down boxes
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinnerstyle, grade);
        // Both option lists begin with "Select" at position 0, which every listener maps to 0; the
        // other entries are padded with spaces for display, and Float.parseFloat ignores that
        // surrounding whitespace, e.g. "    3.95   " parses to 3.95.
        ArrayAdapter<String> Adapter = new ArrayAdapter<>(this, R.layout.spinnerstyle, credits);

        // Set the adapter to the drop down boxes
        dataAdapter.setDropDownViewResource(R.layout.spinnerstyle);
        // Drop-down rows use the same row layout as the closed spinner.
        Adapter.setDropDownViewResource(R.layout.spinnerstyle);
        // One adapter instance serves all seven grade spinners, since they offer the same list and
        // only the selection differs per spinner.
        mspin1.setAdapter(dataAdapter);
        mspin3.setAdapter(dataAdapter);
        mspin5.setAdapter(dataAdapter);
        mspin7.setAdapter(dataAdapter);
        mspin9.setAdapter(dataAdapter);
        mspin11.setAdapter(dataAdapter);
        mspin13.setAdapter(dataAdapter);

        // Likewise the credit adapter is shared by the seven credit spinners.
        mspin2.setAdapter(Adapter);
        mspin4.setAdapter(Adapter);
        mspin6.setAdapter(Adapter);
        mspin8.setAdapter(Adapter);
        mspin10.setAdapter(Adapter);
        mspin12.setAdapter(Adapter);
        mspin14.setAdapter(Adapter);


        // When our button is click_________________________________________________________________________________________________
        calculateButton.setOnClickListener(new View.OnClickListener() {
            // Computes the average as the sum of grade times credits over the sum of credits,
            // using whatever the listeners last stored. Example: grades 4.00 and 3.50 with 3 and 2
            // credits give (12 + 7) / 5 = 3.8, shown as "GPA = 3.8". If every credit is 0 the
            // division is 0/0, which is NaN in float arithmetic, and round turns that into 0.0.
            @Override
            public void onClick(View v) {
                // Assing the contents of edittext to the string variables

                String subname1 = subjectName1.getText().toString();
                // Names are read at click time, so the labels match the boxes at the moment of
                // calculation.
                String subname2 = subjectName2.getText().toString();
                String subname3 = subjectName3.getText().toString();
                String subname4 = subjectName4.getText().toString();
                String subname5 = subjectName5.getText().toString();
                String subname6 = subjectName6.getText().toString();
                String subname7 = subjectName7.getText().toString();

                // if the first subject name is "Select" then its label will be 0, all others are taken as they are
                if (subname1.equals("Select")) subname1 = "0";

                // Calculate the GPA and its add details
                float gpa_result = (gradePoints1 * creditHours1 + gradePoints2
                        * creditHours2 + gradePoints3 * creditHours3 + gradePoints4
                        * creditHours4 + gradePoints5 * creditHours5 + gradePoints6
                        * creditHours6 + gradePoints7 * creditHours7)
                        / (creditHours1 + creditHours2 + creditHours3 + creditHours4
                        + creditHours5 + creditHours6 + creditHours7);

                // Set the gpa in its textview
                gpaText.setText("GPA = " + round(gpa_result, 2));

                // Get the reference to our bar chart and show them
                HorizontalBarChart barChart = findViewById(R.id.barchart);
                // The chart becomes visible on the first calculation and nothing here hides it
                // again.
                barChart.setVisibility(View.VISIBLE);

                // Fresh lists on each click, so repeated clicks replace the previous bars instead
                // of appending to them.
                BARENTRY = new ArrayList<>();

                BarEntryLabels = new ArrayList<>();

                // Here the sequence of the data and entries is important, the x labels works according to the increase of values of the index
                BARENTRY.add(new BarEntry(gradePoints1, 0));
                // Each BarEntry pairs a value with an x index; index k must match position k in
                // BarEntryLabels so each bar carries its subject's label, and index 7 holds the
                // overall average.
                BARENTRY.add(new BarEntry(gradePoints2, 1));
                BARENTRY.add(new BarEntry(gradePoints3, 2));
                BARENTRY.add(new BarEntry(gradePoints4, 3));
                BARENTRY.add(new BarEntry(gradePoints5, 4));
                BARENTRY.add(new BarEntry(gradePoints6, 5));
                BARENTRY.add(new BarEntry(gradePoints7, 6));
                BARENTRY.add(new BarEntry(gpa_result, 7));


                // Labels are added in the same order as the entries; subname1 may already have
                // been replaced with "0" above.
                BarEntryLabels.add(subname1);
                BarEntryLabels.add(subname2);
                BarEntryLabels.add(subname3);
                BarEntryLabels.add(subname4);
                BarEntryLabels.add(subname5);
                BarEntryLabels.add(subname6);
                BarEntryLabels.add(subname7);
                // The eighth label names the average bar at index 7.
                BarEntryLabels.add("GPA");

                // A single data set holds all eight bars; "Subjects" is its legend label.
                Bardataset = new BarDataSet(BARENTRY, "Subjects");

                // BarData combines the x-label list with the data set, giving eight labelled slots
                // for the eight entries.
                BARDATA = new BarData(BarEntryLabels, Bardataset);

                // Bar colours come from the library's fixed palette.
                Bardataset.setColors(ColorTemplate.COLORFUL_COLORS);

                // Setting data replaces whatever the chart showed before.
                barChart.setData(BARDATA);

                // Both axes animate over 5000 ms on every button press.
                barChart.animateXY(5000, 5000);
                // An empty description keeps the chart from drawing any description text.
                barChart.setDescription("");

                // The three axis handles are taken here so the size branches below can style all
                // axes together; x labels are also turned 90 degrees.
                XAxis xAxis = barChart.getXAxis();
                YAxis leftYAxis = barChart.getAxisLeft();
                YAxis rightYAxis = barChart.getAxisRight();
                xAxis.setLabelRotationAngle(90);


                // Get the screen layout type to manage the size of texts for different screens......................................................

                // Check to see if the request Layout is Extra Large
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

                    // Set bigger text sizes for larger layout
                    Bardataset.setValueTextSize(18);
                    // Extra-large screens get the largest sizes: 18 for bar values, 20 for axis
                    // text.
                    xAxis.setTextSize(20);
                    leftYAxis.setTextSize(20);
                    rightYAxis.setTextSize(20);
                }

                // Check to see if the request Layout is large
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_LARGE) {

                    // Set medium text sizes for larger layout
                    Bardataset.setValueTextSize(12);
                    // The masked size value equals exactly one constant, so at most one of these
                    // four branches runs; large screens use 12 for values and 14 for axes.
                    xAxis.setTextSize(14);
                    leftYAxis.setTextSize(14);
                    rightYAxis.setTextSize(14);
                }

                // Check to see if the request Layout is small
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_SMALL) {

                    // Set smaller text sizes for smaller layout
                    Bardataset.setValueTextSize(8);
                    // Small screens use 8 for both values and axes.
                    xAxis.setTextSize(8);
                    leftYAxis.setTextSize(8);
                    rightYAxis.setTextSize(8);
                }

                // Check to see if the request Layout is normal
                if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                        == Configuration.SCREENLAYOUT_SIZE_NORMAL) {

                    // Set normal text sizes for normal layout
                    Bardataset.setValueTextSize(10);
                    // Normal screens use 10 and 12; a screen size matching none of the four
                    // constants keeps the library's default text sizes.
                    xAxis.setTextSize(12);
                    leftYAxis.setTextSize(12);
                    rightYAxis.setTextSize(12);
                }

            }
        });
        // On the switch is on .......................................................................................
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Toggles the policy view and relabels the switch; GONE rather than INVISIBLE removes
            // the view from layout, so it takes no space while hidden.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // if the switch is on
                if (isChecked) {

                    //Show the policy ScrollView
                    policyScrollView.setVisibility(View.VISIBLE);

                    //Change the text on the Switch
                    aSwitch.setText("ON  ");
                }
                // if the switch is off
                else {

                    //Hide the policy ScrollView
                    policyScrollView.setVisibility(View.GONE);

                    //Change the text on the Switch
                    aSwitch.setText("OFF  ");
                }
            }
        });
        //Take the value from each of the spinners depending on user choice
        mspin1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Stores the chosen grade for subject 1 in gradePoints1, which the button handler
            // reads later.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Take the string from the view upon selection
                String selection;

                try {

                    // "Select" becomes 0 and every other entry is a number string, e.g. position 1
                    // gives 4.00. If anything in the block throws, the exception is swallowed and
                    // the field keeps its earlier value.
                    selection = parent.getItemAtPosition(position)
                            .toString();

                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints1 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            // Nothing is reset when the selection clears, so the last stored grade stays in use.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // not implemented.
            }
        });

        mspin3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints2.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints2 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mspin5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints3.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints3 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mspin7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints4.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints4 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        mspin9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints5.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints5 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        mspin11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints6.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints6 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        mspin13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same steps as the subject 1 grade listener, storing into gradePoints7.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    gradePoints7 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        mspin2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Parses the credit choice for subject 1 into creditHours1; "Select" gives 0, so that
            // subject drops out of the average, and positions 1 to 6 give 6 down to 1 credits.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours1 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours2.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours2 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours3.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours3 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours4.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours4 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours5.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours5 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours6.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours6 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mspin14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Same parsing as the subject 1 credit listener, storing into creditHours7.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Take the string from the view upon selection
                String selection;

                try {
                    selection = parent.getItemAtPosition(position)
                            .toString();
                    //if the selected value is select then its value will be 0.
                    if (selection.equals("Select")) selection = "0";

                    // Convert to float to make to proper calculation
                    creditHours7 = Float.parseFloat(selection);
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The fullscreen flag hides the status bar; it is added after the content view already
        // exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // Get Full Screen Mode



        Toolbar toolbar = findViewById(R.id.toolbar); // Get the Item Bar and add it to the Activity
        // The toolbar must be installed as the action bar before getSupportActionBar is used, or
        // that call returns null.
        setSupportActionBar(toolbar);
        // The up arrow enabled here is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// Enable the up Button
        getSupportActionBar().setDisplayShowHomeEnabled(true); // Enable Home Button


        // Initialize the mobile ads with the app ID from the resources
        MobileAds.initialize(this,
                 getString(R.string.AppID));

        // Banner ad from the layout, loaded once with a default request.
        madView = findViewById(R.id.adView1);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Start loading the ad.
        madView.loadAd(adRequest);
        // The interstitial starts loading now so it can be ready before the user leaves; until it
        // has loaded, isLoaded is false and navigation skips it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitialID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Shows the interstitial if it has finished loading, otherwise logs that it was not ready;
     * either way super.onBackPressed then closes the activity as usual.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    /**
     * Up navigation shows the interstitial when loaded, then calls onBackPressed so up ends the
     * same way as back, and returns true to report the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        onBackPressed();
        return true;
    }


}
