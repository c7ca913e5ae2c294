/*
 * Shows the eighteen cursor drawables in a three-column grid so the user can pick one, with a back
 * button and a banner ad. onCreate builds the list of drawable ids and hands it, with this
 * activity, to a CursorAdapter that binds each grid cell. onResume requests the banner again each
 * time the screen comes to the foreground.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonix.hd.mobilemousepadonscreen.R;

import base.BaseActivity;

import ads.AdManager;

import adapter.CursorAdapter;

import java.util.ArrayList;

public class MouseCursorActivity extends BaseActivity {
    public RecyclerView cursorGridView;
    public ArrayList<Integer> cursorDrawableIds;

    @Override
    public void onResume() {
        super.onResume();
        RelativeLayout bannerAdLayout = findViewById(R.id.ad_layout);
        // This runs on every resume, including the first one right after onCreate, so the banner
        // is requested again each time the user returns.
        AdManager.loadBannerAd(this, bannerAdLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouse_cursor);
        LinearLayout backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Position i holds c_(i+1), the same order MouseCursorSettingsActivity.loadCursorSettings
        // uses to map a stored index 0 to 17 to its preview, so reordering entries here changes
        // what each stored index shows there.
        cursorDrawableIds = new ArrayList<>();
        cursorDrawableIds.add(R.drawable.c_1);
        cursorDrawableIds.add(R.drawable.c_2);
        cursorDrawableIds.add(R.drawable.c_3);
        cursorDrawableIds.add(R.drawable.c_4);
        cursorDrawableIds.add(R.drawable.c_5);
        cursorDrawableIds.add(R.drawable.c_6);
        cursorDrawableIds.add(R.drawable.c_7);
        cursorDrawableIds.add(R.drawable.c_8);
        cursorDrawableIds.add(R.drawable.c_9);
        cursorDrawableIds.add(R.drawable.c_10);
        cursorDrawableIds.add(R.drawable.c_11);
        cursorDrawableIds.add(R.drawable.c_12);
        cursorDrawableIds.add(R.drawable.c_13);
        cursorDrawableIds.add(R.drawable.c_14);
        cursorDrawableIds.add(R.drawable.c_15);
        cursorDrawableIds.add(R.drawable.c_16);
        cursorDrawableIds.add(R.drawable.c_17);
        cursorDrawableIds.add(R.drawable.c_18);
        cursorGridView = findViewById(R.id.rec_mouse_cursor);
        // With three spans the eighteen ids fill exactly six rows.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        cursorGridView.setLayoutManager(layoutManager);
        CursorAdapter cursorAdapter = new CursorAdapter(this, cursorDrawableIds);
        cursorGridView.setAdapter(cursorAdapter);
    }
}
