/*
 * Adds to event.ServicesRegisteredEvent two kinds of callback. Some are lifecycle callbacks
 * without arguments: load, ready, click, close, skip, pause, resume and error. The others are
 * gesture callbacks carrying int coordinates and an a.b value.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public interface AdEventListener extends event.ServicesRegisteredEvent {

    void onAdLoad();

    void onAdReady();

    void onAdClick();

    void onAdClose();

    void onAdSkip();

    void onAdPause();

    void onAdResume();

    void onAdError();

    void onAdSwipe(int x, int y, double dx, double dy, a.b tracker);

    void onAdTap(int x, int y, a.b tracker);

    void onAdDrag(int x, int y, double dx, double dy, a.b tracker);

    void onAdHover(int x, int y, a.b tracker);

    void onAdLongPress(int x, int y, a.b tracker);
}
