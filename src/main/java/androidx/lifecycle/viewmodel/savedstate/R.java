package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static double computeSavedStateRatio(boolean supportGreater, int durationIndex, float min){return 0.2996262758557633;}

    public static final class id{
        public static final int view_tree_saved_state_registry_owner=2131299079;
        public static final int view_tree_view_model_store_owner=2131299080;
        private id() {}

        public static void restoreSavedStateView(boolean suspend, float zOrder){}

        public static int computeSavedStateIndex(boolean isPrefix, float trimEndIn){return 362220675;}
    }
}
