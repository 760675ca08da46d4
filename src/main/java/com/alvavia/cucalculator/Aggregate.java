/*
 * Computes a weighted aggregate from three pairs of numeric fields when the button is tapped and
 * shows it under an "Aggregate" heading, rounded to two places by round. onCreate wires the views
 * and the click listener, which validates, parses, weights and formats the input. It also requests
 * a banner and an interstitial ad, and both back paths offer the interstitial before the screen
 * closes.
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

public class Aggregate extends AppCompatActivity {
    /**
     * ed1 to ed6 hold the three pairs in order; in each pair the first field is the divisor and
     * the second is the dividend.
     */
    private EditText ed1;
    private EditText ed2;
    private EditText ed3;
    private EditText ed4;
    private EditText ed5;
    private EditText ed6;
    private Button result1;
    private TextView tx1;
    private AdView madView;
    private InterstitialAd mInterstitialAd;

    /**
     * Scales by 10^places, rounds to the nearest whole number (halves go up) and scales back; for
     * example, 83.456 with places 2 becomes 8345.6, then 8346, then 83.46.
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
        // The layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.activity_aggregate);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        result1 = findViewById(R.id.button6);
        ed1 = findViewById(R.id.editText8);
        ed2 = findViewById(R.id.editText9);
        ed3 = findViewById(R.id.editText10);
        ed4 = findViewById(R.id.editText11);
        ed5 = findViewById(R.id.editText12);
        ed6 = findViewById(R.id.editText13);
        tx1 = findViewById(R.id.textView19);
        result1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                tx1.setText("");
                // An empty field only produces a toast; the next check is the exact opposite, so
                // no calculation runs in that case.
                if (ed1.getText().toString().length() < 1 || ed2.getText().toString().length() < 1 || ed3.getText().toString().length() < 1 || ed4.getText().toString().length() < 1 || ed5.getText().toString().length() < 1 || ed6.getText().toString().length() < 1) {
                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                }
                if (ed1.getText().toString().length() >= 1 && ed2.getText().toString().length() >= 1 && ed3.getText().toString().length() >= 1 && ed4.getText().toString().length() >= 1 && ed5.getText().toString().length() >= 1 && ed6.getText().toString().length() >= 1) {
                    try {
                        double to1 = Double.parseDouble(ed1.getText().toString());
                        double te1 = Double.parseDouble(ed2.getText().toString());
                        double to2 = Double.parseDouble(ed3.getText().toString());
                        double te2 = Double.parseDouble(ed4.getText().toString());
                        double to3 = Double.parseDouble(ed5.getText().toString());
                        double te3 = Double.parseDouble(ed6.getText().toString());
                        // A zero divisor is rejected here, before the division below could yield
                        // Infinity or NaN.
                        if (to1 == 0 || to2 == 0 || to3 == 0) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Each pair contributes its ratio scaled to a weight of 10, 40 or 50,
                        // which sum to 100; pairs (10, 8), (40, 30) and (50, 45) give 8 + 30 + 45
                        // = 83.0.
                        double total = (te1 / to1 * 10.0) + (te2 / to2 * 40.0) + (te3 / to3 * 50.0);
                        tx1.setText("Aggregate" + "\n" + round(total, 2));
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        MobileAds.initialize(this, getString(R.string.AppID));
        madView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        madView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intertitialID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // The ad is shown only if already loaded, and super.onBackPressed runs either way.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow takes the same interstitial check and then onBackPressed; returning
        // true marks the navigation as handled.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        onBackPressed();
        return true;
    }


}
