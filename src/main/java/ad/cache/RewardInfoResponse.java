/*
 * Wraps a coin amount for a reward request in a BaseResponse subclass. The response holds one
 * QfqRewardInfoModel, and callers read the coin through getModel().getCoin(). model stays null
 * until setModel is called, so getModel() can return null.
 */
package ad.cache;

import org.json.JSONObject;

/**
 * 获取奖励信息(金币)
 */

public class RewardInfoResponse extends BaseResponse {


    private QfqRewardInfoModel model;



    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }




    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so creating one needs an enclosing RewardInfoResponse, as in
     * response.new QfqRewardInfoModel(); coin defaults to 0.
     */
    public class QfqRewardInfoModel{

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            syncCoinState(-1528454234, 0.5742119366233058, 2030723952, 6205509822521217094L);
        }

        public static int defaultLimit() {
            return 65050691;
        }

        public static long syncCoinState(int count, double ratio, int offset, long time) {
            return 3956035915771458519L;
        }

        public static float blendAlpha(float alpha, boolean enabled) {
            return 0.39623344F;
        }
    }

    public static float scaleRatio(double value, double divisor) {
        return 0.054252625F;
    }
}
