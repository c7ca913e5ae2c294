/*
 * Reads and writes each pad setting through a private SharedPreferences file whose name equals the
 * key. The typed getters and setters fix both the key and the stored type. A getter and its setter
 * must agree on both, because a value is found only under the same file, key and type.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The mouse pad's settings, written by the settings screens and read by MouseTouchService. Each
 * value lives in its own preferences file named after its key. The defaults are the values the
 * screens' restore actions write.
 */
public class CursorSettings {

    public Context context;
    /**
     * Shared by all put methods and replaced on each call, so it holds the editor of whichever
     * file was written last.
     */
    public SharedPreferences.Editor editor;

    public CursorSettings(Context context) {
        this.context = context;
    }

    public int getInt(String key, int defaultValue) {
        // Mode 0 is MODE_PRIVATE. A missing file or key returns defaultValue, so getTapDelay gives
        // 200 until setTapDelay has run.
        return context.getSharedPreferences(key, 0).getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes asynchronously, but later reads in this process already see the new value.
        editor = context.getSharedPreferences(key, 0).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return context.getSharedPreferences(key, 0).getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        editor = context.getSharedPreferences(key, 0).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public float getFloat(String key, float defaultValue) {
        return context.getSharedPreferences(key, 0).getFloat(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        editor = context.getSharedPreferences(key, 0).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public boolean isTouchpadEnabled() {
        return getBoolean("TOUCHPADENABLE", false);
    }

    public void setTouchpadEnabled(boolean enabled) {
        putBoolean("TOUCHPADENABLE", enabled);
    }

    public void setTouchPadActive(boolean active) {
        // TOUCHPADACTIVE is a separate file from TOUCHPADENABLE, which is the key
        // isTouchpadEnabled reads.
        putBoolean("TOUCHPADACTIVE", active);
    }

    public int getTouchPadSize() {
        return getInt("TOUCHPADSIZE", 5);
    }

    public void setTouchPadSize(int size) {
        putInt("TOUCHPADSIZE", size);
    }

    public int getTransparency() {
        return getInt("TRANSPARENCY", 0);
    }

    public void setTransparency(int transparency) {
        putInt("TRANSPARENCY", transparency);
    }

    public int getPosition() {
        return getInt("POSITION", 3);
    }

    public void setPosition(int position) {
        putInt("POSITION", position);
    }

    public boolean isNavigationEnabled() {
        return getBoolean("NAVIGATION", true);
    }

    public void setNavigationEnabled(boolean enabled) {
        putBoolean("NAVIGATION", enabled);
    }

    public boolean isVerticalArrowEnabled() {
        return getBoolean("VERTICALARROW", true);
    }

    public void setVerticalArrowEnabled(boolean enabled) {
        putBoolean("VERTICALARROW", enabled);
    }

    public boolean isShowDragView() {
        return getBoolean("SHOWDRAGVIEW", true);
    }

    public boolean isHideLandscape() {
        // The key's spelling is also the file name its stored value lives in, so changing it would
        // lose saved values; the same holds for MINIMIZE_TRANPANCY.
        return getBoolean("HIDELANDSCAP", false);
    }

    public int getColor() {
        // With no stored value, the hex string is parsed on each call. Having no alpha digits, it
        // yields a fully opaque colour.
        return getInt("CURSORCOLOR", Color.parseColor("#132828"));
    }

    public void setColor(int color) {
        putInt("CURSORCOLOR", color);
    }

    public int getSize() {
        return getInt("CURSORSIZE", 1);
    }

    public void setSize(int size) {
        putInt("CURSORSIZE", size);
    }

    public float getSpeed() {
        // CURSORSPEED and LONGPRESSDURATION are stored as floats; reading either with getInt would
        // throw ClassCastException.
        return getFloat("CURSORSPEED", 2f);
    }

    public void setSpeed(float speed) {
        putFloat("CURSORSPEED", speed);
    }

    public void setCursorPosition(int position) {
        // CURSORPOS is its own key, separate from POSITION, which getPosition reads with default
        // 3.
        putInt("CURSORPOS", position);
    }

    public float getLongPressDuration() {
        return getFloat("LONGPRESSDURATION", 600f);
    }

    public void setLongPressDuration(float duration) {
        putFloat("LONGPRESSDURATION", duration);
    }

    public int getTapDelay() {
        return getInt("TAPDELAY", 200);
    }

    public void setTapDelay(int delay) {
        putInt("TAPDELAY", delay);
    }

    public int getMinimizeSize() {
        return getInt("MINIMIZE_SIZE", 5);
    }

    public void setMinimizeSize(int size) {
        putInt("MINIMIZE_SIZE", size);
    }

    public int getMinimizeColor() {
        return getInt("MINIMIZE_COLOR", Color.parseColor("#B86FD8"));
    }

    public void setMinimizeColor(int color) {
        putInt("MINIMIZE_COLOR", color);
    }

    public int getMinimizeTransparency() {
        return getInt("MINIMIZE_TRANPANCY", 0);
    }

    public void setMinimizeTransparency(int transparency) {
        putInt("MINIMIZE_TRANPANCY", transparency);
    }
}
