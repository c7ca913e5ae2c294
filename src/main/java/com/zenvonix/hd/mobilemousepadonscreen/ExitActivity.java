/*
 * Exit-confirmation screen that shows the exit layout and gives its yes and no rows to
 * ExitClickListener and ExitToMainListener, which act on this activity.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import android.os.Bundle;
import android.widget.RelativeLayout;

import ads.ExitClickListener;
import ads.ExitToMainListener;

import androidx.appcompat.app.AppCompatActivity;

public class ExitActivity extends AppCompatActivity {

    public RelativeLayout yesButton, noButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, moves the whole task to the background and then
        // finishes this screen.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_exit);
            yesButton = findViewById(R.id.app_exit_btn_yes);
            noButton = findViewById(R.id.app_exit_btn_no);
            yesButton.setOnClickListener(new ExitClickListener(ExitActivity.this));
            noButton.setOnClickListener(new ExitToMainListener(ExitActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
