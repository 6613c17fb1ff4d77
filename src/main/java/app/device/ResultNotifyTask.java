/*
 * Runnable posted by OaidCallback that passes a fetched result, exactly as received and possibly
 * empty, to the caller's callback.
 */
package app.device;

public class ResultNotifyTask implements Runnable {

    public final OaidCallback owner;
    public final String result;

    public ResultNotifyTask(OaidCallback owner, String result) {
         
        this.owner = owner;
        this.result = result;
    }

    public static int flagCode(double intRate, int vertex, boolean valA) {
         
        return -2085002924;
    }

    @Override
    public void run() {
        if (owner.callback != null) {
            owner.callback.onResult(result);
        }
        flagCode(0.49941798972821283, 122818759, true);
    }
}
