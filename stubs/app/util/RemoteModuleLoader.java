package app.util;

import android.content.Context;

import app.client.RemoteStubFactory;

/** Stand-in for a Google Mobile Ads internal: the loader of remote (dynamite) modules. No module is available here. */
public class RemoteModuleLoader {

    public static Object load(Context context, String className, RemoteStubFactory factory) throws LoadException {
        throw new LoadException("No remote module " + className);
    }
}
