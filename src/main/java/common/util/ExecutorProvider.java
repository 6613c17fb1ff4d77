/*
 * Chooses the executor for a task. A caller-supplied executor wins; otherwise the default supplier
 * is asked for one.
 */
package common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

import provider.ExecutorSupplier;

@u35b1.u1e58
public class ExecutorProvider {

  private final ExecutorSupplier defaultExecutorSupplier;

  public ExecutorProvider(@NonNull ExecutorSupplier defaultExecutorSupplier) {
    this.defaultExecutorSupplier = defaultExecutorSupplier;
  }

  /**
   * Returns {@code executor} if it's non-null and {@link
   * #defaultExecutorSupplier}.get() otherwise.
   */
  @u35b1.u1e58
  @NonNull
  public Executor getExecutor(@Nullable Executor executor) {
    // The supplier is queried again on every call with a null argument, not cached, and its result
    // is cast to Executor.
    return executor != null ? executor : (Executor) defaultExecutorSupplier.get();
  }

}
