/*
 * Stands in for the system around the app in Robolectric tests. Tests call start or launch. start
 * builds the activity, then run loops on the main looper until nothing changes: it delivers queued
 * service commands, builds newly started activities, and pops finished ones while restarting the
 * screen below. The stack list is the back stack shared by every method, with current() at its
 * top. enableService must run before service start intents can reach MouseTouchService; until then
 * run drops them.
 */
package com.zenvonix.hd.mobilemousepadonscreen;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import com.zenvonix.hd.mobilemousepadonscreen.mouse.MouseTouchService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * Plays the system's part for the app under Robolectric: it starts the activities and the
 * accessibility service that the app asks for, keeps the back stack, and runs the main looper.
 */
public class AppHost {
    /**
     * An intent with this action carries no component, so start records it as outside. The
     * constructor registers a settings activity for it so that resolving the action finds one.
     */
    public static final String ACCESSIBILITY_SETTINGS = "android.settings.ACCESSIBILITY_SETTINGS";

    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * Oldest screen first; every entry has been set up and not yet destroyed.
     */
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Null until enableService. While it is null, run discards service start intents, because
     * getNextStartedService removes each intent it returns.
     */
    public ServiceController<MouseTouchService> service;
    /** Intents the app sent to other apps (the accessibility settings, the store, a share sheet). */
    public final List<Intent> outside = new ArrayList<>();
    /** Set once the app has moved its task behind the home screen. */
    public boolean leftApp;
    /** Told of every screen the app reaches. */
    public Consumer<Activity> onScreen = activity -> { };

    public AppHost() {
        // The app reads its ad units on a thread of its own at start; let that finish first.
        try {
            // Joined for at most 10 seconds; a thread still running after that is left alone.
            Thread startup = ((ACApplication) app).initThread;
            if (startup != null) {
                startup.join(10000);
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // The device's settings app answers the accessibility settings action.
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.AccessibilitySettings");
        // addActivityIfNotPresent lets several hosts in one process register the same component
        // without duplicating it.
        packageManager.addActivityIfNotPresent(settings);
        IntentFilter filter = new IntentFilter(ACCESSIBILITY_SETTINGS);
        // An implicit activity intent is matched only by filters that include the default
        // category, so the filter needs it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        packageManager.addIntentFilterForActivity(settings, filter);
    }

    /** What the system does once the user turns the mouse pad on in accessibility settings. */
    public MouseTouchService enableService() throws Exception {
        ComponentName component = new ComponentName(app, MouseTouchService.class);
        // Writing the flattened component gives ServiceUtils.isAccessibilityServiceEnabled exactly
        // the entry it parses, so the app sees the service as enabled.
        Settings.Secure.putString(app.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, component.flattenToString());
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
        service = Robolectric.buildService(MouseTouchService.class).create();
        // onServiceConnected is protected in AccessibilityService, so it is invoked reflectively
        // in place of the system connecting the service.
        Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(service.get());
        // Registers the service as running so ServiceUtils.isServiceRunning finds its class name;
        // this replaces any service list set before.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = component;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        // Runs the looper so that whatever the connection started is handled before the service is
        // returned.
        run();
        return service.get();
    }

    public Activity launch() {
        // Uses the package's launch intent, so the first screen is the launcher activity the
        // manifest declares.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity current() {
        // Null on an empty stack. back calls onBackPressed on this directly, so it needs at least
        // one screen.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Presses back on the current screen. */
    public Activity back() {
        current().onBackPressed();
        // Returns after run settles, so if the press finished the last screen, back returns null.
        return run();
    }

    /** Runs the main looper past pending delays and hands on whatever the app started. */
    public Activity run() {
        while (true) {
            // Each pass advances the clock by 20 seconds, so posts delayed by up to that long run
            // within one pass. Every continue below handles one event and then idles again.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            Intent serviceIntent = shadowOf(app).getNextStartedService();
            if (serviceIntent != null && service != null) {
                service.withIntent(serviceIntent).startCommand(0, 1);
                continue;
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            if (current() != null && shadowOf(current()).isTaskMovedToBack()) {
                // The app left the foreground: its task is behind the home screen.
                stack.get(stack.size() - 1).pause().stop();
                // destroy returns its controller and never null, so this predicate destroys each
                // finishing screen as it removes it.
                stack.removeIf(screen -> screen.get().isFinishing() && screen.destroy() != null);
                // The remaining top screen stays on the stack, stopped, and is returned.
                leftApp = true;
                return current();
            }
            if (current() != null && current().isFinishing()) {
                // The finished top is torn down, then the screen below is restarted and resumed,
                // as on a system back, and onScreen is told of it.
                stack.remove(stack.size() - 1).pause().stop().destroy();
                if (current() != null) {
                    stack.get(stack.size() - 1).restart().resume();
                    onScreen.accept(current());
                }
                continue;
            }
            // Nothing changed in this pass, so the stack is settled.
            return current();
        }
    }

    public Activity start(Intent intent) {
        // Permission requests never become screens: every requested permission is granted and the
        // current screen is returned without running the looper.
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            // The user allows what the app asks for.
            shadowOf(app).grantPermissions(intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
            return current();
        }
        ComponentName component = intent.getComponent();
        // A null component marks an implicit intent, such as a share or store link. These, and
        // intents for other packages, are recorded in outside instead of started.
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            outside.add(intent);
            return current();
        }
        // With CLEAR_TOP, the newest matching screen and everything above it are destroyed before
        // a fresh instance is built. For example, Main, Info, Policy with Main cleared leaves an
        // empty stack and then a new Main.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass().getName().equals(component.getClassName())) {
                    while (stack.size() > i) {
                        stack.remove(stack.size() - 1).pause().stop().destroy();
                    }
                    break;
                }
            }
        }
        if (current() != null) {
            ActivityController<? extends Activity> previous = stack.get(stack.size() - 1);
            // The old top is only paused and stopped, staying on the stack for back, unless it has
            // already called finish; then it is dropped now.
            previous.pause().stop();
            if (previous.get().isFinishing()) {
                stack.remove(previous);
                previous.destroy();
            }
        }
        try {
            // The class must be on the test classpath. setup takes the activity through create,
            // start and resume until it is visible.
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        onScreen.accept(current());
        // run follows up anything the new screen started while it was being set up.
        return run();
    }
}
