/*
 * Contract for checking whether a class type is supported and fetching its SignalInfo adapter.
 */
package app.core;

public interface ClassLookup {
  boolean isSupported(Class type);

  SignalInfo getAdapter(Class type);
}
