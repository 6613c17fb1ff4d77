package app.adutil;

/** Gets the game's update model that ModelLoader fetched. */
public interface ModelCallback {
    void onModel(Object model);
}
