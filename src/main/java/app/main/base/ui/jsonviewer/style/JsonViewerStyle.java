package app.main.base.ui.jsonviewer.style;

/**
 * Colours of the JSON viewer, shared by all of its item views.
 */
public class JsonViewerStyle {

    public static int textColor = 0xFF333333;
}
