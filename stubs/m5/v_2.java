package m5;

import android.app.Activity;

/**
 * Stand-in for the User Messaging Platform's consent form view client: the activity the form is
 * shown over (a), and whether the form has been presented (app.ads.h_2 kind 10 sets it).
 */
public class v_2 {
    public Activity a;
    public boolean presented;
}
