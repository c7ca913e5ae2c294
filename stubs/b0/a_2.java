package b0;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Process;

/**
 * Stand-in for Core's ContextCompat: {@code a} is checkSelfPermission; the nested b_2 (Api21Impl)
 * has {@code b} = getDrawable.
 */
public final class a_2 {

    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** Stand-in for ContextCompat.Api21Impl. */
    public static final class b_2 {

        private b_2() {
        }

        public static Drawable b(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
