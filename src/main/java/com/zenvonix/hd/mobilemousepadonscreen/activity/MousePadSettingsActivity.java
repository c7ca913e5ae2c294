/*
 * Lets the user edit the on-screen mouse pad's transparency, size and screen position, and choose
 * whether the navigation and vertical-arrow controls show. Each change is previewed live, and
 * nothing is stored until Done is tapped. onCreate binds the views and loads the stored values
 * through a CursorSettings instance via refreshSettings. It then attaches listeners that update
 * the pending fields opacity, touchPadSize, positionIndex, navigationOn and verticalArrowOn,
 * together with the preview. Done writes those fields back, Restore writes fixed defaults and
 * reloads, and either one sends ACTION_TOUCHPAD_SETTING when MouseTouchService is running.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;
import com.zenvonix.hd.mobilemousepadonscreen.utility.M_RadioGroupPlus;

import screen.ScreenInfo;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;
import ads.InterstitialAdManager;

import g7.InterstitialAdLoader;
import g7.MousePadButtonListener;

import utils.CursorSettings;
import utils.ServiceUtils;


/**
 * Handles its own clicks for back, restore and done through onClick; onCreate registers this
 * activity as the listener on those three views.
 */
public class MousePadSettingsActivity extends AppCompatActivity
        implements View.OnClickListener {

    /**
     * Four preview pads, one inside each panel; all four take the opacity as their alpha, but only
     * mainLayout is resized by the size seek bar.
     */
    public RelativeLayout mainLayout, mainLayout2, mainLayout3, mainLayout4;
    /**
     * Press animation played on back, restore and done before their action runs.
     */
    public Animation pushAnimation;
    /**
     * Eight position radios; refreshSettings and the group listener map them to indices in reading
     * order: left-top 0, top-center 1, right-top 2, center-left 3, center-right 4, left-bottom 5,
     * bottom-center 6, right-bottom 7.
     */
    public RadioButton leftTopRadio,
            topCenterRadio,
            rightTopRadio,
            centerLeftRadio,
            centerRightRadio,
            leftBottomRadio,
            bottomCenterRadio,
            rightBottomRadio;
    /**
     * The MousePad preferences file, read here for the strMousePad style index.
     */
    public SharedPreferences prefs;
    /**
     * Selected pad style; 0 to 17 choose drawables m_1 to m_18 for the previews, and any other
     * value leaves the images from the layout.
     */
    public int mousePadIndex;
    public ImageView mousePadImage, mousePadImage2, mousePadImage3, mousePadImage4;
    /**
     * Set in onCreate to an InterstitialAdLoader, so after creation onBackPressed takes the ad
     * branch.
     */
    public InterstitialAdManager interstitialAd;
    /**
     * The opacity label shows 100 minus the transparency, and the size label shows the size seek
     * bar's progress followed by a percent sign.
     */
    public TextView opacityText, touchPadSizeText;
    public SeekBar opacitySeekBar, touchPadSizeSeekBar;
    /**
     * Their checked state feeds navigationOn and verticalArrowOn; checked shows the ic_off
     * background and unchecked shows ic_on.
     */
    public ToggleButton navigationToggle, verticalArrowToggle;
    /**
     * Four preview variants with exactly one visible per flag pair: both flags on shows panel1,
     * only vertical arrow shows panel2, only navigation shows panel3, and neither shows panel4.
     */
    public LinearLayout panel1, panel2, panel3, panel4;
    public Button mousePadButton;
    /**
     * Custom radio group whose checkedId is -1 when nothing is selected, which refreshSettings
     * tests before clearing a selection.
     */
    public M_RadioGroupPlus radioGroup;
    /**
     * Pending edits that Done saves. touchPadSize is the size seek bar progress divided by ten, so
     * progress 50 is size 5. opacity is the transparency seek bar progress, and positionIndex runs
     * from 0 to 7.
     */
    public int touchPadSize,opacity,positionIndex;
    /**
     * Boxed flags that stay null until refreshSettings fills them; the toggle listeners and Done
     * unbox them.
     */
    public Boolean verticalArrowOn;
    public Boolean navigationOn;
    /**
     * Settings accessor used for every stored value; its context and editor fields are also used
     * directly for preference files written here by name.
     */
    public CursorSettings touchPadSettings;
    /**
     * Transparency written by Restore; 0 gives the previews alpha 1.0, fully opaque.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Copies the stored settings into the views and the pending fields so the screen matches what
     * is saved. onCreate calls it once before any listener is attached, so its setProgress and
     * setChecked calls trigger no callbacks then. When it runs again after Restore, the seek bar
     * and toggle listeners are attached and react to any value that changes. NewApi is suppressed
     * because SeekBar.setMin needs API 26.
     */
    @SuppressLint("NewApi")
    public void refreshSettings() {
        touchPadSettings.setTouchPadActive(false);
        MouseTouchService touchService = new MouseTouchService();
        opacitySeekBar.setProgress(touchPadSettings.getTransparency());
        // (t * 100) / 100 equals t, so a stored transparency of 30 reads as "70 %", the visible
        // opacity.
        opacityText.setText(((100 - ((touchPadSettings.getTransparency() * 100) / 100))) + " %");
        navigationOn = touchPadSettings.isNavigationEnabled();
        navigationToggle.setChecked(navigationOn);
        // Same background mapping that the toggle listeners use: checked gets ic_off, unchecked
        // gets ic_on.
        if (navigationOn) {
            navigationToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_off));
        } else {
            navigationToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_on));
        }
        verticalArrowOn = touchPadSettings.isVerticalArrowEnabled();
        verticalArrowToggle.setChecked(verticalArrowOn);
        if (verticalArrowOn) {
            verticalArrowToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_off));
        } else {
            verticalArrowToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_on));
        }

        // Show the preview panel that matches the navigation / vertical arrow combination
        if (!navigationOn && verticalArrowOn) {
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.VISIBLE);
            panel3.setVisibility(View.GONE);
            panel4.setVisibility(View.GONE);
        } else if (navigationOn && !verticalArrowOn) {
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.VISIBLE);
            panel4.setVisibility(View.GONE);
        } else if (!navigationOn && !verticalArrowOn) {
            panel1.setVisibility(View.GONE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            panel4.setVisibility(View.VISIBLE);
        } else if (navigationOn && verticalArrowOn) {
            panel1.setVisibility(View.VISIBLE);
            panel2.setVisibility(View.GONE);
            panel3.setVisibility(View.GONE);
            panel4.setVisibility(View.GONE);
        }
        // The size is read from its own TOUCHPADSIZE preference file with a default of 5 and shown
        // at ten times its value, so 5 gives progress 50 and the label "50%".
        touchPadSize = touchPadSettings.context.getSharedPreferences("TOUCHPADSIZE", Context.MODE_PRIVATE).getInt("TOUCHPADSIZE", 5);
        // Minimum 1 keeps the bar above zero, but the size listener's integer division still turns
        // progress 1 to 9 into size 0.
        touchPadSizeSeekBar.setMin(1);
        touchPadSizeSeekBar.setProgress(touchPadSize * 10);
        touchPadSizeText.setText((touchPadSize * 10) + "%");
        // Unchecks any radio left from an earlier selection and resets the group to -1, so only
        // the stored position ends up checked below.
        if (radioGroup.checkedId != -1) {
            radioGroup.setCheckedStateForView(radioGroup.checkedId, false);
        }
        radioGroup.setCheckedId(-1);
        // opacity and, just below, positionIndex are reset from storage, which drops any unsaved
        // drag or radio choice.
        opacity = touchPadSettings.getTransparency();
        // Alpha is the inverse of transparency: 30 gives (100 - 30) / 100f = 0.7 on all four
        // previews.
        mainLayout.setAlpha((100 - opacity) / 100f);
        mainLayout2.setAlpha((100 - opacity) / 100f);
        mainLayout3.setAlpha((100 - opacity) / 100f);
        mainLayout4.setAlpha((100 - opacity) / 100f);
        positionIndex = touchPadSettings.getPosition();
        // Checks and highlights the radio for the stored index; each return simply ends the
        // method, and an index outside 0 to 7 selects no radio.
        switch (positionIndex) {
            case 0:
                leftTopRadio.setChecked(true);
                leftTopRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 1:
                topCenterRadio.setChecked(true);
                topCenterRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 2:
                rightTopRadio.setChecked(true);
                rightTopRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 3:
                centerLeftRadio.setChecked(true);
                centerLeftRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 4:
                centerRightRadio.setChecked(true);
                centerRightRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 5:
                leftBottomRadio.setChecked(true);
                leftBottomRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 6:
                bottomCenterRadio.setChecked(true);
                bottomCenterRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            case 7:
                rightBottomRadio.setChecked(true);
                rightBottomRadio.setBackground(getDrawable(R.drawable.ic_select));
                return;
            default:
                return;
        }
    }

    /**
     * When an ad manager is present, the interstitial is shown instead of finishing here.
     * The back dispatcher and the zero transition run in both cases.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.showIfReady(this);
        } else {
            finish();
            overridePendingTransition(0, 0);
        }
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(0, 0);
    }

    /**
     * Routes the three click targets registered in onCreate by view id; each one plays
     * pushAnimation before acting.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The back button goes through onBackPressed, so the on-screen back and the system back
        // share the ad and transition handling.
        if (id == R.id.btn_back) {
            v.startAnimation(pushAnimation);
            onBackPressed();
        } else if (id == R.id.default_setting) {
            v.startAnimation(pushAnimation);
            // Confirmation dialog for Restore; setCancelable(false) stops back presses and outside
            // taps from closing it, so only Yes or No dismisses it.
            final Dialog dialog = new Dialog(MousePadSettingsActivity.this);
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.layout_restore);
            Button btnNo = dialog.findViewById(R.id.btn_no);
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Yes writes fixed defaults straight to storage: size 5, transparency 0,
                    // position 3 (center-left), and both controls on.
                    touchPadSettings.setTouchPadSize(5);
                    touchPadSettings.setTransparency(DEFAULT_VALUE);
                    touchPadSettings.setPosition(3);
                    touchPadSettings.setNavigationEnabled(true);
                    touchPadSettings.setVerticalArrowEnabled(true);
                    // Three flags, each kept in its own file named after its key, are reset as
                    // well; none of them has a control on this screen.
                    touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("SHOWDRAGVIEW", Context.MODE_PRIVATE).edit();
                    touchPadSettings.editor.putBoolean("SHOWDRAGVIEW", true);
                    touchPadSettings.editor.apply();
                    touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("HIDELANDSCAP", Context.MODE_PRIVATE).edit();
                    touchPadSettings.editor.putBoolean("HIDELANDSCAP", false);
                    touchPadSettings.editor.apply();
                    touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("KEYBOARD", Context.MODE_PRIVATE).edit();
                    touchPadSettings.editor.putBoolean("KEYBOARD", true);
                    touchPadSettings.editor.apply();
                    // Resets the pad style index to 0, which maps to drawable m_1; commit writes
                    // synchronously, while the apply calls above write in the background.
                    SharedPreferences.Editor editor = MousePadSettingsActivity.this.getSharedPreferences("MousePad", Context.MODE_PRIVATE).edit();
                    editor.putInt("strMousePad", 0);
                    editor.commit();
                    Context context = MousePadSettingsActivity.this;
                    // A running MouseTouchService is told to reload through the broadcast; when it
                    // is not running, the defaults only reach preferences.
                    if (ServiceUtils.isServiceRunning(MouseTouchService.class, context)) {
                        context.sendBroadcast(new Intent("ACTION_TOUCHPAD_SETTING"));
                    }
                    // Reloads the views and pending fields from the values just written, so a
                    // later Done saves the defaults rather than the earlier unsaved edits.
                    refreshSettings();
                    dialog.dismiss();
                }
            });
            // No closes the dialog and leaves every stored value as it was.
            btnNo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (id == R.id.done) {
            v.startAnimation(pushAnimation);
            // Done first resets thirteen color and icon preferences to 0, each in its own file
            // named after its key, reusing the editor field of touchPadSettings for every one.
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("TOUCHPADCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("TOUCHPADCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("LONGPRESSCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("LONGPRESSCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("SWIPEARROWCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("SWIPEARROWCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("NOTIFICATIONCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("NOTIFICATIONCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("NAVIGATIONCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("NAVIGATIONCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("CLOSEPRESSCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("CLOSEPRESSCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("SWIPEMOVECOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("SWIPEMOVECOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("LONGPRESSICON", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("LONGPRESSICON", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("SWIPEIARROWCONCOLOR", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("SWIPEIARROWCONCOLOR", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("NOTIFICATIONICON", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("NOTIFICATIONICON", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("NAVIGATIONICON", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("NAVIGATIONICON", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("CLOSEPRESSICON", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("CLOSEPRESSICON", 0);
            touchPadSettings.editor.apply();
            touchPadSettings.editor = touchPadSettings.context.getSharedPreferences("SWIPEMOVEICON", Context.MODE_PRIVATE).edit();
            touchPadSettings.editor.putInt("SWIPEMOVEICON", 0);
            touchPadSettings.editor.apply();
            // Then saves the pending edits gathered by the listeners; navigationOn and
            // verticalArrowOn are unboxed here, and refreshSettings has already filled them in
            // onCreate.
            touchPadSettings.setTouchPadSize(touchPadSize);
            touchPadSettings.setTransparency(opacity);
            touchPadSettings.setPosition(positionIndex);
            touchPadSettings.setNavigationEnabled(navigationOn);
            touchPadSettings.setVerticalArrowEnabled(verticalArrowOn);
            // Only a running MouseTouchService receives the reload broadcast.
            if (ServiceUtils.isServiceRunning(MouseTouchService.class, this)) {
                sendBroadcast(new Intent("ACTION_TOUCHPAD_SETTING"));
            }
            // The toast shows on every Done, whether or not the service was notified.
            Toast.makeText(this, "changes successful", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the layout, applies the saved pad style to the previews, binds the views, loads the
     * stored settings, then attaches the listeners. refreshSettings has to run after every view
     * and touchPadSettings are assigned, because it writes to all of them. It has to run before
     * the listeners, so that its initial updates are not handled as user edits.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouse_touch_settings);
        pushAnimation = AnimationUtils.loadAnimation(this, R.anim.viewpush);
        interstitialAd = new InterstitialAdLoader(this, this);
        prefs = getSharedPreferences("MousePad", Context.MODE_PRIVATE);
        // The style index defaults to 0 when no value is stored.
        mousePadIndex = prefs.getInt("strMousePad", 0);
        mousePadImage = findViewById(R.id.img_mouse_pad);
        mousePadImage2 = findViewById(R.id.img_mouse_pad_2);
        mousePadImage3 = findViewById(R.id.img_mouse_pad_3);
        mousePadImage4 = findViewById(R.id.img_mouse_pad_4);
        // Index n picks drawable m_(n+1) for all four previews; for example, 4 shows m_5.
        if (mousePadIndex == 0) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_1));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_1));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_1));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_1));
        } else if (mousePadIndex == 1) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_2));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_2));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_2));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_2));
        } else if (mousePadIndex == 2) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_3));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_3));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_3));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_3));
        } else if (mousePadIndex == 3) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_4));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_4));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_4));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_4));
        } else if (mousePadIndex == 4) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_5));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_5));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_5));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_5));
        } else if (mousePadIndex == 5) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_6));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_6));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_6));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_6));
        } else if (mousePadIndex == 6) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_7));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_7));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_7));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_7));
        } else if (mousePadIndex == 7) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_8));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_8));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_8));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_8));
        } else if (mousePadIndex == 8) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_9));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_9));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_9));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_9));
        } else if (mousePadIndex == 9) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_10));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_10));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_10));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_10));
        } else if (mousePadIndex == 10) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_11));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_11));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_11));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_11));
        } else if (mousePadIndex == 11) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_12));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_12));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_12));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_12));
        } else if (mousePadIndex == 12) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_13));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_13));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_13));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_13));
        } else if (mousePadIndex == 13) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_14));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_14));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_14));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_14));
        } else if (mousePadIndex == 14) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_15));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_15));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_15));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_15));
        } else if (mousePadIndex == 15) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_16));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_16));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_16));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_16));
        } else if (mousePadIndex == 16) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_17));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_17));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_17));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_17));
        } else if (mousePadIndex == 17) {
            mousePadImage.setImageDrawable(getResources().getDrawable(R.drawable.m_18));
            mousePadImage2.setImageDrawable(getResources().getDrawable(R.drawable.m_18));
            mousePadImage3.setImageDrawable(getResources().getDrawable(R.drawable.m_18));
            mousePadImage4.setImageDrawable(getResources().getDrawable(R.drawable.m_18));
        }
        // Done is a LinearLayout, and onClick matches it only by its id.
        LinearLayout doneLayout = findViewById(R.id.done);
        doneLayout.setOnClickListener(this);
        mainLayout = findViewById(R.id.main_layout);
        mainLayout2 = findViewById(R.id.main_layout_2);
        mainLayout3 = findViewById(R.id.main_layout_3);
        mainLayout4 = findViewById(R.id.main_layout_4);
        radioGroup = findViewById(R.id.radioGroup2);
        touchPadSizeText = findViewById(R.id.touchpadSize_text);
        touchPadSizeSeekBar = findViewById(R.id.touchpad_size);
        navigationToggle = findViewById(R.id.navigation_cb);
        verticalArrowToggle = findViewById(R.id.vertical_arrow_cb);
        opacityText = findViewById(R.id.buttonopacitytext);
        findViewById(R.id.btn_back).setOnClickListener(this);
        opacitySeekBar = findViewById(R.id.seekbar_transpcy);
        leftTopRadio = findViewById(R.id.radio_left_top);
        topCenterRadio = findViewById(R.id.radio_top_center);
        rightTopRadio = findViewById(R.id.radio_right_top);
        centerLeftRadio = findViewById(R.id.radio_center_left);
        centerRightRadio = findViewById(R.id.radio_center_right);
        leftBottomRadio = findViewById(R.id.radio_left_bottom);
        bottomCenterRadio = findViewById(R.id.radio_bottom_center);
        rightBottomRadio = findViewById(R.id.radio_right_bottom);
        findViewById(R.id.default_setting).setOnClickListener(this);
        mousePadButton = findViewById(R.id.btn_moue_pad);
        panel1 = findViewById(R.id.ll1);
        panel2 = findViewById(R.id.ll2);
        panel3 = findViewById(R.id.ll3);
        panel4 = findViewById(R.id.ll4);
        // The style button has its own listener object, which receives this activity.
        mousePadButton.setOnClickListener(new MousePadButtonListener(this));
        // Created before refreshSettings, which reads every stored value through it.
        touchPadSettings = new CursorSettings(this);
        refreshSettings();
        // Picking a radio only records positionIndex and marks that radio alone. Nothing is saved
        // until Done.
        radioGroup.setOnCheckedChangeListener(new M_RadioGroupPlus.CheckedChangeListener() {
            // Clears the highlight from all eight radios first, so exactly one shows ic_select
            // after a recognized id. An unknown id leaves none highlighted and positionIndex
            // unchanged.
            public void onCheckedChanged(M_RadioGroupPlus group, int checkedId) {
                for (RadioButton radio : new RadioButton[]{leftTopRadio, topCenterRadio, rightTopRadio, centerLeftRadio,
                        centerRightRadio, leftBottomRadio, bottomCenterRadio, rightBottomRadio}) {
                    radio.setBackground(null);
                }
                if (checkedId == R.id.radio_bottom_center) {
                    bottomCenterRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 6;
                } else if (checkedId == R.id.radio_center_left) {
                    centerLeftRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 3;
                } else if (checkedId == R.id.radio_center_right) {
                    centerRightRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 4;
                } else if (checkedId == R.id.radio_left_bottom) {
                    leftBottomRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 5;
                } else if (checkedId == R.id.radio_left_top) {
                    leftTopRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 0;
                } else if (checkedId == R.id.radio_right_bottom) {
                    rightBottomRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 7;
                } else if (checkedId == R.id.radio_right_top) {
                    rightTopRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 2;
                } else if (checkedId == R.id.radio_top_center) {
                    topCenterRadio.setBackground(getDrawable(R.drawable.ic_select));
                    positionIndex = 1;
                }
            }
        });
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Tracks the transparency as the user drags: progress 25 reads "75 %" and sets alpha
            // 0.75 on all four previews; the value is saved only by Done.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                opacity = progress;
                opacityText.setText(((100 - ((progress * 100) / 100))) + " %");
                mainLayout.setAlpha((100 - opacity) / 100f);
                mainLayout2.setAlpha((100 - opacity) / 100f);
                mainLayout3.setAlpha((100 - opacity) / 100f);
                mainLayout4.setAlpha((100 - opacity) / 100f);
            }
        });
        navigationToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Stores the new flag and shows the panel for the current pair, using the same table
            // as refreshSettings; panel4 ends up hidden except when both flags are off.
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    navigationToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_off));
                } else {
                    navigationToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_on));
                }
                navigationOn = Boolean.valueOf(checked);
                // Reads verticalArrowOn, which refreshSettings has already set, so unboxing it
                // here always finds a value.
                if (!navigationOn && verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.VISIBLE);
                    panel3.setVisibility(View.GONE);
                } else if (navigationOn && !verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.VISIBLE);
                } else if (!navigationOn && !verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.GONE);
                    panel4.setVisibility(View.VISIBLE);
                    return;
                } else if (!navigationOn || !verticalArrowOn) {
                    return;
                } else {
                    panel1.setVisibility(View.VISIBLE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.GONE);
                }
                panel4.setVisibility(View.GONE);
            }
        });
        verticalArrowToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same panel table as the navigation listener, but this one stores verticalArrowOn;
            // any change to the table has to be made in both listeners and in refreshSettings.
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    verticalArrowToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_off));
                } else {
                    verticalArrowToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_on));
                }
                verticalArrowOn = Boolean.valueOf(checked);
                if (!navigationOn && verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.VISIBLE);
                    panel3.setVisibility(View.GONE);
                } else if (navigationOn && !verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.VISIBLE);
                } else if (!navigationOn && !verticalArrowOn) {
                    panel1.setVisibility(View.GONE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.GONE);
                    panel4.setVisibility(View.VISIBLE);
                    return;
                } else if (!navigationOn || !verticalArrowOn) {
                    return;
                } else {
                    panel1.setVisibility(View.VISIBLE);
                    panel2.setVisibility(View.GONE);
                    panel3.setVisibility(View.GONE);
                }
                panel4.setVisibility(View.GONE);
            }
        });
        touchPadSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Converts progress to size by integer division, so 47 becomes 4. It then resizes only
            // mainLayout to the screen size / 2.4 plus 20 per size step; with a portraitSize of
            // 1080 and size 4 that gives 450 + 80 = 530 pixels on each side.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                touchPadSizeText.setText(progress + "%");
                touchPadSize = progress / 10;
                // 2 is Configuration.ORIENTATION_LANDSCAPE, so in landscape
                // ScreenInfo.landscapeSize is the base instead of portraitSize.
                if (getResources().getConfiguration().orientation == 2) {
                    // touchPadSettings is replaced by a new instance on the base context on each
                    // change, and Done and Restore then use that instance.
                    touchPadSettings = new CursorSettings(getBaseContext());
                    mainLayout.getLayoutParams().height = (int) ((((double) ScreenInfo.landscapeSize) / 2.4d) + ((double) (touchPadSize * 20)));
                    mainLayout.getLayoutParams().width = (int) ((((double) ScreenInfo.landscapeSize) / 2.4d) + ((double) (touchPadSize * 20)));
                    // requestLayout is needed because editing the LayoutParams fields in place
                    // does not start a new layout pass.
                    mainLayout.requestLayout();
                    return;
                }
                touchPadSettings = new CursorSettings(getBaseContext());
                mainLayout.getLayoutParams().height = (int) ((((double) ScreenInfo.portraitSize) / 2.4d) + ((double) (touchPadSize * 20)));
                mainLayout.getLayoutParams().width = (int) ((((double) ScreenInfo.portraitSize) / 2.4d) + ((double) (touchPadSize * 20)));
                mainLayout.requestLayout();
            }
        });
    }

    /**
     * Rereads the pad style index into the field and loads a native ad. A fresh NativeAdView is
     * inflated on every resume and handed to AdManager with the two ad containers.
     */
    @Override
    public void onResume() {
        super.onResume();
        mousePadIndex = prefs.getInt("strMousePad", 0);
        RelativeLayout main = findViewById(R.id.ad_layout);
        FrameLayout frameLayout = findViewById(R.id.native_ad_layout);
        // Inflated with no parent, so the view is not attached anywhere when it reaches AdManager.
        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        AdManager.loadNativeAd(this, frameLayout, main, adView);
    }

    /**
     * Destroys the native ad held by AdManager when the activity goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdManager.destroyNativeAd();
    }

    /**
     * Releases the native ad on every pause; onResume loads a new one each time the screen
     * returns.
     */
    @Override
    public void onPause() {
        super.onPause();
        AdManager.releaseNativeAd();
    }
}
