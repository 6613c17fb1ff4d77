package webroute;

import com.google.gson.JsonObject;

/**
 * How a web page opened from another page looks: title, title colour, toolbar and progress. Its JSON is the page config
 * ("ext_webView_pageconfig") that the browser reads as a PageConfig: a toolbar with the title when the nav bar shows.
 */
public class RouteRequest {
    private boolean showNavBar = true;
    private String titleColor;
    private boolean showProgress = true;
    private String title;

    public void setShowNavBar(boolean showNavBar) {
        this.showNavBar = showNavBar;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        JsonObject json = new JsonObject();
        if (showNavBar) {
            JsonObject toolbar = new JsonObject();
            toolbar.addProperty("title", title);
            toolbar.addProperty("titleColor", titleColor);
            json.add("toolbar", toolbar);
        }
        JsonObject buttonInfo = new JsonObject();
        buttonInfo.addProperty("hasBack", true);
        buttonInfo.addProperty("hasRefresh", showProgress);
        json.add("buttonInfo", buttonInfo);
        return json.toString();
    }
}
