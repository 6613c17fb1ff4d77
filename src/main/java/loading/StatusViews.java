/*
 * Defines how a loading-status view is made: a factory receives a request that carries a context
 * and a callback.
 */
package loading;

import android.content.Context;
import android.view.View;

/**
 * Loading-status views: a ViewFactory builds the view for a status from a ViewRequest.
 */
public class StatusViews {

    public interface ViewFactory {
        /**
         * Besides the request, the factory gets the status code and a cached view.
         */
        View createView(ViewRequest request, View cacheView, int status);
    }

    /**
     * Both values are fixed at construction and only read afterwards.
     */
    public static class ViewRequest {
        private final Context context;
        private final Runnable callback;

        public ViewRequest(Context context, Runnable callback) {
            this.context = context;
            this.callback = callback;
        }

        public Context getContext() {
            return context;
        }

        public Runnable getCallback() {
            return callback;
        }
    }
}
