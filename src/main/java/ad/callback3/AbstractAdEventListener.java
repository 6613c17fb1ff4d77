/*
 * Gives empty bodies to some AdEventListener callbacks and to others it inherits, such as
 * onAdRender and onAdTimeout, so a subclass overrides only the events it needs. The class stays
 * abstract because onAdLoad, onAdClick, onAdClose, onAdSkip, onAdResume, onAdError and onAdHover
 * have no body here.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public abstract class AbstractAdEventListener implements AdEventListener {

    @Override
    public void onAdRender() {

    }

    @Override
    public void onAdTimeout(int timeout) {

    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdPause() {

    }

    @Override
    public void onVideoPause() {

    }

    @Override
    public void onVideoResume() {

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onProgress(long state, long total) {

    }

    @Override
    public void onAdSwipe(int direction, int startX, double startY, double endX, a.b tracker) {

    }

    @Override
    public void onAdWarning(int code, int extra, String message) {

    }

    @Override
    public void onAdTap(int x, int y, a.b tracker) {

    }

    @Override
    public void onAdDrag(int x, int y, double dx, double dy, a.b position) {

    }

    @Override
    public void onAdFinish() {

    }

    @Override
    public void onAdLongPress(int x, int y, a.b position) {

    }
}
