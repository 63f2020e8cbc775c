/*
 * Shows the activity_home10 layout with the action bar hidden for one second, then a Handler
 * posted on the main thread opens Home11.
 */
package com.dalvatro.namespace;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Home10 extends AppCompatActivity {

     @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();//to disable the actionbar
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home10);

        int welcomeScreenDisplay = 1000;//set the time to high as you like
        Handler welcomeScreenHandler = new Handler();
        welcomeScreenHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent i = new Intent(Home10.this,Home11.class);
                startActivity(i);
                // Finishing removes this screen from the back stack, so back in Home11 does not
                // return to it.
                finish();
            }
        }, welcomeScreenDisplay);

    }
}
