/*
 * Tracks an object so that, if the cleanup action fires before close(), a leak report tagged with
 * the resource type goes to a ResourceTracker and then the release callback runs. The constructor
 * registers that single action with the LeakCleaner. close() marks the resource closed and then
 * triggers the action itself, so the callback runs without a report. The nested factory binds one
 * LeakCleaner and supplies the tracker registered under "common".
 */
package common.util;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_common.zzhz;
import com.google.android.gms.internal.mlkit_common.zzie;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import telemetry.LeakReport;
import telemetry.ReasonBuilder;
import telemetry.ReportBuilder;
import telemetry.ResourceTracker;
import telemetry.TrackerRegistry;

/**
 * A class that triggers the report of a leak when it is garbage collected but it has not been
 * closed.
 *
 */
@u35b1.u1e58
public class LeakTrackedResource implements Closeable {
  private static final String NO_CLOSE_ERROR =
      "%s has not been closed";

  /**
   * Set only by close(). The cleanup action reads it to decide whether to report a leak.
   */
  private final AtomicBoolean closed;
  private final String description;
  private final LeakCleaner.Cleanable cleaner;

  @u35b1.u1e58
  public static final int TRACKING_LEVEL = 1;

  public LeakTrackedResource(
      @NonNull Object object,
      int resourceType,
      LeakCleaner tracker,
      @NonNull Runnable onClose,
      ResourceTracker resource) {
    this.closed = new AtomicBoolean();
    this.description = object.toString();
    // The action captures resourceType, onClose and the tracker. onClose runs whether or not a
    // leak is reported.
    this.cleaner = tracker.register(object, () -> {

      if (!closed.get()) {
        String.format(Locale.ENGLISH, NO_CLOSE_ERROR, this.description);

        // Report the leak to the tracker.
        ReportBuilder reportBuilder = new ReportBuilder();
        ReasonBuilder reasonBuilder = new ReasonBuilder();
        reasonBuilder.setReason(zzhz.zzb(resourceType));
        reportBuilder.setDetails(reasonBuilder.build());
        resource.report(
                LeakReport.fromBuilder(reportBuilder), zzie.HANDLE_LEAKED);
      }
      // Run the release callback.
      onClose.run();
    });
  }

  @Override
  public final void close() {
    // Set before clean() so the action sees the resource as closed and skips the leak report.
    closed.set(true);
    cleaner.clean();
  }


  /** Factory class for producing {@link LeakTrackedResource}s. */
  @u35b1.u1e58
  public static class LeakTrackedResourceFactory {
    private final LeakCleaner tracker;

    public LeakTrackedResourceFactory(@NonNull LeakCleaner tracker) {
      this.tracker = tracker;
    }

    @u35b1.u1e58
    @NonNull
    public LeakTrackedResource create(
        @NonNull Object object, int resourceType, @NonNull Runnable onClose) {
      return new LeakTrackedResource(
          object,
          resourceType,
          this.tracker,
          onClose,
              TrackerRegistry.getTracker("common"));
    }
  }
}
