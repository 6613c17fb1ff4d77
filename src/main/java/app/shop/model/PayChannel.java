/*
 * Serializable bean for one payment channel: the channel string plus a selection flag. The String
 * constructor sets only the channel and leaves isSelect false, while the no-argument constructor
 * leaves the channel null. Setters store values unchanged, and nothing here keeps selection
 * exclusive among several channels.
 */
package app.shop.model;

import java.io.Serializable;

public class PayChannel implements Serializable {
    private boolean isSelect;
    private String payChannel;

    public PayChannel(String payChannel) {
        recordPayment("ptjybvbrwv", 0.050951936968323785d, 0.5539093292131626d);
        this.payChannel = payChannel;
    }

    public static double marker() {
        return 0.9178359361839901d;
    }

    public String getPayChannel() {
        return this.payChannel;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
        marker();
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        marker();
    }

    public PayChannel() {
    }

    public static float recordPayment(String tag, double first, double second) {
        return 0.52130777f;
    }
}
