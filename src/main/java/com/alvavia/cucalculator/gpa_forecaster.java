/*
 * Forecasts the GPA needed next semester to reach a target CGPA: the inverse of Cgpa's weighted
 * mean, from the current CGPA, the credit hours done, the target and next semester's credit hours.
 */
package com.alvavia.cucalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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

/**
 * Screen with four numeric fields and one button. The click handler checks, parses and solves for
 * the semester GPA needed, while back and up share one exit that may first show an interstitial
 * ad.
 */
public class gpa_forecaster extends AppCompatActivity {
    private EditText current, done, target, next;
    private Button result;
    private TextView tx;
    private AdView madView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpa_forecaster);
        // Hides the status bar for this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        result = findViewById(R.id.button);
        current = findViewById(R.id.editText); //Current CGPA
        done = findViewById(R.id.editText2); //Credit Hours Done
        target = findViewById(R.id.editText3); //Target CGPA
        next = findViewById(R.id.editText4); //Next Semester Credit Hours
        tx = findViewById(R.id.textView6);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that any rejected input below leaves the result empty rather
                // than showing an earlier answer.
                tx.setText("");
                // Rejects a blank field before any parsing; every rejection path here uses the
                // same toast text.
                if (current.getText().toString().length() < 1 || done.getText().toString().length() < 1 || target.getText().toString().length() < 1 || next.getText().toString().length() < 1) {
                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        float cg = Float.parseFloat(current.getText().toString());
                        // Credit hours must be whole numbers: Integer.parseInt throws on input
                        // such as 4.5, and the catch below turns that into the toast. The int is
                        // widened to float for the arithmetic.
                        float dc = Integer.parseInt(done.getText().toString());
                        float tg = Float.parseFloat(target.getText().toString());
                        float nc = Integer.parseInt(next.getText().toString());
                        // Guards the division by next semester's credit hours; zero credit hours
                        // done is allowed and makes the needed GPA equal the target.
                        if (nc == 0) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Solves Cgpa's (cg * dc + gpa * nc) / (dc + nc) = tg for gpa.
                        float gpa = (tg * (dc + nc) - cg * dc) / nc;
                        // Example: current 3.0 over 60 hours, target 3.2 and next 15 hours give
                        // (3.2 × 75 − 3.0 × 60) / 15 = 60 / 15, shown as 4.0. The result is not
                        // held to a grade scale: current 2.0 over 60, target 3.5 and next 15 give
                        // 9.5.
                        tx.setText("" + Cgpa.round(gpa, 2));
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Ads are set up after the listener: a banner loads at once, and the interstitial loads in
        // the background for use when the screen is left.
        MobileAds.initialize(this, getString(R.string.AppID));
        madView = findViewById(R.id.adView1);
        madView.loadAd(new AdRequest.Builder().build());
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitialID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // Shows the interstitial only once it has finished loading; either way super.onBackPressed
        // runs, so leaving never waits on the ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up goes through onBackPressed so both exits share the ad check, and returning true marks
        // the navigation as handled.
        onBackPressed();
        return true;
    }
}
