/*
 * Single-method callback that receives one string message.
 */
package app.events;

public interface MessageListener {
  void onMessage(String s);
}
