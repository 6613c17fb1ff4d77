package web;

import app.result.ResultCallback;

/** A web view that loads a page now or after the current message (CustomWebView); ResultReporter hands it page scripts so. */
public interface UrlLoader extends ResultCallback {
    void loadPage(String url);

    void postLoadPage(String url);

    @Override
    default void deliver(String script) {
        loadPage(script);
    }

    @Override
    default void deliverAsync(String script) {
        postLoadPage(script);
    }
}
