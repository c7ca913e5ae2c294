package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Stand-in for a Google Mobile Ads internal: the SDK's handler base; onDispatch dispatches the message. */
public class BaseHandler extends Handler {

    public BaseHandler(Looper looper) {
        super(looper);
    }

    public void onDispatch(Message message) {
        super.dispatchMessage(message);
    }
}
