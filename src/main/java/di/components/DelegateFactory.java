package di.components;

/**
 * A {@link ComponentFactory} that creates its object from the wrapped instance through
 * {@link RequestClient#resolveDelegate}.
 */
public final class DelegateFactory implements ComponentFactory {

  private final Object instance;

  private DelegateFactory(Object instance) {
    this.instance = instance;
  }

  public static ComponentFactory of(Object value) {
    return new DelegateFactory(value);
  }

  @Override
  public Object create(ComponentContainer container) {
    // This class stores no result, so every create call goes back to RequestClient.
    return RequestClient.resolveDelegate(instance, container);
  }
}
