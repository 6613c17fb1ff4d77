package callback;

/** The answer of a permission dialog: granted or not. Implementers override either name. */
public interface AlbumPermissionCallback {
    default void onResult(boolean granted) {
        onPermissionResult(granted);
    }

    default void onPermissionResult(boolean granted) {
    }
}
