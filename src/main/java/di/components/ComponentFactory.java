package di.components;

/**
 * Defines a factory for creating objects in Component Model.
 *
 * @param <T> type the underlying factory produces.
 */
public interface ComponentFactory<T> {

    /**
     * Creates an object of type T.
     *
     * @param container used to find dependencies of the object being created.
     * @return an object of type T.
     */
    T create(ComponentContainer container);
}
