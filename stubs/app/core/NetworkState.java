package app.core;

import android.net.NetworkCapabilities;

/** Stand-in for a Google Mobile Ads internal: the current network's capabilities, if known. */
public class NetworkState {
    public NetworkCapabilities capabilities;
}
