/*
 * Checks that M_RadioGroupPlus keeps a single radio checked even when its radios sit inside
 * LinearLayout rows rather than directly under it. It also checks that every change of checked id
 * reaches the listener, including −1 when the choice is cleared by hand.
 */
package com.zenvonix.hd.mobilemousepadonscreen.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class M_RadioGroupPlusTest {

    @Test
    public void radiosNestedInRowsAreCheckedOneAtATimeAndTheListenerIsTold() {
        Application app = RuntimeEnvironment.getApplication();
        M_RadioGroupPlus group = new M_RadioGroupPlus(app);
        RadioButton[] radios = new RadioButton[4];
        for (int row = 0; row < 2; row++) {
            LinearLayout line = new LinearLayout(app);
            for (int i = 0; i < 2; i++) {
                radios[row * 2 + i] = new RadioButton(app);
                // Ids are 100 plus the index, so row 1, column 1 is 103.
                radios[row * 2 + i].setId(100 + row * 2 + i);
                line.addView(radios[row * 2 + i]);
            }
            group.addView(line);
        }
        List<Integer> told = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> told.add(checkedId));

        radios[0].performClick();
        radios[3].performClick();
        // Clicking radio 3 must uncheck radio 0, even though the two sit in different rows.
        assertFalse(radios[0].isChecked());
        assertTrue(radios[3].isChecked());
        assertEquals(103, group.checkedId);

        // Clearing by hand unchecks the current radio and sets −1. The −1 reaches the listener
        // before radio 1's 101.
        group.setCheckedStateForView(group.checkedId, false);
        group.setCheckedId(-1);
        radios[1].setChecked(true);
        assertFalse(radios[3].isChecked());
        // Exactly four ids are reported: unchecking radio 0 and radio 3 adds no entries of its
        // own.
        assertEquals(List.of(100, 103, -1, 101), told);
    }
}
