/*
 * Each get() builds a new ContextHelper from the current SharedResource and the Context read from
 * contextProvider, which must be a ContextFactory or the cast fails.
 */
package app.core;

import android.content.Context;

public final class HelperProvider implements DependencyFactory {

    public final ProviderHandle contextProvider;


    @Override
    public final Object get() {
        SharedResource resource = SharedResources.current();
        Context context = ((ContextFactory) contextProvider).context();
        return new ContextHelper(resource, context);
    }

    public HelperProvider(ProviderHandle contextProvider) {
        this.contextProvider = contextProvider;
    }
}
