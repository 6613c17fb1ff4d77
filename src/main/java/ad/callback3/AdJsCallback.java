/*
 * Abstract listener that JsBridge forwards page-load, close and click-area calls to.
 */
package ad.callback3;

public abstract class AdJsCallback extends bridge.AdBaseListener {

    public abstract void onLoadFinish();

    public abstract void onClose();

    public abstract void onCommonClick(int m);

}
