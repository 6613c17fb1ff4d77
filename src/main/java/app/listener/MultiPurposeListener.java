package app.listener;

/**
 * One listener for loading more and for state changes of the refresh layout.
 */
public interface MultiPurposeListener extends LoadMoreListener, StateChangedListener {
}
