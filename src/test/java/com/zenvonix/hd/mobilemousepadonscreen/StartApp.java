/*
 * Runs one Robolectric test that launches the app through AppHost and then acts as a console,
 * turning each line of standard input into an action on the current screen, the showing dialog or
 * the mouse pad overlays. After every action it runs the host on, prints any intents sent outside
 * the app, prints and pictures the screen now showing, and reports any dialog, toast and pad
 * state. Views are found by resource id name or by visible text, searching the showing dialog
 * before the activity and then the service's overlays. The static counter shown numbers the
 * pictures so their file names sort in the order they were taken.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import screen.ScreenInfo;

/**
 * Starts the app under Robolectric, its host here, and shows each screen it reaches: the
 * activity, its visible texts, and a picture in target/screens. Then it takes a user's actions,
 * one a line, from standard input (see README). Options (system properties): -Dstart.service=true
 * turns the mouse pad on in accessibility settings first; -Dstart.store=true installs the app
 * from Google Play.
 */
public class StartApp {

    /**
     * The store variant runs when -Dstart.store=true is set. Failures print their stack traces,
     * and the exit code is 1 if any test failed and 0 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Boolean.getBoolean("start.store") ? StoreStart.class : Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The app as installed from Google Play (-Dstart.store=true). */
    @Config(application = StoreInstallApp.class)
    public static class StoreStart extends Start {
    }

    /**
     * The JUnit wrapper lets Robolectric build the app, and NATIVE graphics mode makes view
     * drawing produce real pixels for the pictures.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Start {
        @Test
        public void start() throws Exception {
            AppHost host = new AppHost();
            // Every screen the host reports is printed and pictured as soon as it appears.
            host.onScreen = StartApp::show;
            if (Boolean.getBoolean("start.service")) {
                host.enableService();
            }
            host.launch();
            host.outside.forEach(intent -> System.out.println("Opened outside the app: " + intent));
            report(host);
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
            // Reads until end of input or a line reading quit. Blank lines are skipped, and each
            // action is echoed before it runs.
            for (String line; (line = input.readLine()) != null && !line.trim().equals("quit"); ) {
                if (!line.trim().isEmpty()) {
                    System.out.println("> " + line.trim());
                    act(host, line.trim().split("\\s+"));
                }
            }
        }
    }

    /**
     * One user action: click ID, back, seek ID VALUE, item ID N, touch ID X Y, drag ID DX DY, show,
     * service-on.
     */
    public static void act(AppHost host, String[] words) {
        // A click names its view by the rest of the line, which may be a text with spaces.
        String name = words[0].equals("click") ? String.join(" ", Arrays.copyOfRange(words, 1, words.length))
                : words.length > 1 ? words[1] : "";
        // Actions without a view name (back, show, service-on) get an empty name and no lookup. A
        // named view that cannot be found ends the action before anything changes.
        View view = name.isEmpty() ? null : find(host, name);
        if (!name.isEmpty() && view == null) {
            System.out.println("No view " + name + " on this screen.");
            return;
        }
        switch (words[0]) {
            case "click":
                // A tap on a text that takes no taps reaches the row that holds it, as on a device.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "back":
                // host.current() is null once the last screen has closed.
                if (host.current() == null) {
                    System.out.println("The app has closed.");
                    return;
                }
                host.current().onBackPressed();
                break;
            case "seek":
                ((SeekBar) view).setProgress(Integer.parseInt(words[2]));
                break;
            // N counts the children of the named ViewGroup from 0, so item list 0 clicks the first
            // row.
            case "item":
                ((ViewGroup) view).getChildAt(Integer.parseInt(words[2])).performClick();
                break;
            // Coordinates are in the view's own space, and a DOWN followed by an UP at the same
            // point makes a tap.
            case "touch":
                touch(view, MotionEvent.ACTION_DOWN, Float.parseFloat(words[2]), Float.parseFloat(words[3]));
                touch(view, MotionEvent.ACTION_UP, Float.parseFloat(words[2]), Float.parseFloat(words[3]));
                break;
            // Moves in four equal steps so that move handlers see intermediate positions. For
            // example, drag pad 100 40 sends MOVEs at 25,10, 50,20, 75,30 and 100,40, then an UP
            // at 100,40.
            case "drag":
                touch(view, MotionEvent.ACTION_DOWN, 0, 0);
                for (int step = 1; step <= 4; step++) {
                    touch(view, MotionEvent.ACTION_MOVE, Float.parseFloat(words[2]) * step / 4, Float.parseFloat(words[3]) * step / 4);
                }
                touch(view, MotionEvent.ACTION_UP, Float.parseFloat(words[2]), Float.parseFloat(words[3]));
                break;
            // Changes nothing, so only the current screen and the report below are printed again.
            case "show":
                break;
            case "service-on":
                // The user turns the mouse pad on in accessibility settings and comes back.
                try {
                    host.enableService();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Takes the top of host.stack through pause, stop, restart and resume, as when the
                // user returns from the settings app, so the screen can react to the service now
                // being on.
                host.stack.get(host.stack.size() - 1).pause().stop().restart().resume();
                break;
            default:
                System.out.println("Unknown action " + words[0]);
                return;
        }
        // Records the picture count and the outside-intent count before running, so the code below
        // can tell what this action caused.
        int screens = shown;
        int outside = host.outside.size();
        Activity activity = host.run();
        // Prints only the intents that this action added.
        host.outside.subList(outside, host.outside.size())
                .forEach(intent -> System.out.println("Opened outside the app: " + intent));
        if (host.leftApp) {
            System.out.println("The app is in the background.");
        } else if (activity == null) {
            System.out.println("The app has closed.");
        } else if (shown == screens) {
            show(activity);
        }
        report(host);
    }

    /** Prints the showing dialog, the last toast and the mouse pad's state, where there are any. */
    public static void report(AppHost host) {
        Dialog dialog = showingDialog(host);
        if (dialog != null) {
            List<String> texts = new ArrayList<>();
            collectTexts(dialog.getWindow().getDecorView(), texts);
            System.out.println("Dialog: " + texts);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            // A toast with a view of its own shows that view's texts.
            List<String> texts = new ArrayList<>();
            if (toast.getView() != null) {
                collectTexts(toast.getView(), texts);
            }
            System.out.println("Toast: " + (toast.getView() != null ? texts : ShadowToast.getTextOfLatestToast()));
            // Clears the toast so it is not reported again after the next action.
            ShadowToast.reset();
        }
        MouseTouchService service = host.service == null ? null : host.service.get();
        // The pad is reported only while its view exists, and a non-null minimizeView means it is
        // minimized.
        if (service != null && service.padView != null) {
            System.out.println("Mouse pad: " + (service.minimizeView != null ? "minimized" : "shown")
                    + " at " + service.padParams.x + "," + service.padParams.y
                    + ", cursor at " + (int) service.cursorX + "," + (int) service.cursorY
                    + ", gestures " + shadowOf(service).getGesturesDispatched().size()
                    + ", global actions " + shadowOf(service).getGlobalActionsPerformed());
            picture(service);
        }
    }

    /** A view by its id name, or by its text: in the showing dialog, on the screen, or on the mouse pad. */
    public static View find(AppHost host, String name) {
        // getIdentifier gives 0 when no id has this name, and the name is then matched as text
        // instead. An id that exists but is found in none of the roots is not retried as text.
        int id = host.app.getResources().getIdentifier(name, "id", host.app.getPackageName());
        List<View> roots = new ArrayList<>();
        Dialog dialog = showingDialog(host);
        // Roots are searched in this order: the showing dialog, then the current activity, then
        // the pad and its minimized button. The first match wins, and null roots are skipped.
        if (dialog != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (host.current() != null) {
            roots.add(host.current().getWindow().getDecorView());
        }
        MouseTouchService service = host.service == null ? null : host.service.get();
        if (service != null) {
            roots.add(service.padView);
            roots.add(service.minimizeView);
        }
        for (View root : roots) {
            View view = root == null ? null : id != 0 ? root.findViewById(id) : withText(root, name);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** The dialog showing over the current screen, if there is one. */
    public static Dialog showingDialog(AppHost host) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        // Unwraps ContextWrappers, such as a themed wrapper, until it reaches an Activity or a
        // context that is not a wrapper.
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        // A dialog counts if it is showing and belongs either to the current activity or to no
        // activity at all, so a dialog left showing by an earlier screen is ignored.
        return dialog != null && dialog.isShowing() && (owner == host.current() || !(owner instanceof Activity)) ? dialog : null;
    }

    /**
     * Depth-first search for the first TextView whose whole text matches, ignoring case. For
     * example, consent finds a view reading Consent, but Cons finds nothing.
     */
    public static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static void touch(View view, int action, float x, float y) {
        // Down time and event time are both set to now, and the coordinates are relative to the
        // view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /**
     * Counts the pictures written so far. It prefixes each file name and lets act tell whether a
     * run pictured anything.
     */
    public static int shown;

    public static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts);
        // A screen not yet laid out has no size, so only its texts are printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            write(bitmap, activity.getClass().getSimpleName());
        }
    }

    /** Writes a picture of the screen's overlays: the pad (or its minimized button) and the cursor. */
    public static void picture(MouseTouchService service) {
        // Draws the overlays on a light grey canvas the size of the screen from ScreenInfo, each
        // at its window x,y. The order is pad, cursor, then minimized button, so later views paint
        // over earlier ones.
        Bitmap bitmap = Bitmap.createBitmap(ScreenInfo.screenWidth, ScreenInfo.screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.LTGRAY);
        View[] views = {service.padView, service.cursorView, service.minimizeView};
        WindowManager.LayoutParams[] places = {service.padParams, service.cursorParams, service.minimizeParams};
        for (int i = 0; i < views.length; i++) {
            if (views[i] != null && views[i].getVisibility() == View.VISIBLE) {
                // Each view gets its own layer with its alpha; for example, alpha 0.7 gives 178 of
                // 255. restore drops both the layer and the translation before the next view.
                canvas.saveLayerAlpha(places[i].x, places[i].y, places[i].x + views[i].getWidth(),
                        places[i].y + views[i].getHeight(), (int) (255 * views[i].getAlpha()));
                canvas.translate(places[i].x, places[i].y);
                views[i].draw(canvas);
                canvas.restore();
            }
        }
        write(bitmap, "MousePad");
    }

    public static void write(Bitmap bitmap, String name) {
        // Pre-increments shown, so the third picture, if it is of MainActivity, is
        // target/screens/03-MainActivity.png. mkdirs creates the folder on first use.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shown, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.out.println("  picture: " + file);
    }

    public static void collectTexts(View view, List<String> texts) {
        // Invisible and gone views are skipped together with everything inside them, and empty
        // texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
