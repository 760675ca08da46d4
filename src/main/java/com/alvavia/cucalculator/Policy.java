/*
 * Shows the BS and MS grading tables, the same text as Cu's policy view.
 */
package com.alvavia.cucalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
    }
}
