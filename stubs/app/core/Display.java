package app.core;

/** Stand-in for a Google Mobile Ads internal: a session's display. */
public interface Display {

    void prepare();

    void setFlowMode(int mode);
}
