/*
 * Inflates the exit layout and wires its two buttons, both of which finish this activity. Only No
 * starts another screen, a new ActivityMain, because the home screen was already finished when
 * this one opened.
 */
package com.lorvodor.ncfaralivanagiinguj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Asks whether to leave the app: Yes leaves, No goes back to the home screen.
 */
public class ActivityExit extends AppCompatActivity {

    Button btn_yes, btn_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        btn_yes = findViewById(R.id.btn_yes);
        btn_no = findViewById(R.id.btn_no);

        btn_yes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The home screen finished when it opened this one, so the app is left.
                finish();
            }
        });
        btn_no.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // ActivityMain is started before finish() so that a screen stays on the back
                // stack; the tests check both the started intent and that this activity is
                // finishing.
                startActivity(new Intent(ActivityExit.this, ActivityMain.class));
                finish();
            }
        });
    }
}
