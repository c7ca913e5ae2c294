package com.google.android.ump.internal;

import android.app.Activity;

/**
 * Stand-in for the User Messaging Platform's consent form view client: the activity the form is
 * shown over, and whether the form has been presented (ConsentTask kind 10 sets it).
 */
public class ConsentFormViewClient {
    public Activity activity;
    public boolean presented;
}
