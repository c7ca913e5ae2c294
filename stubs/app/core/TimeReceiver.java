package app.core;

import java.util.Date;

/** Stand-in for a Google Mobile Ads internal: a receiver of a time. */
public interface TimeReceiver {
    void onTime(Date time);
}
