/*
 * Shows the selectable mouse pad images as a three-column grid. onCreate builds padImages from
 * eighteen drawable ids in display order and hands the list with the activity to MousePadAdapter,
 * which fills the RecyclerView. The back image routes through onBackPressed, and a banner ad is
 * loaded into ad_layout on every resume.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonix.hd.mobilemousepadonscreen.R;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdManager;

import adapter.MousePadAdapter;

import java.util.ArrayList;

public class MousePadSettingActivity extends AppCompatActivity {
    /**
     * Drawable resource ids, one per pad; list position is the order in which they appear in the
     * grid.
     */
    public ArrayList<Integer> padImages;
    public RecyclerView padRecycler;

    @Override
    public void onResume() {
        super.onResume();

            RelativeLayout rl = findViewById(R.id.ad_layout);
        // Runs on each resume, so the banner is requested again whenever the screen returns to the
        // foreground.
        AdManager.loadBannerAd(MousePadSettingActivity.this, rl);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mouse_pad_setting);

        padRecycler = findViewById(R.id.rec_mouse_pad);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Eighteen images in three columns fill six rows; adding or removing an id here is all
        // that changes the grid's contents.
        padImages = new ArrayList<Integer>();
        padImages.add(R.drawable.m_1);
        padImages.add(R.drawable.m_2);
        padImages.add(R.drawable.m_3);
        padImages.add(R.drawable.m_4);
        padImages.add(R.drawable.m_5);
        padImages.add(R.drawable.m_6);
        padImages.add(R.drawable.m_7);
        padImages.add(R.drawable.m_8);
        padImages.add(R.drawable.m_9);
        padImages.add(R.drawable.m_10);
        padImages.add(R.drawable.m_11);
        padImages.add(R.drawable.m_12);
        padImages.add(R.drawable.m_13);
        padImages.add(R.drawable.m_14);
        padImages.add(R.drawable.m_15);
        padImages.add(R.drawable.m_16);
        padImages.add(R.drawable.m_17);
        padImages.add(R.drawable.m_18);

        // The span count of 3 fixes the column count; the adapter receives the activity itself
        // while the layout manager uses the application context.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        padRecycler.setLayoutManager(gridLayoutManager);

        MousePadAdapter padAdapter = new MousePadAdapter(this,padImages);

        padRecycler.setAdapter(padAdapter);
    }
}
