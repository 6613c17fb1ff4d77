package route;

import org.json.JSONException;
import org.json.JSONObject;

/** A page to open: its URL, a tag, whether a loading view shows, and the activity that opens it. */
public class RouteRequest {
    private String url;
    private String tag;
    private boolean showLoading = true;
    private Class activityClass;
    private boolean checkLogin;

    public RouteRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public RouteRequest build(String url) {
        return setUrl(url);
    }

    /** A route named by its address (a banner's target). */
    public RouteRequest setName(String name) {
        return setUrl(name);
    }

    public RouteRequest setCheckLogin(boolean checkLogin) {
        this.checkLogin = checkLogin;
        return this;
    }

    public RouteRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public RouteRequest setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    /** The request as JSON, as the page that opens it reads it. */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("url", url).put("tag", tag).put("showLoading", showLoading).put("checkLogin", checkLogin);
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
