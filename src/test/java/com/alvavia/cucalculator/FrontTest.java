/*
 * Robolectric test of the Front splash: at first it must start nothing, then, after at least 2.5
 * seconds of real time, it must start MainActivity2 and finish itself.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrontTest {

    @Test
    public void splashOpensTheMainMenuAfterTwoAndAHalfSecondsAndFinishes() throws Exception {
        long start = System.currentTimeMillis();
        Front front = Robolectric.buildActivity(Front.class).setup().get();
        assertNull(shadowOf(front).getNextStartedActivity());
        Intent next = null;
        // Polls on wall-clock time every 50 ms instead of advancing the looper, and gives up after
        // 10 seconds.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            Thread.sleep(50);
            next = shadowOf(front).getNextStartedActivity();
        }
        assertTrue(System.currentTimeMillis() - start >= 2500);
        assertEquals(MainActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(front.isFinishing());
    }
}
