package k7;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

/** Stand-in for a custom-view Toast: a Toast that also keeps its view in {@code b}. */
public class a_2 extends Toast {

    public View b;

    public a_2(Context context) {
        super(context);
    }
}
