package browser;

import web.UrlLoader;

/** The X5 web view of the web fragment and the second browser (RefreshableWebView): loads a page now or after the current message. */
public interface PostingUrlLoader extends UrlLoader {

    void postLoadUrl(String url);

    @Override
    default void postLoadPage(String url) {
        postLoadUrl(url);
    }
}
