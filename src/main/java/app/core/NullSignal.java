/*
 * SignalInfo whose three methods all throw NullPointerException via throw null, so no call
 * returns.
 */
package app.core;

public final class NullSignal implements SignalInfo {

  @Override
  public final Signal getSignal() {
    throw null;
  }

  @Override
  public final boolean isReady() {
    throw null;
  }

  @Override
  public final int getStatus() {
    throw null;
  }
}
