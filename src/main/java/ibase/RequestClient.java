package ibase;

/** A view that is told when it becomes active (attached and visible) or inactive. */
public interface RequestClient {
    void onActiveChanged(boolean active);
}
