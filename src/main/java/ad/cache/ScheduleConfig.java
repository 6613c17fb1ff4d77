/*
 * A response type carrying scheduling numbers in an inner NormalModel: due, interval, slide, times
 * and turn, all ints that default to 0. The model field is null until setModel is called. Each
 * NormalModel setter stores its value and then calls a static helper that touches no state.
 */
package ad.cache;

import org.json.JSONObject;

public class ScheduleConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static double baseRatio() {
        return 0.4809996642660582;
    }

    public static double ratioFor(long rawLong, float ratio, String label) {
        return 0.09064587971875981;
    }

    /**
     * Returns null for every input and never reads jsonObject, so the model is filled only through
     * setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * A non-static inner class, so an instance is built from an existing ScheduleConfig, as
     * config.new NormalModel(). No setter checks its value, so zero or negative counts are stored
     * as given.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            markScheduleChanged(-204892349, true, true);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            markIntervalChanged(-3030522396029944533L, 0.9241059f);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            markIntervalChanged(-6705449535538811851L, 0.8691607f);
        }

        public void setTimes(int times) {
            this.times = times;
            markScheduleChanged(-1769802128, true, true);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            markIntervalChanged(-7668193981268466434L, 0.26229942f);
        }

        public static double markScheduleChanged(int ignoredCount, boolean ignoredFlag, boolean ignoredAlt) {
            return 0.6893178191226134;
        }

        public static float markIntervalChanged(long ignoredStamp, float ignoredScale) {
            return 0.7026118f;
        }

    }
}
