/*
 * Collects a grade and a credit count for each of up to ten subjects and turns them into a
 * credit-weighted grade point average. onCreate binds ten rows from the layout, then shows a
 * dialog whose spinner sets noofsubjects; its Ok handler hides the unused rows and fills the
 * remaining spinners. The button handler reads only those first noofsubjects rows, rejects the
 * click while any placeholder is still selected, and otherwise sums points times credits. The
 * average, the subject count and the credit total go to Home15 as extras.
 */
package com.dalvatro.namespace;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Home12 extends AppCompatActivity {

    InterstitialAd interstitialAd;
    ArrayAdapter<String> arrayAdapter;
    ArrayAdapter<String> arrayAdapter1;
    ArrayAdapter<Integer> arrayAdapter2;
    Button button;
    /**
     * Set to 1 when any shown row still has its grade or credit placeholder; both are cleared at
     * the end of every click, so each click checks afresh.
     */
    int flag=0,flag1=0;

    int noofsubjects;
    int noofhide;
    int totalweight;
    LinearLayout linearLayout1;
    /**
     * Running sums of points times credits and of credits; they start at zero and are only added
     * to, in the one click that then finishes the activity.
     */
    float totalgrade=0,totalcredit=0;
    int cred;

    char grad;

    /**
     * Largest first, so the count spinner starts on 10.
     */
    Integer subjects[]={10,9,8,7,6,5,4,3,2,1};

    /**
     * Index 0 of the row and spinner arrays stays empty, so indices 1 to 10 match subject numbers
     * and noofsubjects can serve as an inclusive loop bound.
     */
    LinearLayout linearLayout[] = new LinearLayout[11];
    /**
     * Index 0 of each list is the placeholder the button handler looks for; grades S to E score 10
     * down to 5, and credits are parsed as integers.
     */
    String grade[]={"Select Grade","S","A","B","C","D","E"};
    String credit[]={"Select Credit","1","2","3","4","5","6"};

    Spinner spinner[] = new Spinner[11];
    Spinner spinner1[] = new Spinner[11];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-3940256099942544/1033173712");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);

        setContentView(R.layout.activity_home12);

        //Finding all the views
        button=(Button)findViewById(R.id.button16);
        linearLayout1=(LinearLayout)findViewById(R.id.linearlayout);
        linearLayout[1]=(LinearLayout)findViewById(R.id.linearlayout1);
        linearLayout[2]=(LinearLayout)findViewById(R.id.linearlayout2);
        linearLayout[3]=(LinearLayout)findViewById(R.id.linearlayout3);
        linearLayout[4]=(LinearLayout)findViewById(R.id.linearlayout4);
        linearLayout[5]=(LinearLayout)findViewById(R.id.linearlayout5);
        linearLayout[6]=(LinearLayout)findViewById(R.id.linearlayout6);
        linearLayout[7]=(LinearLayout)findViewById(R.id.linearlayout7);
        linearLayout[8]=(LinearLayout)findViewById(R.id.linearlayout8);
        linearLayout[9]=(LinearLayout)findViewById(R.id.linearlayout9);
        linearLayout[10]=(LinearLayout)findViewById(R.id.linearlayout10);
        // spinner holds the grade pickers and spinner1 the credit pickers, as the adapters set in
        // the dialog handler show; their ids alternate between the two arrays.
        spinner[1]=(Spinner)findViewById(R.id.spinner2);
        spinner[2]=(Spinner)findViewById(R.id.spinner4);
        spinner[3]=(Spinner)findViewById(R.id.spinner6);
        spinner[4]=(Spinner)findViewById(R.id.spinner8);
        spinner[5]=(Spinner)findViewById(R.id.spinner10);
        spinner[6]=(Spinner)findViewById(R.id.spinner12);
        spinner[7]=(Spinner)findViewById(R.id.spinner14);
        spinner[8]=(Spinner)findViewById(R.id.spinner16);
        spinner[9]=(Spinner)findViewById(R.id.spinner18);
        spinner[10]=(Spinner)findViewById(R.id.spinner20);
        spinner1[1]=(Spinner)findViewById(R.id.spinner);
        spinner1[2]=(Spinner)findViewById(R.id.spinner3);
        spinner1[3]=(Spinner)findViewById(R.id.spinner5);
        spinner1[4]=(Spinner)findViewById(R.id.spinner7);
        spinner1[5]=(Spinner)findViewById(R.id.spinner9);
        spinner1[6]=(Spinner)findViewById(R.id.spinner11);
        spinner1[7]=(Spinner)findViewById(R.id.spinner13);
        spinner1[8]=(Spinner)findViewById(R.id.spinner15);
        spinner1[9]=(Spinner)findViewById(R.id.spinner17);
        spinner1[10]=(Spinner)findViewById(R.id.spinner19);

        //Adapters for the needy Stuffs
        arrayAdapter=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,grade);
        arrayAdapter1=new ArrayAdapter<String>(this,android.R.layout.simple_spinner_dropdown_item,credit);
        arrayAdapter2=new ArrayAdapter<Integer>(this,android.R.layout.simple_spinner_dropdown_item,subjects);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Subjects");

        // The dialog's only input, built in code rather than found in the layout, and read when Ok
        // is pressed.
        final Spinner inputs = new Spinner(this);
        inputs.setAdapter(arrayAdapter2);

        // setCancelable(false) leaves Ok as the only way to close the dialog, so noofsubjects is
        // set and the shown spinners have adapters before the button can be reached.
        alertDialogBuilder
                .setMessage("Select the No of Subjects")
                .setCancelable(false)
                .setView(inputs)
                .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        //Perform action on click
                        String ns=inputs.getSelectedItem().toString();
                        // The selected item is an Integer from subjects, so its text always
                        // parses; choosing 6 gives noofhide 4 and the field totalweight 5.
                        noofsubjects=Integer.parseInt(ns);
                        noofhide=10-noofsubjects;
                        totalweight=noofhide+1;

                        //Remove non needy Stuffs from the View
                        float totalweight=11;
                        // The local float totalweight declared just above shadows the int field,
                        // so setWeightSum gets the count from the loop below, not the field value.
                        int k=10;
                        // Hides rows 10 down to noofsubjects+1, taking one off per row; with 6
                        // subjects, rows 10, 9, 8 and 7 go and the sum falls from 11 to 7.
                        for(k=10;k>noofsubjects;k--) {
                            // GONE frees the hidden row's weight, so the shown rows and the
                            // button share the cut weight sum.
                            linearLayout[k].setVisibility(View.GONE);
                            totalweight--;
                        }

                        linearLayout1.setWeightSum(totalweight);


                        //Adding values to the creating Spinners
                        for(int k1=1;k1<=noofsubjects;k1++){
                            // Only shown rows get adapters; hidden rows are never read, because
                            // every loop over the spinners stops at noofsubjects.
                            spinner[k1].setAdapter(arrayAdapter);
                            spinner1[k1].setAdapter(arrayAdapter1);
                        }
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();

        //Button Listener
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This first pass only validates, so a partly filled form leaves the totals
                // untouched.
                for(int k1=1;k1<=noofsubjects;k1++){
                    String g = spinner[k1].getSelectedItem().toString();
                    String c = spinner1[k1].getSelectedItem().toString();

                    // The check must come before scoring: the grade placeholder starts with 'S'
                    // and would score 10, and the credit placeholder would make parseInt throw.
                    // The texts have no regex metacharacters, so matches acts as a whole-string
                    // comparison.
                    if(g.matches("Select Grade"))
                        flag=1;

                    if(c.matches("Select Credit"))
                        flag1=1;
                }

                if(flag==1 || flag1==1){
                    Toast.makeText(getApplicationContext(),"Select All the Fields",Toast.LENGTH_SHORT).show();
                }
                else{
                    for(int k1=1;k1<=noofsubjects;k1++){
                        String g = spinner[k1].getSelectedItem().toString();
                        String c = spinner1[k1].getSelectedItem().toString();

                        grad=g.charAt(0);
                        cred=Integer.parseInt(c);

                        // Each case adds credits times points to totalgrade and the credits to
                        // totalcredit; S with 4 credits and B with 3 give totalgrade 40+24=64 and
                        // totalcredit 7.
                        switch(grad)
                        {
                            case 'S' :
                                totalgrade=(cred*10)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            case 'A' :
                                totalgrade=(cred*9)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            case 'B' :
                                totalgrade=(cred*8)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            case 'C' :
                                totalgrade=(cred*7)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            case 'D' :
                                totalgrade=(cred*6)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            case 'E' :
                                totalgrade=(cred*5)+totalgrade;
                                totalcredit=totalcredit+cred;
                                break;

                            // Not reached after validation, since every grade label starts with
                            // one of the letters above.
                            default :
                                break;
                        }
                    }
                    // totalcredit is at least 1 here, because there is at least one shown row and
                    // each has a credit from 1 to 6; the example above gives 64/7, about 9.14.
                    float cgpa=(totalgrade/totalcredit);

                    Intent intent = new Intent(Home12.this, Home15.class);

                    // Each putExtras merges its bundle into the intent's extras, so Home15 finds
                    // CGPA, Subjects and Credits together.
                    Bundle b = new Bundle();
                    b.putFloat("CGPA", cgpa);
                    intent.putExtras(b);

                    Bundle b1 = new Bundle();
                    b1.putInt("Subjects",noofsubjects);
                    intent.putExtras(b1);

                    Bundle b2 = new Bundle();
                    b2.putFloat("Credits",totalcredit);
                    intent.putExtras(b2);

                    // The activity then finishes, so back from the result does not return to this
                    // form.
                    startActivity(intent);
                    finish();
                }

                // Reset after rejected clicks too, so a later click with every field filled can
                // pass.
                flag=0;
                flag1=0;
            }
        });

    }
    //Listner to go to the previous activity

    @Override
    public void onBackPressed(){
        // Back opens Home14 and finishes this screen, discarding the entered rows.
        Intent i = new Intent(Home12.this,Home14.class);
        startActivity(i);
        finish();
    }
}
