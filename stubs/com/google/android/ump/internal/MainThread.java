package com.google.android.ump.internal;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the User Messaging Platform's main-thread Handler. */
public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
