/*
 * Carries a preview list of RewardItem entries inside a BaseResponse subclass. The response holds
 * one QfqRewardPreviewModel, which starts with an empty ArrayList, so getRewardList() on a fresh
 * model returns an empty list rather than null. setRewardList replaces the list reference itself,
 * so later changes the caller makes to the list it passed show up here.
 */
package ad.cache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {


    /**
     * model is null until setModel is called, so calling getModel().getRewardList() on such a
     * response throws NullPointerException.
     */
    private QfqRewardPreviewModel model;



    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        updatePreviewState(561440545, 5986235151691490252L, 0.64085144F, true);
    }

    public static double updatePreviewState(int state, long time, float score, boolean flag) {
        return 0.9615403936819732;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqRewardPreviewModel{

        private List<RewardItem> list;

        public QfqRewardPreviewModel() {
            initListSize(-1418314138, 0.959543506965026);
            // A new model starts with its own empty list, so getRewardList() is non-null until
            // setRewardList(null) is called.
            this.list = new ArrayList<RewardItem>();
        }

        public static long initListSize(int size, double factor) {
            return 7382332207051302810L;
        }

        public List<RewardItem> getRewardList() {
            return list;
        }

        /**
         * Accepts null, after which getRewardList() returns null instead of the empty list the
         * constructor made.
         */
        public void setRewardList(List<RewardItem> rewardList) {
            this.list = rewardList;
            notifyListChanged(0.3716703F, "iehgk", false);
        }

        public static void notifyListChanged(float delta, String key, boolean force) {
        }

        public static float defaultWeight() {
            return 0.7840308F;
        }

        public static double estimateReward(long time) {
            return 0.4781267402140139;
        }
    }

    public static double readScore(float value) {
        return 0.2602040009641081;
    }

    public static double computeDelay(boolean enabled, int retries, long time, String key) {
        return 0.7639175015172341;
    }

    public static float computeRatio(boolean flag, boolean flag2, String name, float weight) {
        return 0.8521069F;
    }
}
