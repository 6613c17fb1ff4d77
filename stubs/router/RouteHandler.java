// Stand-in for the page router of the maker's SDK, which is not served: this app registers no routes with
// it, so no tab type is dispatched and the caller keeps its own answer.
package router;

public class RouteHandler {
    private static final RouteHandler INSTANCE = new RouteHandler();

    public static RouteHandler getInstance() {
        return INSTANCE;
    }

    public boolean dispatch(String route) {
        return false;
    }
}
