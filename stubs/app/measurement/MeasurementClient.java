package app.measurement;

import android.content.Context;
import android.os.Bundle;

import app.analytics.EventProxy;

/** Stand-in for a Google Mobile Ads internal: the measurement client singleton and its event proxy. */
public class MeasurementClient {
    public static MeasurementClient instance;

    public final EventProxy eventProxy = new EventProxy();

    public MeasurementClient(Context context, String origin, String logTag, String appId, Bundle parameters) {
    }
}
