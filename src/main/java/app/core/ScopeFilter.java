/*
 * Single method test of whether an int value matches a filter.
 */
package app.core;

public interface ScopeFilter {
    boolean matches(int value);
}
