/*
 * Builds a mark calculator screen: the user enters quiz, assignment and section marks, plus lab
 * marks in lab mode, and gets weighted marks out of 100. Count fields and create buttons fill
 * paired holders with generated obtained/total fields. Those fields are kept in EditText arrays so
 * the calculate listener can read them back by index. Switches show or hide optional inputs, and
 * the calculate listener reads the same switch states to decide which inputs to check and which
 * parts to zero before summing. Banner and interstitial ads load in onCreate, and the interstitial
 * is offered when the user leaves by back or up navigation.
 */
package com.alvavia.cucalculator;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * This Activity is responsible for both lab and non-lab calculations.
 */

public class Aio extends AppCompatActivity
{
    //Defining Objects

    //declaring views id's
    private Button createQuizButton, createAssignmentButton , calculateButton ,createLabButton;
    /**
     * Fixed input fields from the layout. The three count fields say how many quiz, assignment and
     * lab rows to generate; the rest hold section and lab section marks, each as an obtained and
     * total pair.
     */
    private EditText section1ObtainedField, section1TotalField, section2ObtainedField, section2TotalField, thirdTotalField, thirdObtainedField,
                     assignmentCountField , quizCountField , labCountField , labSection1TotalField , labSection1ObtainedField , labSection2TotalField , labSection2ObtainedField ,
                    labThirdObtainedField , labThirdTotalField;
    /**
     * Container that labGridSwitch shows or hides; the generated lab rows live inside it.
     */
    private GridLayout labGrid;
    /**
     * Each category has an obtained holder and a total holder, filled in step so that row i of one
     * lines up with row i of the other.
     */
    private LinearLayout quizObtainedHolder , quizTotalHolder , assignmentObtainedHolder , assignmentTotalHolder  , labObtainedHolder , labTotalHolder;
    private TextView resultText ,labelLab, labelThird, labelSection1, labelSection2;
    /**
     * Besides showing or hiding inputs, each switch's checked state is read again at calculate
     * time to decide which parts count toward the result.
     */
    private Switch section2Switch,thirdSwitch , labSection1Switch , labSection2Switch , labThirdSwitch , labModeSwitch , labGridSwitch;

    //Variables
    private int quizIndex,assignmentIndex,labAssignmentIndex,sectionIndex,quizCount,assignmentCount,labCount;
    /**
     * Generated fields, replaced as whole arrays each time a create button runs, with lengths
     * equal to quizCount, assignmentCount and labCount. Before the first press an array is null,
     * but its count is then 0, so no loop touches it.
     */
    private EditText[] obtained_Quiz,total_Quiz,obtained_Assignments,total_Assignments,obtained_Lab_Assignments,total_Lab_Assignments;
    /**
     * Parsed marks, reallocated on every calculation with the current counts so their indexes
     * match the field arrays.
     */
    private float[] obtainedQuizMarks,totalQuizMarks,obtainedAssignmentMarks,totalAssignmentMarks,obtainedLabMarks,totalLabMarks;
    /**
     * Kept between calculations; a switched-off section keeps old or initial values here, and its
     * part of the result is set to 0 later instead.
     */
    private float section1Obtained,section1Total,section2Obtained,section2Total,thirdObtained,thirdTotal;
    /**
     * Accumulators reset at the start of each calculation: quizT, assT and lassT gather
     * obtained×total sums, qto, ato and lato gather total² sums, and the rest hold per-part ratios
     * or the lab third pair.
     */
    private float quizT=0,assT=0,s1T=0,ls1T=0,s2T=0,ls2T=0,lassT=0,Tertot=0,Terlabtot=0,lto=0,ltt=0,qto=0,ato=0,lato=0;
    /**
     * Like the section fields, these are only overwritten when their switch is on, so they may
     * hold values from an earlier run.
     */
    private float labSection1Obtained,labSection1Total,labSection2Obtained,labSection2Total;
    private AdView madView;


    /**
     * Loaded once in onCreate and shown from the navigation handlers only if loading has finished.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Wires every view and listener once; nothing is computed until the calculate button is
     * pressed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below can return its views.
        setContentView(R.layout.activity_aio);
        // Hides the status bar for this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

       // Initialize the Mobile Ads SDK
        MobileAds.initialize(this, getString(R.string.AppID));
        // Banner view declared in the layout.
        madView = findViewById(R.id.adView1);

        // A Request for Ad is being made
        AdRequest adRequeest = new AdRequest.Builder().build();

        // Loading runs in the background; the banner appears when it completes and the result is
        // not checked here.
        madView.loadAd(adRequeest);
        //Interstitial Ad
        mInterstitialAd = new InterstitialAd(this);
        // The unit id from string resources is set before loadAd, which needs it.
        mInterstitialAd.setAdUnitId(getString(R.string.intertitialID));
        // This is the only load request this class makes for the interstitial.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Setting Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        // getSupportActionBar below returns the bar for this toolbar only after this call.
        setSupportActionBar(myToolbar);

        // The up arrow shown here triggers onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Initializing views
        quizObtainedHolder =  findViewById(R.id.lnrDynamicEditTextHolder);
        // Obtained rows go into one holder and total rows into its partner; the same pairing holds
        // for assignments and lab.
        quizTotalHolder = findViewById(R.id.lnrDynamicEditTextHolder2);

        assignmentObtainedHolder =  findViewById(R.id.lnrDynamicEditTextHolder3);
        assignmentTotalHolder = findViewById(R.id.lnrDynamicEditTextHolder4);

        labObtainedHolder = findViewById(R.id.lnrDynamicEditTextHolder5);
        labTotalHolder = findViewById(R.id.lnrDynamicEditTextHolder6);

        // Count field and button for quizzes; assignments and lab use the same pairing below.
        quizCountField =  findViewById(R.id.edtNoCreate);
        createQuizButton = findViewById(R.id.btnCreate);

        assignmentCountField = findViewById(R.id.edtNoCreate2);
        createAssignmentButton = findViewById(R.id.btnCreate2);
        calculateButton =findViewById(R.id.button23) ;

        labCountField = findViewById(R.id.edtNoCreate3);
        createLabButton = findViewById(R.id.btnCreate3);

        section2ObtainedField = findViewById(R.id.editText14);
        section2TotalField= findViewById(R.id.editText15);

        thirdTotalField=findViewById(R.id.editText20);
        thirdObtainedField=findViewById(R.id.editText21);

        labSection1ObtainedField = findViewById(R.id.editText22);
        labSection1TotalField = findViewById(R.id.editText23);

        labSection2ObtainedField= findViewById(R.id.editText24);
        labSection2TotalField = findViewById(R.id.editText25);

        labThirdObtainedField=findViewById(R.id.editText26);
        labThirdTotalField =findViewById(R.id.editText27);

        section1ObtainedField =findViewById(R.id.editText6);
        section1TotalField=findViewById(R.id.editText7);

        labelSection1 = findViewById(R.id.txtt10);
        labelSection2 = findViewById(R.id.txtt11);
        labelThird = findViewById(R.id.txtt13);
        labelLab = findViewById(R.id.txtt14);

        // Cleared and refilled by the calculate listener.
        resultText = findViewById(R.id.textView19);

        section2Switch = findViewById(R.id.switch2);
        thirdSwitch  = findViewById(R.id.switch5);
        labGridSwitch = findViewById(R.id.switch6);
        labSection1Switch = findViewById(R.id.switch7);
        labModeSwitch = findViewById(R.id.switch9);
        labSection2Switch = findViewById(R.id.switch10);
        labThirdSwitch  = findViewById(R.id.switch11);

        // Grid of lab assignment rows; its visibility follows labGridSwitch and lab mode.
        labGrid = findViewById(R.id.l3);

       // Setting Click listener for button that creates fields to get input for Quiz.
        createQuizButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty count does nothing, so earlier rows and quizCount stay as they were.
                if (quizCountField.getText().toString().length()>0) {

                    try {
                        // Old rows are removed before new ones are built, so pressing again with a
                        // new count replaces the rows rather than appending to them.
                        quizObtainedHolder.removeAllViews();
                        quizTotalHolder.removeAllViews();
                    }
                    catch (Throwable o)
                    {
                        o.printStackTrace();
                    }

                    int i;
                    // A count of 0 clears the holders and leaves empty arrays, so the calculation
                    // then skips quizzes.
                    int cnt = Integer.parseInt(quizCountField.getText().toString());
                    // quizCount must match the array lengths, because the calculation sizes its
                    // float arrays and bounds its loops with it.
                    quizCount = cnt;
                    obtained_Quiz= new EditText[cnt];
                    total_Quiz = new EditText[cnt];
                    for (i = 0; i < cnt; i++) {

                        //Creating field for user to enter input for quiz.
                        EditText o = new EditText(Aio.this);
                        EditText t = new EditText(Aio.this);

                        // Ids come from the index and count. With cnt=3, obtained fields get 98,
                        // 99 and 100 and totals get 101, 102 and 103, so the two sets do not
                        // collide within this group.
                        o.setId(i + 1 + 97);
                        t.setId(cnt + i + 1+97);
                        o.setHint("Obtained " + (i + 1));
                        t.setHint("Total " + (i+1));
                        // White text with grey hints, for the screen's dark background set
                        // elsewhere.
                        o.setTextColor(Color.parseColor("#ffffffff"));
                        o.setHintTextColor(Color.parseColor("#A9A9A9"));
                        t.setTextColor(Color.parseColor("#ffffffff"));
                        t.setHintTextColor(Color.parseColor("#A9A9A9"));
                        // Obtained marks may have a fraction. Totals take whole numbers only.
                        o.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        t.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Each total starts at 10, so the user only edits it for marks on another
                        // scale.
                        t.setText("10");

                        o.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

                        // A new params object is made for each row and shared by its obtained and
                        // total field.
                        LinearLayout.LayoutParams dynamicParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // checking Screen layout of device and setting Text size by the result obtained
                        int screenSize = getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;

                        // Only small and extra large screens change the text size; normal and
                        // large screens keep the default.
                        switch(screenSize) {
                            case Configuration.SCREENLAYOUT_SIZE_SMALL:

                                o.setTextSize(10);
                                t.setTextSize(10);
                                break;
                            case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                                o.setTextSize(25);
                                t.setTextSize(25);
                                break;
                        }
                        quizObtainedHolder.addView(o, dynamicParms);
                        quizTotalHolder.addView(t, dynamicParms);

                        // References are stored so the calculation can read row i's text later.
                        obtained_Quiz[i] = o;
                        total_Quiz[i] = t;
                    }
                }
            }
        });


        //Setting Click listener for button that creates fields to get input for Assignments
        createAssignmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same flow as the quiz button, for assignments.
                if (assignmentCountField.getText().toString().length() > 0)
                {
                    try {
                        assignmentObtainedHolder.removeAllViews();
                        assignmentTotalHolder.removeAllViews();
                    }
                    catch (Throwable o)
                    {
                        o.printStackTrace();
                    }

                    int i;
                    int cnt = Integer.parseInt(assignmentCountField.getText().toString());
                    assignmentCount = cnt;
                    obtained_Assignments = new EditText[cnt];
                    total_Assignments = new EditText[cnt];
                    for (i = 0; i < cnt; i++) {

                        //Creating field for user to enter input for assignment.
                        EditText o = new EditText(Aio.this);
                        EditText t = new EditText(Aio.this);

                        // With cnt=2, obtained fields get ids 99 and 100 and totals get 101 and
                        // 102.
                        o.setId(i + 1 +98);
                        t.setId(cnt + i + 1+98);
                        o.setHint("Obtained " + (i + 1));
                        t.setHint("Total " + (i + 1));
                        o.setTextColor(Color.parseColor("#ffffffff"));
                        o.setHintTextColor(Color.parseColor("#A9A9A9"));
                        t.setTextColor(Color.parseColor("#ffffffff"));
                        t.setHintTextColor(Color.parseColor("#A9A9A9"));
                        o.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        o.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        t.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // Totals default to 10, as for quizzes.
                        t.setText("10");

                        LinearLayout.LayoutParams dynamicParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // checking Screen layout of device and setting Text size by the result obtained
                        int screenSize = getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;

                        switch(screenSize) {
                            case Configuration.SCREENLAYOUT_SIZE_SMALL:

                                o.setTextSize(10);
                                t.setTextSize(10);
                                break;
                            case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                                o.setTextSize(25);
                                t.setTextSize(25);
                                break;
                        }
                        assignmentObtainedHolder.addView(o, dynamicParms);
                        assignmentTotalHolder.addView(t, dynamicParms);

                        obtained_Assignments[i]=o;
                        total_Assignments[i]=t;
                    }
                }
            }
        });


        //Setting Click listener for button that creates fields to get input for lab Assignments
        createLabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Same flow again, for lab assignments inside the lab grid.
                if (labCountField.getText().toString().length() > 0)
                {
                    try {
                        labObtainedHolder.removeAllViews();
                        labTotalHolder.removeAllViews();
                    }
                    catch (Throwable o)
                    {
                        o.printStackTrace();
                    }

                    int i;
                    int cnt = Integer.parseInt(labCountField.getText().toString());
                    labCount = cnt;
                    obtained_Lab_Assignments = new EditText[cnt];
                    total_Lab_Assignments = new EditText[cnt];
                    for (i = 0; i < cnt; i++) {

                        //Creating field for user to enter input for lab assignment.
                        EditText o = new EditText(Aio.this);
                        EditText t = new EditText(Aio.this);

                        // With cnt=2, obtained fields get ids 100 and 101 and totals get 102 and
                        // 103.
                        o.setId(i + 1 +99);
                        t.setId(cnt + i + 1+99);
                        o.setHint("Obtained " + (i + 1));
                        t.setHint("Total " + (i + 1));
                        o.setTextColor(Color.parseColor("#ffffffff"));
                        o.setHintTextColor(Color.parseColor("#A9A9A9"));
                        t.setTextColor(Color.parseColor("#ffffffff"));
                        t.setHintTextColor(Color.parseColor("#A9A9A9"));
                        o.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        t.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                        o.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        t.setInputType(InputType.TYPE_CLASS_NUMBER);
                        t.setText("10");

                        LinearLayout.LayoutParams dynamicParms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                        // checking Screen layout of device and setting Text size by the result obtained
                        int screenSize = getResources().getConfiguration().screenLayout &
                                Configuration.SCREENLAYOUT_SIZE_MASK;

                        switch(screenSize) {
                            case Configuration.SCREENLAYOUT_SIZE_SMALL:

                                o.setTextSize(10);
                                t.setTextSize(10);
                                break;
                            case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                                o.setTextSize(25);
                                t.setTextSize(25);
                                break;
                        }
                        labObtainedHolder.addView(o, dynamicParms);
                        labTotalHolder.addView(t, dynamicParms);

                       obtained_Lab_Assignments[i]=o;
                        total_Lab_Assignments[i]=t;
                    }
                }
            }
        });



        //Setting Listener & Action event for toggle button for section 2
        section2Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // GONE removes the fields from the layout, leaving no gap. The switch also
                // relabels itself to match its state.
                if(b==true)
                {
                    //On
                    section2ObtainedField.setVisibility(View.VISIBLE);
                    section2TotalField.setVisibility(View.VISIBLE);
                    section2Switch.setText("ON  ");

                }


                else{

                    //off
                    section2ObtainedField.setVisibility(View.GONE);
                    section2TotalField.setVisibility(View.GONE);
                    section2Switch.setText("OFF  ");
                }
            }
        });

        //Setting Listener & Action event for toggle button for section 3
        thirdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same show/hide pattern, for the third section.
                if(b==true)
                {
                    //on
                    thirdTotalField.setVisibility(View.VISIBLE);
                    thirdObtainedField.setVisibility(View.VISIBLE);
                    thirdSwitch.setText("ON  ");

                }


                else{

                    thirdTotalField.setVisibility(View.GONE);
                    thirdObtainedField.setVisibility(View.GONE);
                    thirdSwitch.setText("OFF  ");
                }
            }
        });


        //Setting Listener & Action event for toggle button for Lab Grid
        labGridSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Hides or shows the whole lab grid; its generated rows keep their text while
                // hidden.
                if(b==true)
                {
                    //on
                    labGrid.setVisibility(View.VISIBLE);
                    labGridSwitch.setText("ON  ");
                }


                else{

                    //off
                    labGrid.setVisibility(View.GONE);
                    labGridSwitch.setText("OFF  ");

                }
            }
        });

        //Setting Listener & Action event for toggle button for Lab section 1
        labSection1Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same pattern for lab section 1, which is only used while lab mode is on.
                if(b==true)
                {
                    //on
                    labSection1ObtainedField.setVisibility(View.VISIBLE);
                    labSection1TotalField.setVisibility(View.VISIBLE);
                    labSection1Switch.setText("ON  ");
                }


                else{

                    //off
                   labSection1ObtainedField.setVisibility(View.GONE);
                    labSection1TotalField.setVisibility(View.GONE);
                    labSection1Switch.setText("OFF  ");

                }
            }
        });

        //Setting Listener & Action event for toggle button for Lab Mode On/Off
        labModeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Turning lab mode on restores the labels and switches. Each field set reappears
                // only if its own switch is still checked, so inputs switched off earlier stay
                // hidden.
                if(b==true)
                {
                   //on
                    labelSection1.setVisibility(View.VISIBLE);
                    labGridSwitch.setVisibility(View.VISIBLE);
                    labSection1Switch.setVisibility(View.VISIBLE);
                    labelSection2.setVisibility(View.VISIBLE);
                    labSection2Switch.setVisibility(View.VISIBLE);
                    labelThird.setVisibility(View.VISIBLE);
                    labThirdSwitch.setVisibility(View.VISIBLE);
                    labelLab.setVisibility(View.VISIBLE);

                // The grid comes back only if its switch was left on.
                if(labGridSwitch.isChecked()==true)
                    labGrid.setVisibility(View.VISIBLE);

                    if(labThirdSwitch.isChecked()==true)
                    {
                        labThirdObtainedField.setVisibility(View.VISIBLE);
                        labThirdTotalField.setVisibility(View.VISIBLE);
                    }


                    if(labSection2Switch.isChecked()==true)
                    {
                        labSection2ObtainedField.setVisibility(View.VISIBLE);
                        labSection2TotalField.setVisibility(View.VISIBLE);
                    }

                    if(labSection1Switch.isChecked()==true)
                    {
                        labSection1ObtainedField.setVisibility(View.VISIBLE);
                        labSection1TotalField.setVisibility(View.VISIBLE);
                    }

                    labModeSwitch.setText("ON  ");

                }


                else{

                   //off

                    labelSection1.setVisibility(View.GONE);
                    // Turning lab mode off hides every lab view, fields included. The inner
                    // switches keep their checked state, so turning the mode on again brings back
                    // the same layout.
                    labGrid.setVisibility(View.GONE);
                    labGridSwitch.setVisibility(View.GONE);
                    labSection1Switch.setVisibility(View.GONE);
                    labSection1ObtainedField.setVisibility(View.GONE);
                    labSection1TotalField.setVisibility(View.GONE);

                    labelSection2.setVisibility(View.GONE);
                    labSection2Switch.setVisibility(View.GONE);
                    labSection2ObtainedField.setVisibility(View.GONE);
                    labSection2TotalField.setVisibility(View.GONE);

                    labelThird.setVisibility(View.GONE);
                    labThirdSwitch.setVisibility(View.GONE);
                    labelLab.setVisibility(View.GONE);
                    labThirdObtainedField.setVisibility(View.GONE);
                    labThirdTotalField.setVisibility(View.GONE);

                    labModeSwitch.setText("OFF  ");
                }
            }

        });

        //Setting Listener & Action event for toggle button for section 2 (Lab Mode)
        labSection2Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same pattern for lab section 2.
                if(b==true)
                {
                    //on
                    labSection2ObtainedField.setVisibility(View.VISIBLE);
                    labSection2TotalField.setVisibility(View.VISIBLE);
                    labSection2Switch.setText("ON  ");
                }


                else{

                    //off
                    labSection2ObtainedField.setVisibility(View.GONE);
                    labSection2TotalField.setVisibility(View.GONE);
                    labSection2Switch.setText("OFF  ");

                }
            }
        });

        //Setting Listener & Action event for toggle button for Section 3 (LabMode)
        labThirdSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Same pattern for the lab third section.
                if(b==true)
                {
                    //on
                    labThirdObtainedField.setVisibility(View.VISIBLE);
                    labThirdTotalField.setVisibility(View.VISIBLE);
                    labThirdSwitch.setText("ON  ");
                }


                else{

                    //off
                    labThirdObtainedField.setVisibility(View.GONE);
                    labThirdTotalField.setVisibility(View.GONE);
                    labThirdSwitch.setText("OFF  ");

                }
            }
        });

        //Setting Action event for Calculate button.


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)

            {

                // Each validation failure below uses return, which leaves the whole listener, so
                // no result is written for incomplete input. Text that is not a number ends it the
                // same way, through the catch at its end.
                try {

                    // Cleared first, so a rejected calculation leaves no stale result on screen.
                    resultText.setText("");

                    //Resetting Variables
                    quizT=0;assT=0;s1T=0;ls1T=0;s2T=0;ls2T=0;lassT=0;Tertot=0;Terlabtot=0;lto=0;ltt=0;qto=0;ato=0;lato=0;

                    // Sized from the counts last set by the create buttons.
                    obtainedQuizMarks=new float[quizCount];
                    totalQuizMarks = new float[quizCount];
                    obtainedAssignmentMarks = new float[assignmentCount];
                    totalAssignmentMarks = new float[assignmentCount];
                    obtainedLabMarks = new float[labCount];
                    totalLabMarks = new float[labCount];

                    //Getting data for quizzes and checking whether user has entered input accordingly
                    for (int q = 0; q < quizCount; q++) {

                        // A blank field or a total of 0 shows a toast and stops the whole
                        // calculation.
                        if (obtained_Quiz[q].getText().toString().length() < 1 || total_Quiz[q].getText().toString().length() < 1 || total_Quiz[q].getText().toString().equals("0")) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();

                            return;
                        }
                        else {

                            // parseFloat throws NumberFormatException for text such as a lone ".",
                            // and the catch at the end turns that into the same toast.
                            obtainedQuizMarks[q] = Float.parseFloat(obtained_Quiz[q].getText().toString());
                            totalQuizMarks[q] = Float.parseFloat(total_Quiz[q].getText().toString());
                        }
                    }

                    //Getting data for assignments and checking whether user has entered input accordingly
                    for (int a = 0; a < assignmentCount; a++) {


                        if (obtained_Assignments[a].getText().toString().length() < 1 || total_Assignments[a].getText().toString().length() < 1 || total_Assignments[a].getText().toString().equals("0")) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else {

                            obtainedAssignmentMarks[a] = Float.parseFloat(obtained_Assignments[a].getText().toString());
                            totalAssignmentMarks[a] = Float.parseFloat(total_Assignments[a].getText().toString());
                        }
                    }

                    //Lab Mode
                    if (labModeSwitch.isChecked()==true) {

                        //LabGrid
                        if(labGridSwitch.isChecked()==true)
                        {
                            //Getting data for lab assignments and checking whether user has entered input accordingly
                            for (int a=0;a<labCount;a++)
                            {

                                // Lab rows are only checked when both lab mode and the grid switch
                                // are on, so hidden lab fields never block a calculation.
                                if (obtained_Lab_Assignments[a].getText().toString().length() < 1 || total_Lab_Assignments[a].getText().toString().length() < 1|| total_Lab_Assignments[a].getText().toString().equals("0"))
                                {
                                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                                    return ;
                                }
                                else
                                {
                                    obtainedLabMarks[a]=Float.parseFloat(obtained_Lab_Assignments[a].getText().toString());
                                    totalLabMarks[a]=Float.parseFloat(total_Lab_Assignments[a].getText().toString());
                                }
                            }

                            // Uses the same obtained×total and total² sums as quizzes, scaled to a
                            // percentage further down.
                            for (int l=0;l<labCount;l++)
                            {
                                lassT+=totalLabMarks[l]*obtainedLabMarks[l];
                                lato+=totalLabMarks[l]*totalLabMarks[l];
                            }

                        }


                        //Lab section 1 (if its on)
                        if (labSection1Switch.isChecked() == true) {

                            // Checked only when its switch is on. When it is off, the two lab
                            // section 1 values keep whatever they held before and are set to 0
                            // later.
                            if (labSection1ObtainedField.getText().toString().length()<1 || labSection1TotalField.getText().toString().length()<1 || labSection1TotalField.getText().toString().equals("0")) {
                                Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                labSection1Obtained = Float.parseFloat(labSection1ObtainedField.getText().toString());
                                labSection1Total = Float.parseFloat(labSection1TotalField.getText().toString());
                            }
                        }

                        //Lab section 2 (if its on)
                        if (labSection2Switch.isChecked() == true) {

                            if (labSection2ObtainedField.getText().toString().length() < 1 || labSection2TotalField.getText().toString().length() < 1|| labSection2TotalField.getText().toString().equals("0")) {
                                Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Stored in fields that outlive this click, so an old value
                                // remains if the switch is later turned off.
                                labSection2Obtained = Float.parseFloat(labSection2ObtainedField.getText().toString());
                                labSection2Total = Float.parseFloat(labSection2TotalField.getText().toString());

                            }
                        }

                        //lab section 3 (if its on)
                        if (labThirdSwitch.isChecked() == true) {

                            if (labThirdObtainedField.getText().toString().length() < 1 || labThirdTotalField.getText().toString().length() < 1|| labThirdTotalField.getText().toString().equals("0")) {
                                Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // lto and ltt were reset to 0 above, so a switched-off lab third
                                // section leaves them at 0.
                                lto = Float.parseFloat(labThirdObtainedField.getText().toString());
                                ltt = Float.parseFloat(labThirdTotalField.getText().toString());

                            }
                        }

                    }

                    // Adding obtained quiz marks of non-lab class.
                    for (int q = 0; q < quizCount; q++)
                    {
                        // Each quiz adds obtained×total to quizT and total² to qto. Then quizT/qto
                        // is the mean of obtained/total weighted by total², which for equal totals
                        // is the plain mean of the fractions.
                        quizT+=obtainedQuizMarks[q]*totalQuizMarks[q];
                        qto+=totalQuizMarks[q]*totalQuizMarks[q];

                    }

                    //Adding obtained assignment marks of non-lab class.
                    for (int a = 0; a < assignmentCount; a++)
                    {
                        // Same accumulation for assignments into assT and ato.
                        assT+=obtainedAssignmentMarks[a]*totalAssignmentMarks[a];
                        ato+=totalAssignmentMarks[a]*totalAssignmentMarks[a];
                    }


                    // section 1 of non-lab case.
                    if (section1ObtainedField.getText().toString().length()<1 || section1TotalField.getText().toString().length()<1|| section1TotalField.getText().toString().equals("0")) {
                        // Section 1 is required in both modes; a blank field or zero total ends
                        // the calculation here.
                        Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else {

                        // This total is known to be nonzero, so the ratio below is finite.
                        section1Obtained = Float.parseFloat(section1ObtainedField.getText().toString());
                        section1Total = Float.parseFloat(section1TotalField.getText().toString());

                    }


                    //section 2 (if its on)
                    if (section2Switch.isChecked() == true) {

                        if (section2ObtainedField.getText().toString().length()<1 || section2TotalField.getText().toString().length()<1|| section2TotalField.getText().toString().equals("0")) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        else{


                            // Read only when the switch is on; otherwise section2Obtained and
                            // section2Total keep older values.
                            section2Obtained = Float.parseFloat(section2ObtainedField.getText().toString());
                            section2Total=Float.parseFloat(section2TotalField.getText().toString());

                        }
                    }

                    //section 3 (if its on)

                    if (thirdSwitch.isChecked() == true) {

                        if(thirdObtainedField.getText().toString().length()<1 || thirdTotalField.getText().toString().length()<1|| thirdTotalField.getText().toString().equals("0")) {
                            Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        else{

                            // Read only when the switch is on; otherwise the third pair keeps
                            // older values.
                            thirdObtained =  Float.parseFloat(thirdObtainedField.getText().toString());
                            thirdTotal=Float.parseFloat(thirdTotalField.getText().toString());
                        }
                    }


                    //Doing Calculations
                    // With no quiz or assignment fields both sums stay 0, and so does that part.
                    if (qto > 0) quizT = quizT * 100 / qto;
                    // Quiz example: 8/10 and 5/10 give quizT = 80+50 = 130 and qto = 100+100 =
                    // 200, so quizT becomes 130*100/200 = 65 percent. assT is scaled the same way.
                    if (ato > 0) assT= assT* 100 / ato;
                    // These are ratios from 0 to 1, not percentages; the section weights in the
                    // final sums scale them.
                    s1T =section1Obtained / section1Total;
                    // Computed even when the switch is off. If the values were never read, this is
                    // 0/0, giving NaN. That is why the branches below set s2T and Tertot to 0 for
                    // switched-off sections before summing.
                    s2T=section2Obtained / section2Total;
                    Tertot = thirdObtained / thirdTotal;

                    //LabMode

                    if (labModeSwitch.isChecked()==true)
                    {

                        // These lab ratios may also be NaN or stale for switched-off parts; they
                        // are zeroed below before use.
                        ls2T = labSection2Obtained / labSection2Total;
                        ls1T = labSection1Obtained / labSection1Total;
                        // Same percentage scaling as quizzes, applied to the lab grid sums.
                        if (lato > 0) lassT=lassT*100/lato;
                        Terlabtot = lto / ltt;
                    }

                    String message;

                    // f holds the theory mark and l the lab mark, each out of 100.
                    float f=0,l=0;
                    // calculating total marks of non-lab class
                    if (labModeSwitch.isChecked()==false)
                    {
                        // Zeroing here keeps NaN or stale values from switched-off sections out of
                        // f.
                        if (section2Switch.isChecked() == false) {

                            s2T = 0;
                        }
                        if (thirdSwitch.isChecked() == false) {

                            Tertot = 0;
                        }

                        // Quizzes weigh 15 and assignments 10 of their percentages, and sections
                        // weigh 10, 15 and 50 of their ratios, so full marks everywhere give 100.
                        // Example: quizzes 65, assignments 80, section 1 at 0.75, others off gives
                        // 9.75+8+7.5 = 25.25.
                        f = ((quizT * 0.15F) + (assT * 0.10F) + (s1T * 10) + (s2T * 15) + (Tertot * 50));
                        message="You Got\n"+f+"\nMarks";
                        resultText.setText(message);
                    } else if (labModeSwitch.isChecked()==true)

                    {


                        //calculating marks in lab class

                        if (section2Switch.isChecked() == false)
                        {

                            // Theory parts are zeroed the same way as in non-lab mode.
                            s2T = 0;
                        }
                        if (thirdSwitch.isChecked() == false) {

                            Tertot = 0;
                        }

                        // Each switched-off lab part is zeroed before the lab sum, as for theory.
                        if (labThirdSwitch.isChecked() == false) {

                            Terlabtot = 0;
                        }

                        if (labSection2Switch.isChecked() == false) {

                            ls2T = 0;
                        }

                        if (labSection1Switch.isChecked() == false) {

                            ls1T = 0;
                        }

                        if (labGridSwitch.isChecked() == false) {

                            lassT = 0;
                        }


                        // The lab weights 25, 10, 15 and 50 also reach 100 at full marks.
                        l = ((lassT * 0.25F) + (ls1T * 10) + (ls2T * 15) + (Terlabtot * 50));
                        f = ((quizT * 0.15F) + (assT * 0.10F) + (s1T * 10) + (s2T * 15) + (Tertot * 50));

                        // The combined mark weights theory 75 percent and lab 25 percent: theory
                        // 80 and lab 60 give 60+15 = 75.
                        message="Total Lab Marks" + "\n" + l + "\n" + "Total Theory Marks" + "\n" + f + "\nCombine Lab/Theory Marks \n" + (f*0.75F+l*0.25F);
                        resultText.setText(message);

                    }



                } catch (NumberFormatException e) {
                    // Only number parsing inside this listener lands here; validation failures
                    // already returned with their own toast.
                    Toast.makeText(getBaseContext(), "Please Fill All The Fields Correctly", Toast.LENGTH_SHORT).show();
                }
            }});
    }


// Shows ad on back button press.
        @Override
        public void onBackPressed () {
        // Shown only if the single load has finished; either way the default back handling
        // follows.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // Runs whether or not the ad showed, so leaving the screen does not wait for the ad.
        super.onBackPressed();
    }

// Shows ad on up navigation.
    @Override
    public boolean onSupportNavigateUp() {

        // The up arrow first tries the interstitial itself, then hands leaving the screen to
        // onBackPressed.
        if (mInterstitialAd.isLoaded())
        {
            mInterstitialAd.show();
        }
        else
        {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        onBackPressed();
        // Returning true tells the toolbar that up navigation was handled.
        return true;
    }

}
