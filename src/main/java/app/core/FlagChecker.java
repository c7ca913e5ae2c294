/*
 * Stateless filter that matches a code whenever the flag registry returns nonzero for it.
 */
package app.core;

public final class FlagChecker implements ScopeFilter {
    public static final ScopeFilter INSTANCE = new FlagChecker();

    @Override
    public final boolean matches(int code) {
        return flags.FlagRegistry.lookup(code) != 0;
    }
}
