/*
 * Callback that receives the countdown's remaining time, already formatted, on every animation
 * update.
 */
package coupon;

public interface TickListener {
    void onTick(String remainTime);
}
