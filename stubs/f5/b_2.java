package f5;

import app.wrapper.ObjectWrapper;
import app.wrapper.Wrapped;

/** Stand-in for Play services' ObjectWrapper.unwrap ({@code j0}): the object a wrapper holds, or null. */
public class b_2 {
    public static Object j0(ObjectWrapper wrapper) {
        return wrapper instanceof Wrapped ? ((Wrapped) wrapper).unwrap() : null;
    }
}
