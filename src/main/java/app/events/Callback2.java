/*
 * Listener with hooks for start, each DataEvent, completion and an error message.
 */
package app.events;

import data.DataEvent;

public interface Callback2 {
  void onStart();
  void onData(DataEvent dataEvent);
  void onComplete();
  void onError(String error);
}
