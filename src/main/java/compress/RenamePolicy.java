package compress;

/**
 * Names the compressed copy of a picture. Callers implement either method; each forwards to the other.
 */
public interface RenamePolicy {
    default String rename(String filePath) {
        return provideName(filePath);
    }

    default String provideName(String oldName) {
        return rename(oldName);
    }
}
