/*
 * Holds one mutable value of type T; it is null until setValue stores one.
 */
package app.ads3;

/**
 * 持有单个值的简单容器。
 */
public class ValueHolder<T> {

    private T  value;

    public void setValue(T configResult) {
        this.value = configResult;
    }

    public T getValue() {
        return value;
    }
}
