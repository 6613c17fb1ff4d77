package app.cache2;

/**
 * Receives the start and the end of a FileDeleteTask, on the main thread.
 */
public interface DeleteListener {
    void onDeleteStart();

    void onDeleteComplete();
}
