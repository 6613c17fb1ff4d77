/*
 * Callback for ad status with two hooks: a report hook taking three strings, and a state hook
 * taking an int. The int state codes are the STATE_ constants, numbered 0 through 5.
 */
package app.permission;

public interface AdStatusCallback {

    void onReport(String event, String position, String extra);

    int STATE_IDLE = 0;
    int STATE_LOADING = 1;
    int STATE_LOADED = 2;
    int STATE_SHOWING = 3;
    int STATE_CLOSED = 4;
    int STATE_FAILED = 5;

    void onStateChanged(int state);
}
