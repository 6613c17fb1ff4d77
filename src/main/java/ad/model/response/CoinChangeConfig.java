/*
 * A response type holding one coin count inside an inner QfqCoinChangeModel, reached through
 * getModel.
 */
package ad.model.response;

import ad.cache.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeConfig extends BaseResponse {
    /**
     * The class has no setter for model, and jsonObjToJavaBean returns null without filling it, so
     * nothing shown assigns the field and getModel returns null on a fresh instance.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public static double coinRatio() {
        return 0.029824593384720766;
    }

    public static int coinCode(float ignoredScale) {
        return -411913031;
    }

    public static float coinScale(double ignoredWeight, boolean ignoredFlag, long ignoredStamp) {
        return 0.69600576f;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Serializable, but as a non-static member it holds a reference to its enclosing
     * CoinChangeConfig, which Java serialization writes along with it.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            markCoinChanged(0.15746261171938003, true, 0.8532201f);
        }

        public static double markCoinChanged(double ignoredWeight, boolean ignoredFlag, float ignoredScale) {
            return 0.7158921846265593;
        }

    }
}
