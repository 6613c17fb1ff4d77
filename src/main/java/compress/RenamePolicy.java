package compress;

/**
 * Names the compressed copy of a picture. Callers implement one of the five methods; each forwards to the next.
 */
public interface RenamePolicy {
    default String rename(String filePath) {
        return provideName(filePath);
    }

    default String provideName(String oldName) {
        return fileName(oldName);
    }

    default String fileName(String fileName) {
        return generate(fileName);
    }

    default String generate(String originalPath) {
        return generateName(originalPath);
    }

    default String generateName(String originFileName) {
        return rename(originFileName);
    }
}
