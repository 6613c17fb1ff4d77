package listener;

/**
 * Told when an installed app's check box changes, with the item and its adapter position.
 */
public interface ItemCheckedListener<T> {
    void onItemCheckChanged(T item, int position);
}
