/*
 * Shows the activity_home16 layout with no logic of its own; back opens Home11 and finishes this
 * screen, so it leaves the back stack.
 */
package com.dalvatro.namespace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Home16 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home16);
    }
    //Listner to go to the previous activity

    @Override
    public void onBackPressed(){
        Intent i = new Intent(Home16.this,Home11.class);
        startActivity(i);
        finish();
    }
}
