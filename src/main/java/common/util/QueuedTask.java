/*
 * Pairs a task with the executor it is handed to when SerialExecutor dequeues it.
 */
package common.util;

import java.util.concurrent.Executor;

public final class QueuedTask {

  public final Executor executor;

  public final Runnable runnable;

  public QueuedTask(Executor executor, Runnable runnable, TaskMetadata metadata) {
    this.executor = executor;
    this.runnable = runnable;
  }

}
