package di.components;

/**
 * A {@link ComponentFactory} that creates its object from the wrapped instance through
 * {@link RequestClient#resolveInstance}.
 */
public final class InstanceFactory implements ComponentFactory {

  private final Object instance;

  private InstanceFactory(Object instance) {
    this.instance = instance;
  }

  public static ComponentFactory of(Object value) {
    return new InstanceFactory(value);
  }

  @Override
  public Object create(ComponentContainer container) {
    // This class stores no result, so every create call goes back to RequestClient.
    return RequestClient.resolveInstance(instance, container);
  }
}
