/*
 * Shows the average, subject count and credit total passed in the extras CGPA, Subjects and
 * Credits, and can save them to a local SQLite table. onCreate opens the database, creates the
 * cgpa table if absent, reads the three extras and fills three text views. It also loads an
 * interstitial ad that its listener shows once loaded. The save button inserts one row per press;
 * the other button and back both open Home11 and finish, and onDestroy closes the database opened
 * in onCreate.
 */
package com.dalvatro.namespace;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Home15 extends AppCompatActivity{
    
    InterstitialAd mInterstitialAd;
    
    String subjectsText,subjectsLabel,cgpaText,creditsText,cgpaLabel,creditsLabel;
    float CGPA,Credits;
    int Subjects;

    private InterstitialAd interstitial;

    SQLiteDatabase db;

    int one=1;

    Button button;
    Button button1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        cgpaLabel="Your CGPA is:";
        subjectsLabel="No of Subjects:";
        creditsLabel="Total No of Credits:";
        
        //Creation of the Database
        db=openOrCreateDatabase("CGPACalculatorMSA", Context.MODE_PRIVATE , null);
        // Every column is text, so the numbers are stored as their Float and Integer string forms.
        db.execSQL("CREATE TABLE IF NOT EXISTS cgpa(rollno VARCHAR,cgpa VARCHAR,tgrade VARCHAR,tcredit VARCHAR);");

        //To get cgpa from Previous Activity
        Bundle b= getIntent().getExtras();
        // The extras are read before super.onCreate; the activity needs extras in its intent, or
        // getExtras returns null and this call throws, while a missing key reads as 0.
        CGPA=b.getFloat("CGPA");

        //To get the No of Subjects from Previous Activity
        Bundle b1= getIntent().getExtras();
        Subjects=b1.getInt("Subjects");

        //To get the total credits from Previous Activity
        Bundle b2= getIntent().getExtras();
        Credits=b2.getFloat("Credits");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home15);

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial = new InterstitialAd(this);

        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

        //Creation of the Ids
        button=(Button) findViewById(R.id.button19);
        button1=(Button) findViewById(R.id.button20);

        TextView text = (TextView) findViewById(R.id.textView20);
        cgpaText=cgpaLabel+" "+Float.toString(CGPA);
        text.setText(cgpaText);

        TextView text1 = (TextView) findViewById(R.id.textView21);
        subjectsText=subjectsLabel+" "+Integer.toString(Subjects);
        text1.setText(subjectsText);

        TextView text2 = (TextView) findViewById(R.id.textView19);
        creditsText=creditsLabel+" "+Float.toString(Credits);
        text2.setText(creditsText);
        //Listeners for the Buttons to work
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            //Value Insertion Queries to Database
            db.execSQL("INSERT INTO cgpa VALUES('"+Integer.toString(one)+"','"+Float.toString(CGPA)+"','"+Integer.toString(Subjects)+"','"+Float.toString(Credits)+"');");
            // Each press adds another row; the first column gets the value of one, which this
            // class never changes, and the tgrade column receives the subject count.
            Toast.makeText(getApplicationContext(),"Successfully Added", Toast.LENGTH_LONG).show();
        }});

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home15.this, Home11.class);

                startActivity(intent);
                finish();
            }

        });
    }

    @Override
    protected void onDestroy(){
        //Closing of Database
        db.close();
        super.onDestroy();
    }

    public void displayInterstitial(){
        // show is only attempted once isLoaded confirms the ad is ready.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    //Listeners to go the previous activity

    @Override
    public void onBackPressed(){
        // Back opens Home11 rather than the form that produced this result.
        Intent i = new Intent(Home15.this,Home11.class);
        startActivity(i);
        finish();
    }
}
