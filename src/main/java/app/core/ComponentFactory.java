/*
 * The kind picks what get() returns: 0 a new TimeConfig, 1 new AdOptions, 2 the string
 * "interstitial", 3 a new BackgroundWorker on the shared background executor, 4 new AdStorage, and
 * any other kind a new EmptyState. Every kind except 2 builds a fresh object per call.
 */
package app.core;

public final class ComponentFactory implements ValueFactory {
  public final int kind;

  public ComponentFactory(
      int kind) {
    this.kind = kind;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        {
          return new time.TimeConfig();
        }

      case 1:
        {
          return new AdOptions();
        }

      case 2:
        {
          return "interstitial";
        }
      case 3:
        {
          TaskExecutor executor = SharedExecutors.background();
          return new BackgroundWorker(executor);
        }

      case 4:
        {
          return new AdStorage();
        }

      default:
        {
          return new EmptyState();
        }
    }
  }
}
