/*
 * Lets the user tune the floating minimize icon's transparency and size with two seek bars,
 * previewing each change live on image_minimize before anything is stored. onCreate inflates the
 * layout and builds the MinimizeController, then FindViewById wires the views, creates
 * CursorSettings and calls applySavedSettings before attaching the seek bar listeners. The fields
 * transparency and sizeLevel are the shared working state: the listeners write them, and the done
 * and restore handlers persist values through CursorSettings, broadcasting ACTION_MINIMIZE_SETTING
 * when MouseTouchService is running. onResume, onPause and onDestroy load, release and destroy the
 * native ad through AdManager.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import screen.ScreenInfo;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.InterstitialAdManager;

import handler.BackClickListener;
import handler.MinimizeController;

import utils.CursorSettings;
import utils.ServiceUtils;


public class MouseMinimizeSettingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Serves as the int default for the transparency preference, as the SharedPreferences mode (0,
     * MODE_PRIVATE) and as the Toast duration (0, LENGTH_SHORT).
     */
    public static final int DEFAULT_INDEX = 0;
    public CursorSettings cursorSettings;
    public LinearLayout btnBack;
    public ImageView imageMinimize;
    public InterstitialAdManager interstitialManager;
    public TextView opacityText;
    public SeekBar sizeSeekBar, transparencySeekBar;
    public TextView sizeText;
    /**
     * transparency holds the raw seek bar value, where 0 means fully opaque; sizeLevel counts tens
     * of the size seek bar, so progress 47 becomes 4.
     */
    public int transparency, sizeLevel;

    /**
     * SeekBar.setMin needs API 26, which is why the NewApi lint check is suppressed here.
     */
    @SuppressLint("NewApi")
    public void applySavedSettings() {
        // Reads the transparency from a preferences file whose name matches its key, giving 0 when
        // nothing is stored.
        SharedPreferences sharedPreferences = this.cursorSettings.context.getSharedPreferences("MINIMIZE_TRANPANCY", DEFAULT_INDEX);
        this.transparency = sharedPreferences.getInt("MINIMIZE_TRANPANCY", DEFAULT_INDEX);
        int i = this.transparency;
        this.transparencySeekBar.setProgress(i);
        // The label shows opacity rather than transparency: i*100/100 is just i, so a stored 30
        // reads as "70 %".
        this.opacityText.setText((100 - ((i * 100) / 100)) + " %");

        this.sizeLevel = this.cursorSettings.getMinimizeSize();
        sizeText.setText(new StringBuilder("").append(sizeLevel * 10).append("%").toString());
        this.sizeSeekBar.setMin(1);
        // The seek bar moves in single steps while the stored size is in tens, so level 5 appears
        // as progress 50 and "50%".
        this.sizeSeekBar.setProgress(sizeLevel * 10);
        // The icon side is a ninth of ScreenInfo.screenSize plus ten per level, the same value the
        // size listener computes for progress level*10.
        this.imageMinimize.getLayoutParams().height = ((ScreenInfo.screenSize / 9) + sizeLevel * 10);
        this.imageMinimize.getLayoutParams().width = ((ScreenInfo.screenSize / 9) + sizeLevel * 10);
        this.imageMinimize.requestLayout();
        // Alpha is the opacity as a fraction, e.g. transparency 30 gives 0.7.
        this.imageMinimize.setAlpha((100.0f - this.transparency) / 100.0f);

    }

    /**
     * Hands back navigation to the interstitial manager when one exists, otherwise finishes
     * without animation; in both cases the back dispatcher is then invoked and the transition
     * animation cleared.
     */
    public void onBackPressed() {

        if (interstitialManager != null) {
            interstitialManager.showIfReady(MouseMinimizeSettingActivity.this);
        } else {
            MouseMinimizeSettingActivity.this.finish();
            overridePendingTransition(0, 0);
        }
        getOnBackPressedDispatcher().onBackPressed();

        overridePendingTransition(0, 0);
    }

    public void onClick(View view) {

        int id = view.getId();

        // Restore asks first in a non-cancelable dialog, so only the Yes or No button closes it.
        if (id == R.id.default_setting) {
            Dialog dialog = new Dialog(this);

            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_restore);

            Button btnYes = dialog.findViewById(R.id.btn_yes);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            btnYes.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {

                    // Yes writes fixed values (colour #B86FD8, size 5, transparency 0), notifies a
                    // running service, then calls applySavedSettings so the seek bars and preview
                    // match; its setProgress calls also fire the listeners, which recompute the
                    // same values.
                    MouseMinimizeSettingActivity.this.cursorSettings.setMinimizeColor(Color.parseColor("#B86FD8"));

                    MouseMinimizeSettingActivity.this.cursorSettings.setMinimizeSize(5);

                    MouseMinimizeSettingActivity.this.cursorSettings.setMinimizeTransparency(0);
                    Context context = MouseMinimizeSettingActivity.this;
                    if (ServiceUtils.isServiceRunning(MouseTouchService.class, context)) {
                        context.sendBroadcast(new Intent("ACTION_MINIMIZE_SETTING"));
                    }
                    applySavedSettings();
                    dialog.dismiss();
                }
            });
            btnNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.done) {

            // Done stores colour 0 with the working size and transparency, so the saved size is
            // the truncated level, not the exact seek bar progress.
            this.cursorSettings.setMinimizeColor(0);

            this.cursorSettings.setMinimizeSize(this.sizeLevel);

            this.cursorSettings.setMinimizeTransparency(this.transparency);
            // The broadcast goes out only when ServiceUtils reports MouseTouchService running;
            // otherwise the values are just stored.
            if (ServiceUtils.isServiceRunning(MouseTouchService.class, this)) {
                sendBroadcast(new Intent("ACTION_MINIMIZE_SETTING"));
            }

            Toast.makeText(this, "changes successful", DEFAULT_INDEX).show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_minimize_setting);

        // Kept as the InterstitialAdManager that onBackPressed consults.
        interstitialManager = new MinimizeController(MouseMinimizeSettingActivity.this, this);
        FindViewById();

    }

    /**
     * Order matters: the views must be found and CursorSettings created before applySavedSettings,
     * and the listeners are attached after it, so the initial setProgress calls do not reach them.
     */
    private void FindViewById() {

        findViewById(R.id.default_setting).setOnClickListener(this);
        findViewById(R.id.done).setOnClickListener(this);
        this.imageMinimize = findViewById(R.id.image_minimize);

        this.btnBack = findViewById(R.id.btn_back);
        this.transparencySeekBar = findViewById(R.id.minimize_transpcy);
        this.opacityText = findViewById(R.id.opacitytext);
        this.sizeSeekBar = findViewById(R.id.minimize_size);
        this.sizeText = findViewById(R.id.size_text);
        this.btnBack.setOnClickListener(new BackClickListener(MouseMinimizeSettingActivity.this));

        this.cursorSettings = new CursorSettings(this);
        applySavedSettings();

        this.transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                MouseMinimizeSettingActivity.this.transparency = progress;
                MouseMinimizeSettingActivity.this.opacityText.setText((100 - ((progress * 100) / 100)) + " %");
                MouseMinimizeSettingActivity.this.imageMinimize.setAlpha((100.0f - MouseMinimizeSettingActivity.this.transparency) / 100.0f);


            }
        });
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Unlike applySavedSettings this adds the raw progress rather than level*10, so
                // the preview changes by single steps while the stored level moves only in tens.
                MouseMinimizeSettingActivity.this.imageMinimize.getLayoutParams().height = ((ScreenInfo.screenSize / 9) + ((progress * 10) / 10));
                MouseMinimizeSettingActivity.this.imageMinimize.getLayoutParams().width = ((ScreenInfo.screenSize / 9) + ((progress * 10) / 10));
                MouseMinimizeSettingActivity.this.imageMinimize.requestLayout();

                MouseMinimizeSettingActivity.this.sizeText.setText(progress + "%");
                // Integer division drops the units, e.g. progress 47 keeps level 4, which reloads
                // as 40%.
                MouseMinimizeSettingActivity.this.sizeLevel = progress / 10;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    public void onResume() {
        super.onResume();

        RelativeLayout rl = findViewById(R.id.ad_layout);
        FrameLayout adContainerView = findViewById(R.id.native_ad_layout);

        // A new ad view is inflated on every resume and handed with both containers to AdManager;
        // onPause releases the ad and onDestroy destroys it.
        NativeAdView adView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.layout_native_ad, null);

        AdManager.loadNativeAd(
                MouseMinimizeSettingActivity.this,
                adContainerView,
                rl,
                adView
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyNativeAd();
    }

    @Override
    public void onPause() {
        super.onPause();

        AdManager.releaseNativeAd();
    }
}
