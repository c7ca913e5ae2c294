/*
 * Touch listener that turns touches outside a dialog's content into events for the dialog's own
 * onTouchEvent. Touches inside the content box, shifted by the given rect's origin, are left to
 * the view. Other touches are copied, rewritten and forwarded.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    public final int left;
    public final int top;
    public final int touchSlop;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        // Content bounds are offset by the rect origin. With origin (20,40) and content at (0,0)
        // sized 300x200, the box spans x 20 to 320 and y 40 to 240.
        RectF rectF = new RectF(this.left + content.getLeft(), this.top + content.getTop(), this.left + content.getWidth() + content.getLeft(), this.top + content.getHeight() + content.getTop());
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false leaves touches inside the content to normal view handling.
            return false;
        }
        MotionEvent copy = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Lifting the finger outside the content is reported as ACTION_OUTSIDE.
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // Below Android P the copy becomes ACTION_DOWN at -(touchSlop+1) on both axes, e.g.
            // (-17,-17) for a slop of 16. That places it beyond the window edge by more than the
            // slop.
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-(touchSlop + 1), -(touchSlop + 1));
        }
        view.performClick();
        return this.dialog.onTouchEvent(copy);
    }
}
