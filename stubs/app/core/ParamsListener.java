package app.core;

import java.util.Map;

/** Stand-in for a Google Mobile Ads internal: a listener told of an event and its parameters. */
public interface ParamsListener {

    void onEvent(Map params);
}
