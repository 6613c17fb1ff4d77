package di.components;

/**
 * Singleton {@link Deferred.Provider} that returns {@code null} for all calls to {@link Deferred.Provider#get()}.
 */
public final class EmptyProvider implements Deferred.Provider {

    /**
     * Provider compares against this instance by reference to recognise an unset delegate.
     */
    private static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {
    }

    public static Deferred.Provider getInstance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return Provider.emptyValue();
    }
}
