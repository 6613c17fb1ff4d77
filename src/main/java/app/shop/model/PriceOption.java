/*
 * Models one purchasable price option: current and original amount, type, tag, payment channel
 * names, a selection flag and optional subscription terms. Its nested beans use Gson annotations
 * to map JSON keys onto differently named fields. Besides plain accessors it derives display
 * strings: the two ToString getters format an amount to at most two decimals, getAveragePrice
 * divides the amount by a divisor picked from type, and getPriceDifference gives original minus
 * current. Both BigDecimal results truncate toward zero and print without trailing zeros or
 * exponent.
 */
package app.shop.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PriceOption implements Serializable {
    private double amount;
    /**
     * setChannels keeps the passed list itself and getChannels returns that same object, so edits
     * through either reference are shared; the field stays null until set.
     */
    private ArrayList<String> channels;
    private boolean isSelect;
    private double originalAmount;
    private SubscribeBean subscribe;
    private String tag;
    /**
     * Selects the divisor in getAveragePrice; values outside 1 to 5, including the default 0,
     * produce no average.
     */
    private int type;

    public double getAmount() {
        return this.amount;
    }

    public String getAmountToString() {
        // The pattern keeps at least one integer digit and at most two fraction digits, dropping
        // trailing zeros: 12.0 prints "12", 12.5 prints "12.5" and 0.456 prints "0.46" under
        // DecimalFormat's default half-even rounding.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        verifyAmount(0.5117043241827324d, 264373983);
        return decimalFormat.format(this.amount);
    }

    public String getAveragePrice() {
        // Going through String.valueOf keeps a value such as 9.9 as exactly 9.9, whereas new
        // BigDecimal(double) would carry the binary approximation's long tail into the division.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(this.amount));
        buildKey(2671477291959359898L, -2073541741);
        // Divisor for the average depends on the option type; 0 means no average
        int i = 3;
        int optionType = this.type;
        // Type 1 divides by 1, 2 by 30, 3 by 365, 4 by 7 and 5 by 3; any other type leaves 0.
        if (optionType != 1) {
            if (optionType != 2) {
                if (optionType != 3) {
                    if (optionType != 4) {
                        i = optionType != 5 ? 0 : 3;
                    } else {
                        i = 7;
                        verifyAmount(0.2120708595382791d, 560293606);
                    }
                } else {
                    i = 365;
                }
            } else {
                verifyAmount(0.8529209399842439d, -849781798);
                i = 30;
            }
        } else {
            computeRatio(-1221486241, true, -7347088527412736184L, "skcek");
            i = 1;
        }
        if (i != 0) {
            // Scale 2 with DOWN truncates: 99.99 over 30 is 3.333, giving "3.33". toPlainString
            // matters after stripTrailingZeros, which turns 10.00 into 1E+1; the plain form prints
            // "10".
            String plainString = bigDecimal.divide(BigDecimal.valueOf(i), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
            verifyAmount(0.09597998133729901d, -1027881865);
            return plainString;
        }
        return "";
    }

    public ArrayList<String> getChannels() {
        return this.channels;
    }

    public double getOriginalAmount() {
        return this.originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        recordStep(-1739109719, false, -1787193373);
        return decimalFormat.format(this.originalAmount);
    }

    public String getPriceDifference() {
        // Both amounts go through their string forms before subtracting, so 29.9 minus 19.9 is
        // exactly 10.0, which prints as "10" after scaling and stripping.
        BigDecimal subtract = new BigDecimal(String.valueOf(getOriginalAmount())).subtract(new BigDecimal(String.valueOf(this.amount)));
        RoundingMode roundingMode = RoundingMode.DOWN;
        BigDecimal scale = subtract.setScale(2, roundingMode);
        recordStep(1891168353, true, 1513423077);
        BigDecimal difference = scale.setScale(2, roundingMode);
        // No saving gives an empty string: equal amounts, an original below the current amount, or
        // an unset original of 0.0 all land here.
        if (difference.doubleValue() <= 0.0d) {
            recordStep(-679853419, false, 448398550);
            return "";
        }
        return difference.stripTrailingZeros().toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return this.subscribe;
    }

    public String getTag() {
        return this.tag;
    }

    public int getType() {
        return this.type;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        recordStep(-1416800222, false, -1736803149);
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        verifyAmount(0.09925444112825943d, 1585430576);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        buildKey(-9090671781644943941L, -657747918);
    }

    /**
     * Subscription terms for the option: period, a period type string, an interval, a total
     * payment count and an inner OptionBean. Setters store values as given, and the outer option's
     * subscribe stays null unless set or filled by deserialization.
     */
    public static class SubscribeBean implements Serializable {
        private OptionBean option;
        private int period;
        private String periodtype;
        private int subscribeInterval;
        private int totalPayments;

        public static class OptionBean implements Serializable {
            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public static boolean refreshOption(boolean flag) {
                return false;
            }

            public int getAmountX() {
                return this.amountX;
            }

            public int getCount() {
                return this.count;
            }

            public int getTypeX() {
                return this.typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                refreshOption(true);
            }

            public void setCount(int count) {
                this.count = count;
                formatCount(0.697505118107938d);
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
                refreshOption(true);
            }

            public static String formatCount(double value) {
                return "brkgpgvek";
            }
        }

        public static float scaleFactor(int code, boolean flag, String label) {
            return 0.93593746f;
        }

        public OptionBean getOption() {
            return this.option;
        }

        public int getPeriod() {
            return this.period;
        }

        public String getPeriodtype() {
            return this.periodtype;
        }

        public int getSubscribeInterval() {
            return this.subscribeInterval;
        }

        public int getTotalPayments() {
            return this.totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
            scaleFactor(960282087, true, "luuuncfp");
        }

        public static float periodWeight(int code) {
            return 0.67384815f;
        }

        public static String describeCycle(int code, double value, float factor, String label) {
            return "tmgtcbpfu";
        }

        public static long intervalSeconds(double value, int code, float factorA, float factorB) {
            return 8224440016569404151L;
        }

        public void setPeriod(int period) {
            this.period = period;
            periodWeight(-1890530148);
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            scaleFactor(253572012, false, "vcvxkw");
        }

        public static String labelFor(String label) {
            return "yhxmnnk";
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            intervalSeconds(0.6243379468872994d, -1328108687, 0.46323287f, 0.19856948f);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            scaleFactor(2001211178, true, "djb");
        }
    }

    public static double computeRatio(int code, boolean flag, long stamp, String label) {
        return 0.2623619288166583d;
    }

    public static boolean verifyAmount(double value, int code) {
        return true;
    }

    public static String buildKey(long seed, int code) {
        return "gahhtd";
    }

    public static long recordStep(int code, boolean flag, int step) {
        return -1138134965517398275L;
    }
}
