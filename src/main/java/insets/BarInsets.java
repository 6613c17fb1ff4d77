package insets;

/** The status bar inset, notch height and notch flag of a window, handed to a callback once the bars are set. */
public class BarInsets {
    private int contextInset;
    private int insetHeight;
    private boolean edgeToEdge;

    public void setContextInset(int contextInset) {
        this.contextInset = contextInset;
    }

    public void setInsetHeight(int insetHeight) {
        this.insetHeight = insetHeight;
    }

    public void setEdgeToEdge(boolean edgeToEdge) {
        this.edgeToEdge = edgeToEdge;
    }

    public int getContextInset() {
        return contextInset;
    }

    public int getInsetHeight() {
        return insetHeight;
    }

    public boolean isEdgeToEdge() {
        return edgeToEdge;
    }
}
