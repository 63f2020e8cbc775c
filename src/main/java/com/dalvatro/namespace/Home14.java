/*
 * Scale chooser: one button starts Home12 and the other Home13, each finishing this screen, and
 * back is overridden to start Home11 and finish. Home11 has finished itself by the time this
 * screen shows, so the override returns to the menu instead of leaving back to whatever lies below
 * on the stack.
 */
package com.dalvatro.namespace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Choice of grading scale: Home12 takes grades S to E, Home13 grades O to B.
 */
public class Home14 extends AppCompatActivity {

    Button button,button1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home14);

        button=(Button)findViewById(R.id.button4);
        button1=(Button)findViewById(R.id.button5);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home14.this, Home12.class);
                startActivity(intent);
                finish();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home14.this, Home13.class);
                startActivity(intent);
                finish();
            }
        });
    }
    //Listner to go to the previous activity

    @Override
    public void onBackPressed(){
        // A new Home11 is started here because the menu that opened this screen finished itself
        // and is no longer there to return to.
        Intent i = new Intent(Home14.this,Home11.class);
        startActivity(i);
        finish();
    }
}
