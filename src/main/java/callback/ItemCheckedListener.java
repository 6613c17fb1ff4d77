package callback;

/**
 * Told when a list item's check state changes, with the item and its adapter position.
 */
public interface ItemCheckedListener<T> {
    void onItemChecked(T item, int position);
}
