/*
 * Asks the user to turn on the MouseTouchService accessibility service. The yes button opens an
 * accessibility settings screen pointed at that service, and the no button runs the default back
 * handling. Each resume checks the service and opens MainActivity once it is enabled.
 */
package com.zenvonix.hd.mobilemousepadonscreen.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zenvonix.hd.mobilemousepadonscreen.R;
import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import androidx.appcompat.app.AppCompatActivity;

import utils.ServiceUtils;

public class MAccessibilityActivity extends AppCompatActivity {

    public Button btnYes, btnNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_accessibility);

        btnYes = findViewById(R.id.btn_yes);
        btnNo = findViewById(R.id.btn_no);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // A device-specific installed-services action is tried first. When nothing resolves
            // it, the standard accessibility settings action is used, and when that does not
            // resolve either, the click does nothing.
            Intent intent = new Intent("com.samsung.accessibility.installed_service");
            if (intent.resolveActivity(getPackageManager()) == null) {
              intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
              if (intent.resolveActivity(getPackageManager()) == null) {
                return;
              }
            }
            // The service's flattened component name (package and class joined by a slash) goes in
            // twice under the same key: once as a direct extra and once inside the
            // show-fragment-args bundle. A settings screen that reads either form can then point
            // at this service.
            ComponentName mAccessibilityService = new ComponentName(MAccessibilityActivity.this.getPackageName(),
                    MouseTouchService.class.getName());
            Bundle bundle = new Bundle();
            String flattenToString = mAccessibilityService.flattenToString();
            bundle.putString(":settings:fragment_args_key", flattenToString);
            intent.putExtra(":settings:fragment_args_key", flattenToString);
            intent.putExtra(":settings:show_fragment_args", bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 1);
            }
        });
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back runs the activity's default back handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from settings. MainActivity is started on top
        // while this activity stays in the stack.
        if (ServiceUtils.isAccessibilityServiceEnabled(this, MouseTouchService.class)){
            startActivity(new Intent(this, MainActivity.class));
        }else{
            ServiceUtils.isAccessibilityServiceEnabled(this, MouseTouchService.class);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

}
