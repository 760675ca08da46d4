/*
 * Computes a weighted average of two values, to and lo, each weighted by a whole number, tt and
 * lt, and divided by the sum of the weights. A button tap and any toggle of the switch both run
 * the same validation and formula, store the result in the total field and show it either rounded
 * to two places or unrounded. The switch listener also relabels the switch after each toggle. As
 * in Aggregate, the screen requests banner and interstitial ads and offers the interstitial on
 * back and up navigation.
 */
package com.alvavia.cucalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Cgpa extends AppCompatActivity {
    private EditText ttm;
    private EditText tom;
    private EditText ltm;
    private EditText lom;
    private Button result;
    private EditText tch;
    private Switch aSwitch;
    private TextView tx;
    /**
     * Holds the most recent average from either listener; each listener recomputes it from the
     * fields instead of reusing an earlier value.
     */
    private float total;
    private AdView madView;
    private InterstitialAd mInterstitialAd;

    /**
     * Float version of the rounding helper: it multiplies by 10^places, rounds half up and divides
     * back, so 3.3666 with places 2 becomes 336.66, then 337, then 3.37.
     */
    public static float round(float value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (float) tmp / factor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgpa);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        result = findViewById(R.id.button);
        ttm = findViewById(R.id.editText2);
        tom = findViewById(R.id.editText0);
        ltm = findViewById(R.id.editText4);
        lom = findViewById(R.id.editText5);
        tx = findViewById(R.id.textView6);
        // The switch's checked state decides at compute time whether the button path shows a
        // rounded or a raw result.
        aSwitch = findViewById(R.id.switch3);
        result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tx.setText("");
                // An empty field only produces a toast; the following check is its exact
                // complement, so the two branches never both run.
                if (ttm.getText().toString().length() < 1 || tom.getText().toString().length() < 1 || ltm.getText().toString().length() < 1 || lom.getText().toString().length() < 1) {
                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                }
                if (ttm.getText().toString().length() >= 1 && tom.getText().toString().length() >= 1 && ltm.getText().toString().length() >= 1 && lom.getText().toString().length() >= 1) {
                    // tt and lt are parsed as integers and then held as floats, so those fields
                    // must contain whole numbers. to and lo accept decimals. Other text, or no
                    // credits at all, gets the toast instead of a result.
                    try {
                        float tt = Integer.parseInt(ttm.getText().toString());
                        float to = Float.parseFloat(tom.getText().toString());
                        float lt = Integer.parseInt(ltm.getText().toString());
                        float lo = Float.parseFloat(lom.getText().toString());
                        // A zero weight sum would make the division below 0/0 and yield NaN, so it
                        // is rejected; weights that cancel out, such as 5 and -5, are caught here
                        // too.
                        if (tt + lt == 0) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // For tt 15, to 3.6, lt 30 and lo 3.25: (54 + 97.5) / 45 = 3.3666…, shown
                        // as 3.37 when the switch is on.
                        total = (to * tt + lo * lt) / (tt + lt);
                        if (aSwitch.isChecked()) {
                            tx.setText("" + round(total, 2));
                        } else
                            tx.setText("" + total);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Toggling recomputes at once, so the displayed result matches the new rounding mode
        // without another tap; both branches repeat the button's validation.
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tx.setText("");
                    if (ttm.getText().toString().length() < 1 || tom.getText().toString().length() < 1 || ltm.getText().toString().length() < 1 || lom.getText().toString().length() < 1) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    } else
                        if (ttm.getText().toString().length() >= 1 && tom.getText().toString().length() >= 1 && ltm.getText().toString().length() >= 1 && lom.getText().toString().length() >= 1) {
                        try {
                            float tt = Integer.parseInt(ttm.getText().toString());
                            float to = Float.parseFloat(tom.getText().toString());
                            float lt = Integer.parseInt(ltm.getText().toString());
                            float lo = Float.parseFloat(lom.getText().toString());
                            // Unlike the button path, this uses else instead of return, so the
                            // label update below still runs after a rejected input.
                            if (tt + lt == 0) {
                                Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            } else {
                                total = (to * tt + lo * lt) / (tt + lt);
                                // In this branch the switch has just been turned on, so this check
                                // normally selects the rounded result.
                                if (aSwitch.isChecked()) {
                                    tx.setText("" + round(total, 2));
                                } else
                                    tx.setText("" + total);
                            }
                        } catch (NumberFormatException e) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                        }
                    }
                    // The label is set after the calculation, whether it produced a result or a
                    // toast.
                    aSwitch.setText("ON  ");
                } else {

                    tx.setText("");
                    if (ttm.getText().toString().length() < 1 || tom.getText().toString().length() < 1 || ltm.getText().toString().length() < 1 || lom.getText().toString().length() < 1) {
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                    } else
                    if (ttm.getText().toString().length() >= 1 && tom.getText().toString().length() >= 1 && ltm.getText().toString().length() >= 1 && lom.getText().toString().length() >= 1) {
                        try {
                            float tt = Integer.parseInt(ttm.getText().toString());
                            float to = Float.parseFloat(tom.getText().toString());
                            float lt = Integer.parseInt(ltm.getText().toString());
                            float lo = Float.parseFloat(lom.getText().toString());
                            if (tt + lt == 0) {
                                Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            } else {
                                // The unchecked branch always shows the full float text, with no
                                // rounding.
                                total = (to * tt + lo * lt) / (tt + lt);
                                tx.setText("" + total);
                            }
                        } catch (NumberFormatException e) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                        }
                    }
                    aSwitch.setText("OFF  ");
                }

            }

        });
        // The ad setup follows the view wiring, and the interstitial starts loading here so it may
        // be ready when the user leaves.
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
        // Shows the interstitial only if it is loaded, then always lets super.onBackPressed close
        // the screen.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow repeats the interstitial check, then delegates to onBackPressed; returning
        // true reports the navigation as handled.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        onBackPressed();
        return true;
    }
}
