package app.state;

/**
 * The state an item change carries to IndexedListener and RoundViewListener (type only: no member is read).
 */
public class ItemState {
}
