package app.core;

import java.util.List;

/** Stand-in for a Google Mobile Ads internal: the task that initializes one adapter. It does nothing here. */
public class AdapterInitTask implements Runnable {

    public AdapterInitTask(AdapterInitializer initializer, String name, AdapterInitCallback callback,
            AdapterWrapper adapter, List<?> configs) {
    }

    @Override
    public void run() {
    }
}
