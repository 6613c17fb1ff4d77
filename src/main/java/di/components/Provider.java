package di.components;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

/**
 * A {@link Deferred.Provider} whose delegate can be set later. Handlers registered through
 * {@link #whenAvailable(Deferred.Pending.Handler)} before that are called once the delegate is provided.
 *
 * @param <T> type of the provided value.
 */
public class Provider<T> implements Deferred.Provider<T>, Deferred.Pending<T> {

  /**
   * Shared no-op handler; empty() casts it to any T, which works because it ignores its argument.
   */
  private static final Deferred.Pending.Handler<Object> NOOP_REGISTRAR = NoOpRegistrar.getInstance();
  private static final Deferred.Provider<Object> EMPTY_PROVIDER = EmptyProvider.getInstance();

  /**
   * Guards {@link Deferred.Pending.Handler} access and transition from {@link Deferred.Pending.Handler} to delegate.
   * Access and modification - both - must be guarded by this {@link androidx.annotation.GuardedBy}.
   */
  @GuardedBy("this")
  private Deferred.Pending.Handler<T> pendingRegistrar;
  /**
   * Volatile so get() and the unlocked check in whenAvailable see what provide() stored.
   * EMPTY_PROVIDER here means no delegate yet.
   */
  private volatile Deferred.Provider<T> delegate;

  private Provider(Deferred.Pending.Handler<T> pendingRegistrar, Deferred.Provider<T> delegate) {
    this.pendingRegistrar = pendingRegistrar;
    this.delegate = delegate;
  }

  /**
   * Starts already provided, so whenAvailable calls handlers at once and provide() always throws.
   */
  public static <T> Provider<T> ofProvider(Deferred.Provider<T> provider) {
    return new Provider<>(null, provider);
  }

  @SuppressWarnings("unchecked")
  public static <T> Provider<T> empty() {
    // Starts with a no-op handler, so the chain is never null and provide() can call it unchecked.
    return new Provider<>(
        (Deferred.Pending.Handler<T>) NOOP_REGISTRAR, (Deferred.Provider<T>) EMPTY_PROVIDER);
  }

  @Override
  public T get() {
    // Before provide(), this returns whatever EmptyProvider gives, which is null.
    return delegate.get();
  }

  /**
   * Calls the handler with the delegate right away if it is already set, otherwise once it is provided.
   */
  @Override
  public void whenAvailable(@NonNull Deferred.Pending.Handler<T> registrar) {
    // Fast path: once provided, no lock is taken.
    Deferred.Provider<T> current = delegate;
    Deferred.Provider<Object> localProv = EMPTY_PROVIDER;
    if (current != localProv) {
      registrar.handle(current);
      return;
    }
    Deferred.Provider<T> temp = null;
    // Recheck under the lock, since provide() may have run after the read above; otherwise the
    // handler could join a chain already taken and never run.
    synchronized (this) {
      if (delegate != localProv) {
        temp = delegate;
      }
      else {
        // The older chain goes first, so handlers run in registration order.
        pendingRegistrar = CompositeRegistrar.of(pendingRegistrar, registrar);
      }
    }
    // Called after the lock is released, so handler code never runs while holding it.
    if (temp != null) {
      registrar.handle(temp);
    }
  }

  /**
   * Sets the delegate of this {@link Provider} and passes it to the handlers waiting for it.
   *
   * <p>This method throws an {@link IllegalStateException} when called more than once.
   */
  public void provide(Deferred.Provider<T> provider) {
    if (delegate != EMPTY_PROVIDER) {
      throw new IllegalStateException("provide() can be called only once.");
    }
    Deferred.Pending.Handler<T> temp;
    synchronized (this) {
      temp = pendingRegistrar;
      pendingRegistrar = null;
      // Swapped under the same lock as whenAvailable, so each handler either joins this chain or
      // sees the new delegate.
      delegate = provider;
    }
    // Runs the whole chain outside the lock, oldest handler first.
    temp.handle(provider);
  }

  public static void noop(Deferred.Provider provider) {
    // noop
  }

  /**
   * second runs only after first returns; if first throws, second is skipped.
   */
  public static void dispatch(
      Deferred.Pending.Handler first,
      Deferred.Pending.Handler second,
      Deferred.Provider provider) {
    first.handle(provider);
    second.handle(provider);
  }

  public static Object emptyValue() {
    return null;
  }
}
