package di.components;

/**
 * A composite of two {@link Deferred.Pending.Handler}s that just dispatches an event to both the underlying handlers sequentially.
 */
public final class CompositeRegistrar implements Deferred.Pending.Handler {

  /**
   * first may itself be a composite holding older handlers, so chains nest with the oldest handler
   * innermost.
   */
  private final Deferred.Pending.Handler first;
  private final Deferred.Pending.Handler second;

  private CompositeRegistrar(Deferred.Pending.Handler first, Deferred.Pending.Handler second) {
    this.first = first;
    this.second = second;
  }

  public static Deferred.Pending.Handler of(
      Deferred.Pending.Handler first, Deferred.Pending.Handler second) {
    return new CompositeRegistrar(first, second);
  }

  @Override
  public void handle(Deferred.Provider globalProvider) {
    // first runs before second; an exception from first stops second.
    Provider.dispatch(first, second, globalProvider);
  }
}
