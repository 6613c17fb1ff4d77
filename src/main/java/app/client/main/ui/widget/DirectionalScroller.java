package app.client.main.ui.widget;

/**
 * Holds the two directions that DirectionalScroller$2 maps.
 */
public class DirectionalScroller {

    public enum Direction { FORWARD, REVERSE }
}
