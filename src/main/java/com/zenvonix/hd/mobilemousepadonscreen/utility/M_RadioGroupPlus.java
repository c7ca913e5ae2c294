package com.zenvonix.hd.mobilemousepadonscreen.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit anywhere inside it, also in nested layouts: checking
 * one unchecks the one checked before, and the listener is told the new id.
 */
public class M_RadioGroupPlus extends LinearLayout {

    public interface CheckedChangeListener {
        void onCheckedChanged(M_RadioGroupPlus group, int checkedId);
    }

    public int checkedId = -1;
    public CheckedChangeListener listener;
    public boolean protectFromCheckedChange = false;

    public final CompoundButton.OnCheckedChangeListener childListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            if (protectFromCheckedChange || !isChecked) {
                return;
            }
            if (checkedId != -1 && checkedId != button.getId()) {
                setCheckedStateForView(checkedId, false);
            }
            setCheckedId(button.getId());
        }
    };

    public M_RadioGroupPlus(Context context) {
        super(context);
    }

    public M_RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        addRadioButtons(child);
    }

    public void addRadioButtons(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener(childListener);
            if (((RadioButton) view).isChecked()) {
                childListener.onCheckedChanged((RadioButton) view, true);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addRadioButtons(group.getChildAt(i));
            }
        }
    }

    public void setCheckedStateForView(int viewId, boolean checked) {
        View view = findViewById(viewId);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    public void setCheckedId(int id) {
        checkedId = id;
        if (listener != null) {
            listener.onCheckedChanged(this, checkedId);
        }
    }

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }
}
