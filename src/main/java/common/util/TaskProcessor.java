package common.util;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.mlkit.common.MlKitException;

@u35b1.u1e58
public abstract class TaskProcessor<T, S extends DeleteListener> extends ScanListener {

  @u35b1.u1e58
  public TaskProcessor(@NonNull SerialExecutor executor) {
    super(executor);
  }

  public TaskProcessor() { }

  /**
   * Processes the given input to generate a result.
   *
   * @param image The input to process.
   * @return The result.
   * @throws MlKitException Thrown if failure occurs during processing.
   */
  @u35b1.u1e58
  @WorkerThread
  @NonNull
  public abstract T process(@NonNull final S image) throws MlKitException;

}
