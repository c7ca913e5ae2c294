package adapter;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MousePadSettingsActivity;

import java.util.ArrayList;

/**
 * The pad image picker's grid: a pick is stored under "strMousePad".
 */
public class MousePadAdapter extends ImagePickerAdapter {

    public MousePadAdapter(MousePadSettingActivity activity, ArrayList<Integer> images) {
        super(activity, images, "strMousePad", MousePadSettingsActivity.class);
    }
}
