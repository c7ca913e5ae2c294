package adapter;

import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorActivity;
import com.zenvonix.hd.mobilemousepadonscreen.activity.MouseCursorSettingsActivity;

import java.util.ArrayList;

/**
 * The cursor picker's grid: a pick is stored under "strMouseCursor".
 */
public class CursorAdapter extends ImagePickerAdapter {

    public CursorAdapter(MouseCursorActivity activity, ArrayList<Integer> images) {
        super(activity, images, "strMouseCursor", MouseCursorSettingsActivity.class);
    }
}
