package app.result;

/** Where ResultReporter sends a result for a web page: the page's web view runs the script it is handed. */
public interface ResultCallback {
    void deliver(String script);

    void deliverAsync(String script);
}
