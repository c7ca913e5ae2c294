/*
 * On each event, starts a forced refresh if the refresh flag is on; the event map itself is not
 * read. The flag is checked on every event, so a change takes effect at the next one. Throwables
 * from the refresh future go to ErrorFallback through the direct executor, and onEvent does not
 * wait for the refresh.
 */
package app.core;

import java.util.Map;

public final class ErrorHandlingListener implements ParamsListener {

  public final Refresher refresher;

  public ErrorHandlingListener(
      Refresher refresher) {
    this.refresher = refresher;
  }

  @Override
  public final void onEvent(Map map) {
    Flag flag = FlagDefinitions.REFRESH_ENABLED;
    if (!(Boolean) flags.FlagRegistry.INSTANCE.reader.read(flag)) {
      return;
    }

    ChainedFuture future =
        (ChainedFuture)
            FutureChains.catching(
                ChainedFuture.from(refresher.refresh(true)),
                Throwable.class,
                new ErrorFallback(0),
                InlineExecutors.DIRECT);
  }
}
