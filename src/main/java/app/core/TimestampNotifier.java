/*
 * Tracks an active flag. On each change from inactive to active, it records the current time, but
 * only if that time is later than the last recorded one. When notifyOnChange is set, every session
 * in the shared registry then receives that time through its receiver.
 */
package app.core;

import java.util.Collection;
import java.util.Date;

public final class TimestampNotifier implements ActiveStateListener {
    public static final TimestampNotifier DEFAULT = new TimestampNotifier(new NotifierState());
    public final NotifierState holder;
    public boolean active;
    public Date lastTime;
    public boolean notifyOnChange;

    public TimestampNotifier(NotifierState holder) {
        this.holder = holder;
    }

    @Override
    public final void setActive(boolean nowActive) {
        if (!this.active && nowActive) {
            Date now = new Date();
            Date last = this.lastTime;
            if (last == null || now.after(last)) {
                this.lastTime = now;
                if (this.notifyOnChange) {
                    for (TrackedSession session : (Collection<TrackedSession>) SessionRegistry.SHARED.getSessions()) {
                        TimeReceiver receiver = session.timeReceiver;
                        Date time = this.lastTime;
                        // Each receiver gets its own clone, so changing the received Date cannot
                        // alter lastTime.
                        receiver.onTime(time != null ? (Date) time.clone() : null);
                    }
                }
            }
        }
        // The flag is stored on every call, including deactivation, so only a false-to-true change
        // stamps a new time.
        this.active = nowActive;
    }
}
