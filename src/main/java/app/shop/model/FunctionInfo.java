/*
 * Serializable bean pairing a function description with a flag marking whether the entry is a head
 * item. Each of the three constructors sets the flag, the description or neither, and anything
 * left unset stays null or false. Setters overwrite the fields without checks.
 */
package app.shop.model;

import java.io.Serializable;

public class FunctionInfo implements Serializable {
    private String functionDesc;
    private boolean isHead;

    public FunctionInfo(boolean isHead) {
        flagsCode(true, true, false, false);
        this.isHead = isHead;
    }

    public String getFunctionDesc() {
        return this.functionDesc;
    }

    public boolean isHead() {
        return this.isHead;
    }

    public void setFunctionDesc(String functionDesc) {
        this.functionDesc = functionDesc;
    }

    public void setHead(boolean isHead) {
        this.isHead = isHead;
    }

    public static void reset() {
    }

    public FunctionInfo(String functionDesc) {
        this.functionDesc = functionDesc;
        reset();
    }

    public FunctionInfo() {
    }

    public static int flagsCode(boolean flagA, boolean flagB, boolean flagC, boolean flagD) {
        return -1998425927;
    }
}
