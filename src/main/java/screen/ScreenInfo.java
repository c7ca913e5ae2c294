/*
 * Static screen dimensions in pixels; each is 0 until something assigns it.
 */
package screen;

/**
 * Screen measurements in pixels, shared by the screens and the mouse pad service.
 */
public class ScreenInfo {
    public static int screenHeight;
    public static int screenWidth;
    public static int screenSize;
    public static int portraitSize;
    public static int landscapeSize;
}
