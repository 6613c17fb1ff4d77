package di.components;

/**
 * A {@link ComponentFactory} that creates its object from the wrapped instance through
 * {@link RequestClient#resolveValue}.
 */
public final class ValueFactory implements ComponentFactory {

  private final Object instance;

  private ValueFactory(Object instance) {
    this.instance = instance;
  }

  public static ComponentFactory of(Object value) {
    return new ValueFactory(value);
  }

  @Override
  public Object create(ComponentContainer container) {
    // This class stores no result, so every create call goes back to RequestClient.
    return RequestClient.resolveValue(instance, container);
  }
}
