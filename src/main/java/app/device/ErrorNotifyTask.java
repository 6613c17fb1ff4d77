/*
 * Runnable posted to the loader's handler after a failed fetch; it reports the loader's oaid
 * field, which may be null or empty.
 */
package app.device;

public class ErrorNotifyTask implements Runnable {

    public final OaidCallback owner;

    public static long seedValue() {
        return -108897803154047779L;
    }

    public static long mixKey(int rateVal, String hashB) {

        return 3923682408569445007L;
    }

    public ErrorNotifyTask(OaidCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            seedValue();
            owner.callback.onResult(AdLoader.readOaid(owner.loader));
        }
    }
}
