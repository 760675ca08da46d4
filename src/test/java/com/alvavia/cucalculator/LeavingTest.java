/*
 * Robolectric test that back and up both finish each of the seven calculator screens when no
 * interstitial has loaded.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    @Test
    public void backAndUpCloseEveryCalculatorWithoutLoadedAd() {
        Class<?>[] screens = {Aggregate.class, Cgpa.class, LabGpa.class, Cu.class, Gpa.class, Aio.class, gpa_forecaster.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) screen;
            // Each exit gets its own fresh activity, since the first one is already finishing.
            AppCompatActivity back = Robolectric.buildActivity(type).setup().get();
            back.onBackPressed();
            assertTrue(screen.getSimpleName() + " back", back.isFinishing());
            AppCompatActivity up = Robolectric.buildActivity(type).setup().get();
            // Up must report itself as handled and finish the screen, just like back.
            assertTrue(screen.getSimpleName() + " up handled", up.onSupportNavigateUp());
            assertTrue(screen.getSimpleName() + " up", up.isFinishing());
        }
    }
}
