package compress;

/** The name some callers give the compressed copy's RenamePolicy. */
public interface FileNameProvider extends RenamePolicy {
}
