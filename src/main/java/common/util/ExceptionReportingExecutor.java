/*
 * Wraps an Executor so that a RuntimeException thrown while handing a task to the delegate is
 * acted on first. A fatal policy releases the cleanup; otherwise the handler receives the
 * exception.
 */
package common.util;

import java.util.concurrent.Executor;

import concurrent.Cleanup;
import concurrent.ExceptionHandler;
import concurrent.RecoveryPolicy;

public final class ExceptionReportingExecutor implements Executor {

  public final Executor delegate;
  public final RecoveryPolicy policy;
  public final Cleanup cleanup;
  public final ExceptionHandler handler;

  @Override
  public final void execute(final Runnable runnable) {
    try {
      delegate.execute(runnable);
    } catch (RuntimeException exception) {
      if (this.policy.isFatal()) {
        this.cleanup.release();
      } else {
        handler.handle(exception);
      }
      // Rethrown in both branches, so the caller still sees the failure after cleanup or handling.
      throw exception;
    }
  }

  public ExceptionReportingExecutor(
          Executor delegate, RecoveryPolicy policy, Cleanup cleanup, ExceptionHandler handler) {
    this.delegate = delegate;
    this.policy = policy;
    this.cleanup = cleanup;
    this.handler = handler;
  }

}
