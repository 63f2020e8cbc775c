/*
 * Home menu screen with three buttons, each starting one other screen (Home14, Home16 or Home17)
 * and then finishing this activity. Because the menu finishes on every choice, the screens it
 * opens lead back to it by starting a fresh Home11 rather than through the back stack, as Home14
 * does.
 */
package com.dalvatro.namespace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Home menu: calculate a CGPA, or read the grade points of either scale.
 */
public class Home11 extends AppCompatActivity {

    Button button,button1,button2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home11);

        button=(Button)findViewById(R.id.button);
        // Field names and view ids are offset by one: button1 is bound to R.id.button2 and button2
        // to R.id.button3, which the tests click to reach Home16 and Home17.
        button1=(Button)findViewById(R.id.button2);
        button2=(Button)findViewById(R.id.button3);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home11.this, Home14.class);
                startActivity(intent);
                finish();
            }
        });

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home11.this, Home16.class);
                startActivity(intent);
                finish();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Home11.this, Home17.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
