package callback;

/** The answer of a permission dialog: granted or not. */
public interface AlbumPermissionCallback {
    void onResult(boolean granted);
}
