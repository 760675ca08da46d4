/*
 * Robolectric tests of the MainActivity2 main menu: its seven calculator buttons, the image slider
 * with its dots and timer, and the navigation drawer's links, screens, share, rate and mail items.
 * They also cover the double-press back exit and the floating button. Drawer items act only 300 ms
 * after the drawer starts closing, so the helpers open the drawer, trigger an item, advance the
 * looper 300 ms and then step the closing slide to its end.
 */
package com.alvavia.cucalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * The app's web store page, expected as the share text and as the rate item's fallback.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.alvavia.cucalculator";
    private MainActivity2 activity;
    private DrawerLayout drawer;

    @Before
    public void setUp() {
        // setup() runs the activity through create and resume, so a slider timer thread already
        // exists in every test.
        activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Picks a drawer item as a tap does, after opening the drawer. */
    private void select(int item) {
        // Opens the drawer without animation so the item runs as if tapped in an open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** Lets the drawer's closing slide run to its end (Robolectric draws no frames to step it). */
    private void assertDrawerClosed() {
        // Twenty 50 ms steps give the slide a full second of looper time, and computeScroll
        // advances the drawer's scroller on each step.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** The intent the activity starts 300 ms after the drawer starts closing. */
    private Intent startedAfterClosing() {
        // Nothing may start the moment the item is picked; the start comes 300 ms later.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertDrawerClosed();
        return started;
    }

    private String started(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachMenuButtonOpensItsCalculator() {
        // Buttons and screens are parallel arrays: button i must open screens[i].
        int[] buttons = {R.id.button2, R.id.button9, R.id.button3, R.id.button4, R.id.button7, R.id.button5, R.id.button8};
        Class<?>[] screens = {Aggregate.class, Cgpa.class, Gpa.class, Aio.class, LabGpa.class, Cu.class, gpa_forecaster.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), started(shadowOf(activity).getNextStartedActivity()));
        }
    }

    private int activeDots(LinearLayout dots) {
        // -1 means no active dot has been found yet; a second active dot fails the assertion.
        int active = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            // Robolectric records the resource id each drawable came from, which tells active dots
            // from inactive ones.
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            if (res == R.drawable.active_dot) {
                assertEquals("one active dot", -1, active);
                active = i;
            } else {
                assertEquals(R.drawable.nonactive_dot, res);
            }
        }
        return active;
    }

    @Test
    public void sliderHasOneDotPerPageAndTheTimerStepsAndWraps() {
        ViewPager pager = activity.findViewById(R.id.viewPager);
        LinearLayout dots = activity.findViewById(R.id.SliderDots);
        assertEquals(7, pager.getAdapter().getCount());
        assertEquals(7, dots.getChildCount());
        assertEquals(0, activeDots(dots));
        // MyTimerTask is an inner class, so it is created on the activity instance, and run() is
        // called directly instead of waiting for the real timer.
        MainActivity2.MyTimerTask timer = activity.new MyTimerTask();
        for (int page = 1; page <= 7; page++) {
            // On the main thread runOnUiThread steps the page at once; the activity's own timer
            // ticks stay queued, since nothing here idles the looper.
            timer.run();
            // Seven steps from page 0 visit pages 1 to 6 and then wrap back to 0, with the active
            // dot following the page.
            assertEquals(page % 7, pager.getCurrentItem());
            assertEquals(page % 7, activeDots(dots));
        }
    }

    @Test
    public void closingTheMenuStopsTheSliderTimer() throws InterruptedException {
        // Threads that exist before the build are excluded, so the "Timer-" prefix,
        // java.util.Timer's default thread name, finds only the timer this activity creates.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<MainActivity2> menu = Robolectric.buildActivity(MainActivity2.class).setup();
        List<Thread> timers = new ArrayList<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().startsWith("Timer-")) timers.add(t);
        }
        assertEquals(1, timers.size());
        // Tearing the activity down must cancel the timer so that its thread ends within two
        // seconds.
        menu.pause().stop().destroy();
        timers.get(0).join(2000);
        assertFalse(timers.get(0).isAlive());
    }

    @Test
    public void drawerWebLinksOpenACustomTabAfterTheDrawerCloses() {
        // Twelve drawer items, each opening its own web page.
        Object[][] links = {
                {R.id.nav_sch, "https://calc-studio.example/schedule"},
                {R.id.nav_scholar, "https://calc-studio.example/scholarships"},
                {R.id.nav_focal, "https://faculty.comsats.edu.pk/Home/login?returnUrl=https://faculty.comsats.edu.pk/"},
                {R.id.nav_isl, "https://cms.comsats.edu.pk:8092/"},
                {R.id.nav_abt, "https://sis.cuiatd.edu.pk/"},
                {R.id.nav_lahore, "https://cuonline.cuilahore.edu.pk:8090/"},
                {R.id.nav_wah, "https://cuonline.ciitwah.edu.pk:8089/"},
                {R.id.nav_atk, "https://cuonline.ciit-attock.edu.pk:8089/"},
                {R.id.nav_sahi, "https://www.cuonlineswl.edu.pk:8089/"},
                {R.id.nav_veh, "https://cuonline.ciitvehari.edu.pk:8091/"},
                {R.id.nav_virt, "https://lms.vcomsats.edu.pk/Account/Login.aspx?ReturnUrl=%2f"},
                {R.id.nav_policy, "https://calc-studio.example/home"}};
        for (Object[] link : links) {
            select((Integer) link[0]);
            Intent tab = startedAfterClosing();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(link[1], tab.getDataString());
            // The session extra marks the view intent as a custom tab rather than a plain browser
            // view.
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
    }

    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        // Leaves that are neither TextViews nor view groups add nothing, and each child's text is
        // followed by a newline.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** Picks the drawer item, checks it opens the screen and returns the text that screen shows. */
    private String shownFromDrawer(int item, Class<? extends Activity> screen) {
        select(item);
        Intent intent = startedAfterClosing();
        assertEquals(screen.getName(), started(intent));
        // Builds the started screen from the intent itself and gathers all the text it shows.
        return text(Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView());
    }

    @Test
    public void gradingPolicyItemShowsTheBsAndMsTables() {
        String shown = shownFromDrawer(R.id.nav_gppoli, Policy.class);
        // BS entries such as A- at 3.70 and MS entries such as A+ at 3.95 and 2.50 must both
        // appear.
        assertTrue(shown, shown.contains("A-") && shown.contains("3.70"));
        assertTrue(shown, shown.contains("A+") && shown.contains("3.95") && shown.contains("2.50"));
    }

    @Test
    public void disclaimerItemShowsTheDisclaimer() {
        String shown = shownFromDrawer(R.id.nav_disc, About.class);
        assertTrue(shown, shown.contains(activity.getString(R.string.disclaimer)));
    }

    @Test
    public void shareRateAndMailItems() {
        select(R.id.nav_share);
        Intent chooser = startedAfterClosing();
        // Sharing goes through a chooser that wraps a plain send intent whose text is the store
        // page.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        select(R.id.nav_rate);
        // Rate opens the market scheme link directly when nothing blocks it.
        assertEquals("market://details?id=com.alvavia.cucalculator", startedAfterClosing().getDataString());

        // The bug and suggestion items both open the same mail link, with a subject and an empty
        // body.
        for (int item : new int[]{R.id.nav_bug, R.id.nav_sug}) {
            select(item);
            Intent mail = startedAfterClosing();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:support@calc-studio.example?subject=User's Feed Back&body=", mail.getDataString());
        }
    }

    @Test
    public void rateFallsBackToTheWebLinkWithoutAStoreApp() {
        // Only a browser is installed: the market link finds no activity.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the web store page only, so the market link resolves to nothing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        // With activity checking on, starting an unresolved intent fails, which leads the activity
        // to open the web link instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        select(R.id.nav_rate);
        assertEquals(STORE, startedAfterClosing().getDataString());
    }

    @Test
    public void backClosesTheDrawerFirstThenNeedsASecondPressWithinTwoSeconds() throws Exception {
        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes it: no toast and no finish.
        activity.onBackPressed();
        assertDrawerClosed();
        assertNull(ShadowToast.getLatestToast());
        assertFalse(activity.isFinishing());

        // The first back press with the drawer shut only warns.
        activity.onBackPressed();
        assertEquals("Press BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting more than two seconds of real time lets the warning lapse, so the next press
        // warns again instead of exiting.
        Thread.sleep(2100);
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // A press right after a warning finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void floatingButtonShowsTheSnackbar() {
        activity.findViewById(R.id.fab).performClick();
        // Idling the looper lets the snackbar be added to the window before its text is searched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(text(activity.getWindow().getDecorView()).contains("Replace with your own action"));
    }
}
