/*
 * Makes threads through a delegate factory. Each thread's body passes the submitted runnable to
 * ThreadTaskRunner.wrapRunnable.
 */
package common.util;

import java.util.concurrent.ThreadFactory;

public final class WrappedThreadFactory implements ThreadFactory {

  public final ThreadFactory delegate;

  @Override
  public final Thread newThread(final Runnable runnable) {
    return delegate.newThread(() -> {
      ThreadTaskRunner.wrapRunnable(runnable);
    });
  }

  public WrappedThreadFactory(ThreadFactory delegate) {
    this.delegate = delegate;
  }

}
