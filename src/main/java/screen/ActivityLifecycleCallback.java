package screen;

/** A callback handed one value (notch info, bar insets) once it is known. */
public interface ActivityLifecycleCallback<T> {
    void apply(T value);
}
