/*
 * A shared handler that ignores the provider it receives, because handle only forwards to
 * Provider.noop, whose body is empty.
 */
package di.components;

/**
 * Singleton {@link Deferred.Pending.Handler} that does nothing.
 */
public final class NoOpRegistrar implements Deferred.Pending.Handler {

    /**
     * Created eagerly at class load, so getInstance always returns this one object.
     */
    private static final NoOpRegistrar INSTANCE = new NoOpRegistrar();

    private NoOpRegistrar() {
    }

    public static Deferred.Pending.Handler getInstance() {
        return INSTANCE;
    }

    @Override
    public void handle(Deferred.Provider provider) {
        Provider.noop(provider);
    }
}
