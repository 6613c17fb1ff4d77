/*
 * Notified when a display item is exposed or clicked, with an a.b value.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public interface AdDisplayListener {
    void onAdExposed(display.DisplayItem ad, a.b m);
    void onAdClick(display.DisplayItem ad, a.b homeType);
}
