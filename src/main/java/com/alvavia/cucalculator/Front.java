/*
 * Splash screen that shows its layout fullscreen, waits 2.5 seconds on a background thread, then
 * opens MainActivity2 and finishes so back does not return here.
 */
package com.alvavia.cucalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

public class Front extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_front);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Thread mSplashThread;
        // Waiting off the main thread keeps the splash drawn; the finally block opens the next
        // screen even if the sleep is interrupted.
        mSplashThread = new Thread() {
            @Override
            public void run() {
                try {
                    super.run();
                    sleep(2500);
                } catch (Exception e) {
                } finally {
                    Intent i = new Intent(Front.this, MainActivity2.class);
                    startActivity(i);
                    finish();
                }
            }
        };

        mSplashThread.start();
    }
}
