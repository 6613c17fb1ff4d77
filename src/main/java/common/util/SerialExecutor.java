package common.util;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import support.UserManager;

@u35b1.u1e58
public class SerialExecutor {

  private final Object lock = new Object();

  @GuardedBy("lock")
  private final Queue<QueuedTask> queue = new ArrayDeque<>();

  @GuardedBy("lock")
  private boolean running;

  private final AtomicReference<Thread> runningThread = new AtomicReference<>();

  /**
   * Execute the task directly if there are no outstanding tasks, otherwise queue it to be executed
   * after the queued tasks complete. The queued tasks may be executed on any thread within the
   * delegate's {@link Executor#execute(Runnable)} method.
   */
  @u35b1.u1e58
  public void execute(@NonNull final Executor delegate, @NonNull final Runnable task) {
    synchronized (lock) {
      if (running) {
        queue.add(new QueuedTask(delegate, task, null));
        return;
      }
      running = true;
    }
    executeSafely(delegate, task);
  }

  private final void executeSafely(Executor executor, Runnable cmd) {
    DrainingRunnable wrapped = new DrainingRunnable(this, cmd);
    try {
      executor.execute(wrapped);
    } catch (RejectedExecutionException ree) {
      drainNext();
    }
  }

  private void drainNext() {
    final QueuedTask task;
    synchronized (lock) {
      if (queue.isEmpty()) {
        running = false;
        return;
      }
      task = queue.remove();
    }
    executeSafely(task.executor, task.runnable);
  }

  /**
   * Fails fast unless the current thread is the one recorded as running the current task.
   */
  @u35b1.u1e58
  public void assertSerialThread() {
    UserManager.checkState(Thread.currentThread().equals(runningThread.get()));
  }

  public static void drainQueue(SerialExecutor serialExecutor) {
    serialExecutor.drainNext();
  }

  public static AtomicReference<Thread> getRunningThread(SerialExecutor serialExecutor) {
    return serialExecutor.runningThread;
  }

}
