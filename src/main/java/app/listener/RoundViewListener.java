/*
 * Registers and removes IndexedListener callbacks and receives item changes by id.
 */
package app.listener;

import app.state.ItemState;

public interface RoundViewListener {

    void onAttach(IndexedListener callback);

    void onDetach(IndexedListener callback);

    void onItemChanged(int id, ItemState state);

}
