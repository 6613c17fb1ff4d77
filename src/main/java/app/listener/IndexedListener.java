/*
 * Callback that receives an item's id together with its new ItemState.
 */
package app.listener;

import app.state.ItemState;

public interface IndexedListener {

    void onItemChanged(int id, ItemState state);

}
