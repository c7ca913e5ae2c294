/*
 * Displays the help screen with a banner ad that is requested again on every resume. Both the
 * system back key and the back_info view go through onBackPressed, which defers to the
 * HelpController created in onCreate whenever it is set.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenvonix.hd.mobilemousepadonscreen.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.InterstitialAdManager;

import handler.HelpController;

public class help_Activity extends AppCompatActivity {
    /**
     * Passed as both animation ids to overridePendingTransition, which turns off the transition
     * animation.
     */
    public static final int DEFAULT_INDEX = 0;
    public InterstitialAdManager backHandler;

    @Override
    public void onBackPressed() {

        // When a controller exists, showIfReady gets the chance to show its ad; the dispatcher is
        // then called either way and the exit animation cleared.
        if (backHandler != null) {
            backHandler.showIfReady(help_Activity.this);
        } else {
            help_Activity.this.finish();
            overridePendingTransition(DEFAULT_INDEX, DEFAULT_INDEX);
        }
        getOnBackPressedDispatcher().onBackPressed();

        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        findViewById(R.id.back_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backHandler = new HelpController(help_Activity.this, this);

    }

    @Override
    public void onResume() {
        super.onResume();

        RelativeLayout rl = findViewById(R.id.ad_layout);
        AdManager.loadBannerAd(help_Activity.this, rl);
    }

}
