package app.util2;

public interface Callback2 {
    void onStateChanged(boolean value);
}
