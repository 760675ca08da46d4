/*
 * Serves as the home screen, with a row of buttons that each start another activity, a navigation
 * drawer and an image slider with page-indicator dots. Drawer items open in-app screens, web pages
 * in a Custom Tab, a share sheet, the app's store listing or a mail app. onCreate builds all of
 * this and starts a Timer whose task moves the slider forward on the UI thread; onDestroy cancels
 * that timer. A back press closes an open drawer first; otherwise the activity finishes only on a
 * second press within TIME_INTERVAL. A banner ad is requested at the end of onCreate.
 */
package com.alvavia.cucalculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the drawer's item listener itself, so every tap on a NavigationView entry arrives in
 * onNavigationItemSelected.
 */
@SuppressWarnings("ALL")
public class MainActivity2 extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Slider assigned in onCreate and read later by the page listener and by MyTimerTask, so it
     * must be set before the timer first fires.
     */
    ViewPager viewPager;
    /**
     * Horizontal container that receives one indicator ImageView per slider page.
     */
    LinearLayout sliderDotspanel;
    /**
     * Page count copied from the adapter once in onCreate; it bounds both loops over dots.
     */
    private int dotscount;
    /**
     * Indicator views indexed by page position, so dots[p] stands for page p of the slider.
     */
    private ImageView[] dots;
    /**
     * Kept as a field so onDestroy can cancel the same Timer that onCreate scheduled.
     */
    private Timer swipeTimer;

    /**
     * Wall-clock time in ms of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint instead of exiting.
     */
    private long mBackPressed;
    /**
     * Width of the double-press window: a second back press exits only if it comes less than 2000
     * ms after the first.
     */
    private static final int TIME_INTERVAL = 2000; // in ms

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the status bar for this activity's window, on top of whatever the theme sets.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The floating button only shows a long Snackbar with fixed text; its action is given no
        // click listener.
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to the toolbar so the toolbar's navigation icon opens and closes the
        // drawer. The drawer listener keeps that icon in step while the drawer slides, and
        // syncState sets its starting state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);


        // Masks out the size bits of screenLayout and compares them with the extra-large bucket.
        // Only on such screens is each drawer title re-styled below; every other size keeps the
        // titles from the menu resource as they are.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Menu menu_nav=navigationView.getMenu();
            MenuItem nav_gppoli = menu_nav.findItem(R.id.nav_gppoli);
            // Each title is copied into a SpannableString with one TextAppearanceSpan from 0 to
            // its full length and flags 0, so the larger drawer style covers every character. The
            // same four steps repeat for each listed item, and items missing from this list keep
            // their default size.
            SpannableString spannableString = new SpannableString(nav_gppoli.getTitle());
            spannableString.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString.length(), 0);
            nav_gppoli.setTitle(spannableString);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_sch = menu_nav.findItem(R.id.nav_sch);
            SpannableString spannableString1 = new SpannableString(nav_sch.getTitle());
            spannableString1.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString1.length(), 0);
            nav_sch.setTitle(spannableString1);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_scholar = menu_nav.findItem(R.id.nav_scholar);
            SpannableString spannableString2 = new SpannableString(nav_scholar.getTitle());
            spannableString2.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString2.length(), 0);
            nav_scholar.setTitle(spannableString2);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_focal = menu_nav.findItem(R.id.nav_focal);
            SpannableString spannableString3 = new SpannableString(nav_focal.getTitle());
            spannableString3.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString3.length(), 0);
            nav_focal.setTitle(spannableString3);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_isl = menu_nav.findItem(R.id.nav_isl);
            SpannableString spannableString4 = new SpannableString(nav_isl.getTitle());
            spannableString4.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString4.length(), 0);
            nav_isl.setTitle(spannableString4);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_abt = menu_nav.findItem(R.id.nav_abt);
            SpannableString spannableString5 = new SpannableString(nav_abt.getTitle());
            spannableString5.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString5.length(), 0);
            nav_abt.setTitle(spannableString5);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_lahore = menu_nav.findItem(R.id.nav_lahore);
            SpannableString spannableString6 = new SpannableString(nav_lahore.getTitle());
            spannableString6.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString6.length(), 0);
            nav_lahore.setTitle(spannableString6);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_wah = menu_nav.findItem(R.id.nav_wah);
            SpannableString spannableString7 = new SpannableString(nav_wah.getTitle());
            spannableString7.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString7.length(), 0);
            nav_wah.setTitle(spannableString7);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_atk = menu_nav.findItem(R.id.nav_atk);
            SpannableString spannableString8 = new SpannableString(nav_atk.getTitle());
            spannableString8.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString8.length(), 0);
            nav_atk.setTitle(spannableString8);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_sahi = menu_nav.findItem(R.id.nav_sahi);
            SpannableString spannableString9 = new SpannableString(nav_sahi.getTitle());
            spannableString9.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString9.length(), 0);
            nav_sahi.setTitle(spannableString9);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_veh = menu_nav.findItem(R.id.nav_veh);
            SpannableString spannableString10 = new SpannableString(nav_veh.getTitle());
            spannableString10.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString10.length(), 0);
            nav_veh.setTitle(spannableString10);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_virt = menu_nav.findItem(R.id.nav_virt);
            SpannableString spannableString11 = new SpannableString(nav_virt.getTitle());
            spannableString11.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString11.length(), 0);
            nav_virt.setTitle(spannableString11);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_share = menu_nav.findItem(R.id.nav_share);
            SpannableString spannableString12 = new SpannableString(nav_share.getTitle());
            spannableString12.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString12.length(), 0);
            nav_share.setTitle(spannableString12);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_rate = menu_nav.findItem(R.id.nav_rate);
            SpannableString spannableString13 = new SpannableString(nav_rate.getTitle());
            spannableString13.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString13.length(), 0);
            nav_rate.setTitle(spannableString13);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_bug = menu_nav.findItem(R.id.nav_bug);
            SpannableString spannableString14 = new SpannableString(nav_bug.getTitle());
            spannableString14.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString14.length(), 0);
            nav_bug.setTitle(spannableString14);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_sug = menu_nav.findItem(R.id.nav_sug);
            SpannableString spannableString15 = new SpannableString(nav_sug.getTitle());
            spannableString15.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString15.length(), 0);
            nav_sug.setTitle(spannableString15);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_disc = menu_nav.findItem(R.id.nav_disc);
            SpannableString spannableString16 = new SpannableString(nav_disc.getTitle());
            spannableString16.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString16.length(), 0);
            nav_disc.setTitle(spannableString16);
            navigationView.setNavigationItemSelectedListener(this);

            MenuItem nav_policy = menu_nav.findItem(R.id.nav_policy);
            SpannableString spannableString17 = new SpannableString(nav_policy.getTitle());
            spannableString17.setSpan(new TextAppearanceSpan(this, R.style.TextAppearanceLargeDrawer),
                    0, spannableString17.length(), 0);
            nav_policy.setTitle(spannableString17);
            navigationView.setNavigationItemSelectedListener(this);

        }
        // This call is also made outside the size check, so drawer taps reach
        // onNavigationItemSelected on every screen size, not only extra-large ones.
        navigationView.setNavigationItemSelectedListener(this);

        // Buttons are matched by layout id, not by label. Each listener only calls the open helper
        // paired with it below.
        final Button btnAggregate = findViewById(R.id.button2);
        final Button btnCGPA = findViewById(R.id.button9);
        final Button btnGpa = findViewById(R.id.button3);
        final Button btnAIO = findViewById(R.id.button4);
        final Button btnLabGpa = findViewById(R.id.button7);
        final Button btnMSGpa = findViewById(R.id.button5);
        Button btnGpa_forecaster = findViewById(R.id.button8);

        // Each click handler delegates to a one-line helper that starts the target activity with
        // an explicit Intent. No data is passed, so each target screen starts empty.
        btnGpa_forecaster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_gpa_forecaster();
            }
        });

        btnCGPA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_cgpa();
            }
        });

        btnAggregate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_agg();
            }
        });

        btnGpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_gpa();
            }
        });

        btnAIO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_AIO();
            }
        });

        btnLabGpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_lab();
            }
        });

        btnMSGpa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity_MS_GPA();
            }
        });

        // The slider and its dots are set up here, after the layout is inflated, because both
        // views come from activity_main2.
        viewPager = findViewById(R.id.viewPager);

        sliderDotspanel = findViewById(R.id.SliderDots);

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this);

        viewPager.setAdapter(viewPagerAdapter);

        // The dot count follows whatever the adapter reports. Changing the number of slider pages
        // therefore changes the number of dots with no edit here.
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(this);
            // Every dot starts with the inactive drawable; the matching one is switched to active
            // below and whenever a page is selected.
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));

            // WRAP_CONTENT in both directions lets each dot take its drawable's own size inside
            // the panel.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            sliderDotspanel.addView(dots[i], params);

        }

        // Marks page 0 as current, matching the pager's starting position. The line reads dots[0],
        // so the adapter must report at least one page.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

        // Only onPageSelected does work; scroll progress and scroll-state changes are ignored, so
        // dots change only once a page settles as selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Clears every dot before lighting the selected one, so exactly one dot is active.
                // For example, going from page 1 to page 2 turns dots[1] off and dots[2] on. The
                // same path runs for swipes by hand and for moves made by MyTimerTask.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.nonactive_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //After setting the adapter use the timer
        swipeTimer = new Timer();
        // The first tick comes 2000 ms after scheduling and then every 4000 ms, so the slider
        // moves at about 2 s, 6 s, 10 s and so on. Fixed-rate scheduling keeps that cadence even
        // if one run is late. The task runs on the Timer's own background thread.
        swipeTimer.scheduleAtFixedRate(new MyTimerTask(), 2000, 4000);
        // Initializes the Mobile Ads SDK with the app id from string resources before the banner
        // is loaded. Loading uses a default request with no targeting options.
        MobileAds.initialize(this, getString(R.string.AppID));
        AdView mAdView = findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Handles the double-press exit. Example: a press at t=10000 ms shows the toast and stores
     * 10000; a second press at 11500 passes because 10000+2000 > 11500, so the activity finishes.
     * A second press at 12500 instead shows the toast again and restarts the window from 12500.
     */
    public void onBackPressed2() {

        if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()){
            super.onBackPressed();
            return;
        }
        else {
            Toast.makeText(getBaseContext(), "Press BACK again to exit", Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * Timer job that advances the slider by one page on each tick. It reads viewPager from the
     * enclosing activity, so it only works once onCreate has set that field.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {

            // View methods must be called on the main thread, and Timer runs this task on a
            // background thread. The page change is therefore posted to the UI thread with
            // runOnUiThread.
            MainActivity2.this.runOnUiThread(new Runnable() {
                public void run() {

                    // Steps through positions 0 to 6 in order. Any other current position,
                    // including 6 itself, sends the slider back to 0. For example, 3 moves to 4,
                    // while 6 wraps to 0. Each setCurrentItem call also fires onPageSelected,
                    // which updates the dots.
                    if (viewPager.getCurrentItem() == 0) {
                        viewPager.setCurrentItem(1);
                    } else if (viewPager.getCurrentItem() == 1) {
                        viewPager.setCurrentItem(2);
                    } else if (viewPager.getCurrentItem() == 2) {
                        viewPager.setCurrentItem(3);
                    } else if (viewPager.getCurrentItem() == 3) {
                        viewPager.setCurrentItem(4);
                    } else if (viewPager.getCurrentItem() == 4) {
                        viewPager.setCurrentItem(5);
                    } else if (viewPager.getCurrentItem() == 5) {
                        viewPager.setCurrentItem(6);
                    }else {
                        viewPager.setCurrentItem(0);
                    }

                }
            });

        }

    }

    /**
     * Stops the slider timer, whose thread would otherwise outlive this screen and keep it.
     */
    @Override
    protected void onDestroy() {
        swipeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Closes the drawer if it is open from the start edge, so that press never counts toward
     * exiting. Only a press with the drawer closed goes through the double-press check in
     * onBackPressed2.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            onBackPressed2();
        }
    }

    /**
     * Returning true makes the inflated menu visible in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_activity2, menu);
        return true;
    }

    /**
     * Every options item is passed to the superclass. No item gets handling of its own here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Receives every drawer tap. Every branch that matches follows the same pattern: close the
     * drawer, then run the action 300 ms later from a Handler on the main thread, so the drawer
     * can move out of view before another screen or app comes up. An id that matches no branch
     * only closes the drawer.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(final MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Runs for every tap, before the id is checked. The branches below close the drawer again,
        // which has no further effect once it is already closing.
        drawer.closeDrawer(GravityCompat.START);
        if (id == R.id.nav_gppoli) {
            drawer.closeDrawer(GravityCompat.START);

            // Each Handler is created on the main thread, so its Runnable also runs there and may
            // start activities directly.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent activity_policy = new Intent(MainActivity2.this,Policy.class);
                    startActivity(activity_policy);
                }
            },300);

        } else if (id == R.id.nav_sch) {

            drawer.closeDrawer(GravityCompat.START);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens a fixed address in a Custom Tab with an indigo toolbar. The later web
                    // branches do the same and differ only in the address they open.
                    String url = "https://calc-studio.example/schedule";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_scholar) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://calc-studio.example/scholarships";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_focal) {

            drawer.closeDrawer(GravityCompat.START);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://faculty.comsats.edu.pk/Home/login?returnUrl=https://faculty.comsats.edu.pk/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_isl) {

            drawer.closeDrawer(GravityCompat.START);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String url = "https://cms.comsats.edu.pk:8092/";
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(Color.parseColor("#303F9F"));
                        builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                    }
                },300);

        } else if (id == R.id.nav_abt) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://sis.cuiatd.edu.pk/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_lahore) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://cuonline.cuilahore.edu.pk:8090/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_wah) {

            drawer.closeDrawer(GravityCompat.START);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://cuonline.ciitwah.edu.pk:8089/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_atk) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://cuonline.ciit-attock.edu.pk:8089/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_sahi) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://www.cuonlineswl.edu.pk:8089/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_veh) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://cuonline.ciitvehari.edu.pk:8091/";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_virt) {


            drawer.closeDrawer(GravityCompat.START);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://lms.vcomsats.edu.pk/Account/Login.aspx?ReturnUrl=%2f";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        } else if (id == R.id.nav_share) {

            // Builds a plain-text ACTION_SEND with a subject and a store-listing link built from
            // this app's package name. It goes through a chooser, so the user picks the sharing
            // app each time.
            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String appPackageName = getPackageName();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "http://play.google.com/store/apps/details?id=" + appPackageName;
                    String sharesub = "Download XXXXXX";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT,sharesub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            },300);

        } else if (id == R.id.nav_rate) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Targets this app's own listing, because the id appended to the store URI is
                    // the running package name.
                    String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                    Uri uri = Uri.parse("market://details?id=" + appPackageName);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                    // MULTIPLE_TASK opens it in a task of its own, apart from this app's task.
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    // The market scheme needs an app that handles it. If none does, startActivity
                    // throws ActivityNotFoundException, and the same listing is opened as a web
                    // address instead.
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            },300);


        } else if (id == R.id.nav_bug) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens a mail app through a mailto URI with a preset subject and an empty
                    // body. The suggestion item below builds the same Intent.
                    Intent mail = new Intent(Intent.ACTION_VIEW);
                    mail.setData(Uri.parse("mailto:support@calc-studio.example?subject=" + "User's Feed Back" + "&body=" + ""));
                    startActivity(mail);
                }
            },300);

        } else if (id == R.id.nav_sug) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent mail = new Intent(Intent.ACTION_VIEW);
                    mail.setData(Uri.parse("mailto:support@calc-studio.example?subject=" + "User's Feed Back" + "&body=" + ""));
                    startActivity(mail);
                }
            },300);

        } else if (id == R.id.nav_disc) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Opens the About activity inside the app rather than an external page.
                    Intent activity_about = new Intent(MainActivity2.this,About.class);
                    startActivity(activity_about);
                }
            },300);

        } else if (id == R.id.nav_policy) {

            drawer.closeDrawer(GravityCompat.START);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String url = "https://calc-studio.example/home";
                    CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                    builder.setToolbarColor(Color.parseColor("#303F9F"));
                    builder.build().launchUrl(MainActivity2.this, Uri.parse(url));
                }
            },300);

        }

        // Returning true tells NavigationView the tap was handled, which lets it show the item as
        // selected.
        return true;
    }

    /**
     * Each helper starts one activity with an explicit Intent and passes no extras, so the target
     * starts with no data from this screen.
     */
    void openActivity_lab(){
        Intent intent = new Intent(this, LabGpa.class);
        this.startActivity(intent);
    }

    void openActivity_agg(){
        Intent intent = new Intent(this, Aggregate.class);
        this.startActivity(intent);
    }

    void openActivity_gpa() {
        Intent intent = new Intent(this, Gpa.class);
        this.startActivity(intent);
    }

    void openActivity_gpa_forecaster() {
        Intent intent = new Intent(this, gpa_forecaster.class);
        this.startActivity(intent);
    }

    void openActivity_cgpa(){
        Intent intent = new Intent(this, Cgpa.class);
        this.startActivity(intent);
    }

    void openActivity_MS_GPA(){
        Intent intent = new Intent(this, Cu.class);
        this.startActivity(intent);
    }

    void openActivity_AIO(){
        Intent intent = new Intent(this, Aio.class);
        this.startActivity(intent);
    }

}
