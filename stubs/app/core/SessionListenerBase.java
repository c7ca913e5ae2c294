package app.core;

import errors.ErrorInfo;

/** Stand-in for a Google Mobile Ads internal: the base of a session's listener, all of whose callbacks a subclass gives. */
public abstract class SessionListenerBase {
    public abstract void onCode(int value);
    public abstract void onErrorCode(int code);
    public abstract void onErrorMessage(String message);
    public abstract void onMessageText(MessageChannel channel, String payload);
    public abstract void onMessage(ErrorInfo message);
    public abstract void markClosed();
    public abstract void onClosing();
    public abstract void onClosed(int code, String reason);
    public abstract void stopEngines();
    public abstract void releaseBuffers();
    public abstract void applyFlowControl();
    public abstract void awaitDrain();
    public abstract void sendMessage(ErrorInfo message);
    public abstract void recordHeader(String key, String value);
    public abstract void closeOnce();
    public abstract void onFrame(Frame frame);
    public abstract void onOpen();
    public abstract void onTimeout();
    public abstract void onIdle();
    public abstract void onPing(Ping ping);
    public abstract void onReady();
}
