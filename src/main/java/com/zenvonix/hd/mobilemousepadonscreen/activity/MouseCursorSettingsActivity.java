/*
 * Edits the floating cursor's speed, size, colour, drawable and timing values, shows them on one
 * preview image, and saves them when the user asks. onCreate wires the views, creates the
 * CursorSettings store and the "MousePad" preferences, then calls loadCursorSettings to copy the
 * stored values into the fields and the preview. After that, the seek bar listeners change only
 * the fields and the preview. Nothing is written until the done button runs onClick, which saves
 * every field and, if MouseTouchService is running, broadcasts ACTION_CURSOR_SETTING. The defaults
 * dialog writes fixed values straight to the store and then reloads. A native ad is loaded on each
 * resume, released on pause and destroyed on destroy.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import screen.ScreenInfo;

import base.BaseActivity;

import ads.AdManager;
import ads.InterstitialAdManager;

import listeners.ColorChangeListener;
import listeners.SettingsBackAction;

import utils.CursorSettings;
import utils.ServiceUtils;


public class MouseCursorSettingsActivity extends BaseActivity implements View.OnClickListener {
    public static final int defaultIndex;
    /**
     * Read from the "CURSORPOS" preferences file in loadCursorSettings and passed back to the
     * store on done; no control on this screen changes it.
     */
    public int savedCursorPosition = 0;
    /**
     * Holds the speed seek bar's whole-number progress, 2 to 5, as a float, so the label reads for
     * example "3.0".
     */
    public float cursorSpeed;
    /**
     * Loaded from the "LONGPRESSDURATION" preferences file with a fallback of 600.0; no control
     * here changes it, so done writes back the loaded value.
     */
    public Float longPressDuration;
    public int cursorColor;
    /**
     * Size in tens of percent: the size seek bar's progress divided by ten with integer division,
     * so progress 1 to 9 gives level 0 and 35 gives 3.
     */
    public int cursorSizeLevel;
    /**
     * Index 0 to 17 selecting c_1 to c_18, read from "strMouseCursor" in the "MousePad"
     * preferences.
     */
    public int selectedCursorIndex;
    /**
     * Loaded from the store and written back unchanged by done, since this screen has no control
     * for it.
     */
    public int tapDelay;
    public CursorSettings settingsStore;
    public SeekBar speedSeekBar;
    public SeekBar sizeSeekBar;
    public TextView speedText;
    public TextView sizeText;
    public ImageView cursorImage;
    public SharedPreferences prefs;
    public InterstitialAdManager backAction;
    /**
     * Load the settings from {@link CursorSettings} and update the views in
     * this activity.
     */
    @SuppressLint("NewApi") public void loadCursorSettings() {
        // An index outside 0 to 17 matches no branch, and the preview keeps whatever drawable it
        // already shows.
        this.selectedCursorIndex = this.prefs.getInt("strMouseCursor", 0);
        if (this.selectedCursorIndex == 0) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_1));
        } else if (this.selectedCursorIndex == 1) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_2));
        } else if (this.selectedCursorIndex == 2) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_3));
        } else if (this.selectedCursorIndex == 3) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_4));
        } else if (this.selectedCursorIndex == 4) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_5));
        } else if (this.selectedCursorIndex == 5) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_6));
        } else if (this.selectedCursorIndex == 6) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_7));
        } else if (this.selectedCursorIndex == 7) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_8));
        } else if (this.selectedCursorIndex == 8) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_9));
        } else if (this.selectedCursorIndex == 9) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_10));
        } else if (this.selectedCursorIndex == 10) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_11));
        } else if (this.selectedCursorIndex == 11) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_12));
        } else if (this.selectedCursorIndex == 12) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_13));
        } else if (this.selectedCursorIndex == 13) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_14));
        } else if (this.selectedCursorIndex == 14) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_15));
        } else if (this.selectedCursorIndex == 15) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_16));
        } else if (this.selectedCursorIndex == 16) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_17));
        } else if (this.selectedCursorIndex == 17) {
            this.cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_18));
        }

        // The listener is set again on every call, including the reload after restoring defaults;
        // each new listener replaces the previous one.
        findViewById(R.id.btn_cursor).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        MouseCursorSettingsActivity.this.startActivity(new Intent(MouseCursorSettingsActivity.this, MouseCursorActivity.class));
                    }
                });


        // This is read through the store's context, from a preferences file and a key both named
        // "CURSORPOS", with 0 as the default.
        this.savedCursorPosition = this.settingsStore.context.getSharedPreferences("CURSORPOS", Context.MODE_PRIVATE).getInt("CURSORPOS", 0);
        // setMin needs API 26, which the NewApi suppression on this method covers; together these
        // calls bound cursorSpeed to 2 to 5.
        this.speedSeekBar.setMax(5);
        this.speedSeekBar.setMin(2);
        this.cursorSpeed = this.settingsStore.getSpeed();
        this.speedText.setText(new StringBuilder("").append(this.cursorSpeed).toString());
        // The cast drops any fraction. On the first call from onCreate no listener is attached
        // yet, but on the reload from the defaults dialog a changed progress fires the speed
        // listener, which overwrites cursorSpeed with the whole-number progress.
        this.speedSeekBar.setProgress((int) this.cursorSpeed);
        this.cursorSizeLevel = this.settingsStore.getSize();
        // Level 3 shows "30%", and the size bar is set to progress 30.
        this.sizeText.setText(new StringBuilder("").append(this.cursorSizeLevel * 10).append("%").toString());
        this.sizeSeekBar.setMin(1);
        this.sizeSeekBar.setProgress(this.cursorSizeLevel * 10);
        ViewGroup.LayoutParams layoutParams;
        layoutParams = this.cursorImage.getLayoutParams();
        // The side length is ten pixels per level plus a fifteenth of the screen height. On a
        // 1920-pixel-high screen at level 3 that is 30 + 128 = 158 pixels. The same value is used
        // for width, so the preview stays square, and requestLayout applies it.
        layoutParams.height = (cursorSizeLevel * 10) + (ScreenInfo.screenHeight / 15);
        layoutParams = this.cursorImage.getLayoutParams();
        layoutParams.width = (cursorSizeLevel * 10) + (ScreenInfo.screenHeight / 15);
        this.cursorImage.requestLayout();
        this.cursorColor = this.settingsStore.getColor();
        // SRC_IN keeps the drawable's shape and fills it entirely with the chosen colour.
        this.cursorImage.setColorFilter(this.cursorColor, PorterDuff.Mode.SRC_IN);
        this.longPressDuration = this.settingsStore.context.getSharedPreferences("LONGPRESSDURATION", Context.MODE_PRIVATE).getFloat("LONGPRESSDURATION", 600.0f);
        this.tapDelay = this.settingsStore.getTapDelay();
    }

    /**
     * This is reached both from the system back action and from the back button through onClick.
     */
    @Override
    public void onBackPressed() {
        // Either branch then falls through to the back dispatcher and the transition
        // override below.
        if (backAction != null) {
            backAction.showIfReady(this);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * The nested id checks send the back button to onBackPressed, the defaults button to a
     * confirmation dialog and done to saving. Any other view returns without effect.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.btn_back) {
            if (id != R.id.default_setting) {
                if (id != R.id.done) {
                    return;
                }
                /*
                 * When changes are made, save them to {@link CursorSettings} and
                 * immediately apply the changes to the floating cursor by broadcasting
                 * an intent if the cursor service is running.
                 */
                this.settingsStore.setColor(this.cursorColor);
                this.settingsStore.setSize(this.cursorSizeLevel);
                this.settingsStore.setSpeed(this.cursorSpeed);
                this.settingsStore.setCursorPosition(this.savedCursorPosition);
                this.settingsStore.setLongPressDuration(this.longPressDuration);
                this.settingsStore.setTapDelay(this.tapDelay);
                // The save above happens whether or not the service runs; the broadcast goes out
                // only when it does.
                if (ServiceUtils.isServiceRunning(MouseTouchService.class, this)) {
                    sendBroadcast(new Intent("ACTION_CURSOR_SETTING"));
                }

                // The index is stored under "strMouseCursor2", which is a different key from the
                // "strMouseCursor" that loadCursorSettings reads. commit writes it synchronously
                // before the toast appears.
                int mouseIndex = this.selectedCursorIndex;
                SharedPreferences options = getSharedPreferences("MousePad", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = options.edit();
                editor.putInt("strMouseCursor2", mouseIndex);
                editor.commit();
                Toast.makeText(this, "changes successful", Toast.LENGTH_SHORT).show();
                return;
            }
            /* Show dialog */
            final Dialog dialog = new Dialog(this);
            // setCancelable(false) means the dialog can be closed only with yes or no; back
            // presses and outside taps are ignored.
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_restore);
            Button yesButton = dialog.findViewById(R.id.btn_yes);
            Button noButton = dialog.findViewById(R.id.btn_no);
            yesButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The defaults go straight to the store, bypassing the fields, so they take
                    // effect without pressing done: size level 1 (10%), speed 2, long press 600.0
                    // and tap delay 200.
                    MouseCursorSettingsActivity.this.settingsStore.setColor(Color.parseColor("#132828"));
                    MouseCursorSettingsActivity.this.settingsStore.setSize(1);
                    MouseCursorSettingsActivity.this.settingsStore.setSpeed(2);
                    MouseCursorSettingsActivity.this.settingsStore.setCursorPosition(0);
                    MouseCursorSettingsActivity.this.settingsStore.setLongPressDuration(600.0f);
                    MouseCursorSettingsActivity.this.settingsStore.setTapDelay(200);

                    Context context = MouseCursorSettingsActivity.this;
                    if (ServiceUtils.isServiceRunning(MouseTouchService.class, context)) {
                        context.sendBroadcast(new Intent("ACTION_CURSOR_SETTING"));
                    }

                    // The reload copies the new store values into the fields and views. Because
                    // the seek bar listeners are attached by now, changed progress values fire
                    // them.
                    loadCursorSettings();
                    // loadCursorSettings reads "strMouseCursor" before the write below, so the
                    // preview and the index that done saves are set to c_1 explicitly here.
                    cursorImage.setImageDrawable(getResources().getDrawable(R.drawable.c_1));
                    selectedCursorIndex = 0;

                    final SharedPreferences options = getSharedPreferences("MousePad", Context.MODE_PRIVATE);
                    final SharedPreferences.Editor editor = options.edit();
                    // This writes 0 to the key loadCursorSettings reads, so later loads also show
                    // c_1.
                    editor.putInt("strMouseCursor", 0);
                    editor.commit();

                    dialog.dismiss();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            onBackPressed();
        }
    }

    /**
     * The order matters here. The views and settingsStore must exist before loadCursorSettings
     * dereferences them, and the seek bar listeners are attached afterwards, so the initial
     * setProgress calls do not fire them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_mouse_cursor_settings);

        backAction = new SettingsBackAction(this, this);
        findViewById(R.id.default_setting).setOnClickListener(this);
        findViewById(R.id.done).setOnClickListener(this);
        this.cursorImage = findViewById(R.id.image_cursor);
        findViewById(R.id.btn_back).setOnClickListener(this);
        this.speedText = findViewById(R.id.speed_text);
        this.speedSeekBar = findViewById(R.id.speed_seekbar);
        this.sizeText = findViewById(R.id.size_text);
        this.sizeSeekBar = findViewById(R.id.size_seekbar);
        ((ColorSeekBar) findViewById(R.id.color_seek_bar)).setOnColorChangeListener(new ColorChangeListener(this));
        this.settingsStore = new CursorSettings(this);
        this.prefs = getSharedPreferences("MousePad", Context.MODE_PRIVATE);
        this.prefs.getInt("strMouseCursor2", 0);
        loadCursorSettings();
        this.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress while the preview uses the truncated level:
                // progress 35 reads "35%" but sizes the image as level 3.
                sizeText.setText((progress) + "%");
                cursorSizeLevel = progress / 10;
                ViewGroup.LayoutParams layoutParams;
                layoutParams = cursorImage.getLayoutParams();
                layoutParams.height = (cursorSizeLevel * 10) + (ScreenInfo.screenHeight / 15);
                layoutParams = cursorImage.getLayoutParams();
                layoutParams.width = (cursorSizeLevel * 10) + (ScreenInfo.screenHeight / 15);
                cursorImage.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        this.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The progress is always a whole number from 2 to 5 because of the bounds set in
                // loadCursorSettings.
                cursorSpeed = progress;
                speedText.setText(new StringBuilder("").append(cursorSpeed).toString());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout nativeAdContainer = findViewById(R.id.ad_layout);
        FrameLayout adHolderContainer = findViewById(R.id.native_ad_layout);
        // A fresh NativeAdView is inflated with no parent on every resume and handed to AdManager
        // along with both containers.
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdManager.loadNativeAd(this, adHolderContainer, nativeAdContainer, nativeAdView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyNativeAd();
    }

    /**
     * The ad is released on each pause and reloaded by the next onResume; onDestroy destroys it.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdManager.releaseNativeAd();
    }

    static {
        defaultIndex = 0;
    }
}
