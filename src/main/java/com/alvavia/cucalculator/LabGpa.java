/*
 * Computes a combined theory-and-lab percentage from six typed fields and maps it to a letter
 * grade and GPA on two scales. A click on the button parses the fields and weights each obtained
 * mark by its credits' share of the credit hours. It then rounds the percentage to two places and
 * passes it to decision and decision2, which store their text in CoGPA and CoGPA2 before the
 * handler reads them into the result TextView. onCreate also loads a banner and preloads an
 * interstitial ad, which the back and up handlers show, if ready, before the screen closes.
 */
package com.alvavia.cucalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LabGpa extends AppCompatActivity {

    /**
     * Hold the BS and MS grade text written by decision and decision2; they start empty and keep
     * their last value when a later percentage matches no range.
     */
    private String CoGPA = "", CoGPA2 = "";
    private EditText tch, ttm, tom, tc, lc, lom;
    private Button result;
    private TextView tx;
    /**
     * Created and loaded in onCreate, so onBackPressed and onSupportNavigateUp can use it without
     * a null check.
     */
    private InterstitialAd mInterstitialAd;
    private AdView madView;

    /**
     * Scales by 10^places, rounds half up to a long and scales back, e.g. round(77.456, 2) gives
     * 7745.6, then 7746, then 77.46. Negative places throw; a product beyond the long range is
     * clamped by Math.round.
     */
    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab_gpa);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setSupportActionBar(findViewById(R.id.toolbar));
        // The toolbar set just above is what makes getSupportActionBar return a bar here; its up
        // arrow leads to onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        result = findViewById(R.id.button);

        tch = findViewById(R.id.editText); //Theory Credit Hours
        ttm = findViewById(R.id.editText2); //Theory Total Marks
        tc = findViewById(R.id.editText16); //Theory Credits
        lc = findViewById(R.id.editText17); //Lab Credits
        tom = findViewById(R.id.editText3); //Theory Obtained Marks
        lom = findViewById(R.id.editText5); //Lab Obtained Marks

        tx = findViewById(R.id.textView6);

        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the last result first, so any rejected input below leaves the output
                // blank rather than stale.
                tx.setText("");

                // Empty fields are rejected here. Text that is not a number, or a zero credit hours
                // or total marks, gets the same toast below.
                if (tch.getText().toString().length() < 1 || ttm.getText().toString().length() < 1 || tom.getText().toString().length() < 1 || tc.getText().toString().length() < 1 || lc.getText().toString().length() < 1 || lom.getText().toString().length() < 1) {
                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Credit hours, total marks and both credit fields go through
                        // Integer.parseInt, so a decimal there throws and reaches the catch; only
                        // the two obtained-mark fields accept decimals. The int results are
                        // widened to float, so the divisions below are not integer divisions.
                        int th = Integer.parseInt(tch.getText().toString()); //Credit Hours
                        float thtm = Integer.parseInt(ttm.getText().toString()); //Total Marks
                        float thom = Float.parseFloat(tom.getText().toString()); //Obtained Marks
                        float htc = Integer.parseInt(tc.getText().toString()); //Theory Credits
                        float lcu = Integer.parseInt(lc.getText().toString()); //Lab Credits
                        float lmo = Float.parseFloat(lom.getText().toString()); //Lab Obtained Marks
                        if (th == 0 || thtm == 0) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Each obtained mark is taken as a fraction of the one total and weighted
                        // by its credits' share of the credit hours. Example: hours 4, total 100,
                        // theory 80 with 3 credits, lab 70 with 1 credit gives f1 = 0.8 * 0.75 =
                        // 0.6 and f2 = 0.7 * 0.25 = 0.175.
                        double f1 = (thom / thtm) * (htc / th);
                        double f2 = (lmo / thtm) * (lcu / th);

                        // f3 is the percentage, 77.5 in that example; fm converts it back to marks
                        // out of the total, also 77.5 there. Nothing caps f3, so credits summing
                        // above the hours can yield more than 100.
                        double f3 = (f1 + f2) * 100;
                        double fm = (f3 / 100) * thtm;

                        // Both grade strings must be set before the text is built two lines down,
                        // since it reads CoGPA and CoGPA2 rather than return values.
                        decision(round(f3, 2));
                        decision2(round(f3, 2));
                        tx.setText("Percentage = " + round(f3, 2) + " %" + "\n" + "Combine Lab & Theory" + "\n" + "Marks = " + round(fm, 2) + "\n\nFor BS\n" + CoGPA + "\n\nFor MS\n" + CoGPA2);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // The app ID and both ad unit IDs come from string resources; the interstitial is
        // requested now so it may be ready when the user leaves.
        MobileAds.initialize(this, getString(R.string.AppID));
        madView = findViewById(R.id.adView1);
        AdRequest request = new AdRequest.Builder().build();
        madView.loadAd(request);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitialID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    //Grade and GPA for BS
    void decision(double num) {
        // The .99 upper bounds leave no gaps only because the caller passes a value rounded to two
        // places; 84.99 falls in the B+ band. Values above 100 or below 0 match nothing and leave
        // CoGPA unchanged.
        if (num >= 90 && num <= 100) {
            CoGPA = "Grade = A\nGPA = 4";
        } else if (num >= 85 && num <= 89.99) {
            CoGPA = "Grade = A-\nGPA = 3.7";
        } else if (num >= 80 && num <= 84.99) {
            CoGPA = "Grade = B+\nGPA = 3.3";
        } else if (num >= 75 && num <= 79.99) {
            CoGPA = "Grade = B\nGPA = 3.0";
        } else if (num >= 70 && num <= 74.99) {
            CoGPA = "Grade = B-\nGPA = 2.7";
        } else if (num >= 65 && num <= 69.99) {
            CoGPA = "Grade = C+\nGPA = 2.3";
        } else if (num >= 60 && num <= 64.99) {
            CoGPA = "Grade = C\nGPA = 2.0";
        } else if (num >= 55 && num <= 59.99) {
            CoGPA = "Grade = C-\nGPA = 1.7";
        } else if (num >= 50 && num <= 54.99) {
            CoGPA = "Grade = D\nGPA = 1.3";
        } else if (num >= 0 && num <= 49.99) {
            CoGPA = "Grade = F\nGPA = 0";
        }
    }

    //Grade and GPA for MS
    void decision2(double num) {
        // Each whole percent from 60 to 89 has its own band, stepping the GPA by 0.05 from 2.50 to
        // 3.95, with 90 to 100 at 4.00 and below 60 at 0. A rounded 77.5 lands in the 77 band,
        // giving B and 3.35. Out-of-range values leave CoGPA2 as it was.
        if (num >= 90 && num <= 100) {
            CoGPA2 = "Grade = A+\nGPA = 4.00";
        } else if (num >= 89 && num <= 89.99) {
            CoGPA2 = "Grade = A\nGPA = 3.95";
        } else if (num >= 88 && num <= 88.99) {
            CoGPA2 = "Grade = A\nGPA = 3.90";
        } else if (num >= 87 && num <= 87.99) {
            CoGPA2 = "Grade = A\nGPA = 3.85";
        } else if (num >= 86 && num <= 86.99) {
            CoGPA2 = "Grade = A\nGPA = 3.80";
        } else if (num >= 85 && num <= 85.99) {
            CoGPA2 = "Grade = A\nGPA = 3.75";
        } else if (num >= 84 && num <= 84.99) {
            CoGPA2 = "Grade = A\nGPA = 3.70";
        } else if (num >= 83 && num <= 83.99) {
            CoGPA2 = "Grade = A\nGPA = 3.65";
        } else if (num >= 82 && num <= 82.99) {
            CoGPA2 = "Grade = A\nGPA = 3.60";
        } else if (num >= 81 && num <= 81.99) {
            CoGPA2 = "Grade = A\nGPA = 3.55";
        } else if (num >= 80 && num <= 80.99) {
            CoGPA2 = "Grade = A\nGPA = 3.50";
        } else if (num >= 79 && num <= 79.99) {
            CoGPA2 = "Grade = B\nGPA = 3.45";
        } else if (num >= 78 && num <= 78.99) {
            CoGPA2 = "Grade = B\nGPA = 3.40";
        } else if (num >= 77 && num <= 77.99) {
            CoGPA2 = "Grade = B\nGPA = 3.35";
        } else if (num >= 76 && num <= 76.99) {
            CoGPA2 = "Grade = B\nGPA = 3.30";
        } else if (num >= 75 && num <= 75.99) {
            CoGPA2 = "Grade = B\nGPA = 3.25";
        } else if (num >= 74 && num <= 74.99) {
            CoGPA2 = "Grade = B\nGPA = 3.20";
        } else if (num >= 73 && num <= 73.99) {
            CoGPA2 = "Grade = B\nGPA = 3.15";
        } else if (num >= 72 && num <= 72.99) {
            CoGPA2 = "Grade = B\nGPA = 3.10";
        } else if (num >= 71 && num <= 71.99) {
            CoGPA2 = "Grade = B\nGPA = 3.05";
        } else if (num >= 70 && num <= 70.99) {
            CoGPA2 = "Grade = B\nGPA = 3.00";
        } else if (num >= 69 && num <= 69.99) {
            CoGPA2 = "Grade = C\nGPA = 2.95";
        } else if (num >= 68 && num <= 68.99) {
            CoGPA2 = "Grade = C\nGPA = 2.90";
        } else if (num >= 67 && num <= 67.99) {
            CoGPA2 = "Grade = C\nGPA = 2.85";
        } else if (num >= 66 && num <= 66.99) {
            CoGPA2 = "Grade = C\nGPA = 2.80";
        } else if (num >= 65 && num <= 65.99) {
            CoGPA2 = "Grade = C\nGPA = 2.75";
        } else if (num >= 64 && num <= 64.99) {
            CoGPA2 = "Grade = C\nGPA = 2.70";
        } else if (num >= 63 && num <= 63.99) {
            CoGPA2 = "Grade = C\nGPA = 2.65";
        } else if (num >= 62 && num <= 62.99) {
            CoGPA2 = "Grade = C\nGPA = 2.60";
        } else if (num >= 61 && num <= 61.99) {
            CoGPA2 = "Grade = C\nGPA = 2.55";
        } else if (num >= 60 && num <= 60.99) {
            CoGPA2 = "Grade = C\nGPA = 2.50";
        } else if (num >= 0 && num <= 59.99) {
            CoGPA2 = "Grade = F\nGPA = 0.00";
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only if it finished loading; either way super.onBackPressed runs
        // and the activity goes back.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Delegates to onBackPressed, which checks the ad again and then performs the back
        // navigation; returning true reports the up action as handled.
        onBackPressed();
        return true;
    }
}
