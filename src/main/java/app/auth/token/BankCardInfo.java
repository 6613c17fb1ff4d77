/*
 * Serializable holder of bank-card fields with plain getter and setter pairs and no checks;
 * strings are null and logId is 0 until set.
 */
package app.auth.token;

import java.io.Serializable;

/**
 * Fields read from a bank card.
 */
public class BankCardInfo implements Serializable {

    /**
     * The bankCardType field is null until set; it does not default to Unknown.
     */
    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private long logId;
    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private BankCardType bankCardType;
    private String holderName;

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    /**
     * The getter is spelled getHolderHame, and callers must use that name; it returns holderName
     * as set by setHolderName.
     */
    public String getHolderHame() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
