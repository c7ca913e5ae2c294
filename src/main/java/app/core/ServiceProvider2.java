/*
 * get() picks its result by kind: 0 gives a new InitialState and 1 a new EmptyState. Kind 2, or
 * any other value such as 7, gives the list returned by the shared defaults loader.
 */
package app.core;

import app.defaults.DefaultsHolder;
import app.ui.InitialState;
import java.util.List;

public final class ServiceProvider2 implements DependencyFactory {

   public final int kind;

   public ServiceProvider2(int kind) {
        this.kind = kind;
    }

    /**
     * The list is loaded through DefaultsHolder.shared on every call.
     */
    public static List loadDefaults() {
        DefaultsState state = DefaultsRegistry.state;
        return DefaultsHolder.shared.loader.load();
    }

    @Override
    public final Object get() {

        Object result;
        switch (kind) {
            case 0:
                result = new InitialState();
                break;
            case 1:
                result = new EmptyState();
                break;
            case 2:
            default:
                result = loadDefaults();
        }

        return result;
    }
}
