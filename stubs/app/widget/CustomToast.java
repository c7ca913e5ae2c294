package app.widget;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Stand-in for a custom-view Toast: a Toast that also keeps the view it shows. */
public class CustomToast extends Toast {

    public View view;

    public CustomToast(Context context) {
        super(context);
    }
}
