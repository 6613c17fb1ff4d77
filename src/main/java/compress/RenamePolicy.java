package compress;

/**
 * Names the compressed copy of a picture. Callers implement one of the three methods; each forwards to the next.
 */
public interface RenamePolicy {
    default String rename(String filePath) {
        return provideName(filePath);
    }

    default String provideName(String oldName) {
        return fileName(oldName);
    }

    default String fileName(String fileName) {
        return rename(fileName);
    }
}
