/*
 * Mutable holder for one encoder step: a code node, a code length, a byte offset, a bit offset and
 * a terminal flag. Plain accessors set and read every field with no checks, so callers must keep
 * the offsets consistent with the node.
 */
package app.codec;

import bitstream.CodeNode;

public final class EncoderState {
    private CodeNode node;
    private int codeLength;
    private int byteOffset;
    private int bitOffset;

    /**
     * Stays false until setTerminal is called.
     */
    private boolean terminal;

    public CodeNode getNode() {
        return node;
    }

    public boolean isTerminal() {
        return terminal;
    }

    public int getBitOffset() {
        return bitOffset;
    }

    public void setBitOffset(int bitOffset) {
        this.bitOffset = bitOffset;
    }

    public void setByteOffset(int byteOffset) {
        this.byteOffset = byteOffset;
    }

    public int getCodeLength() {
        return codeLength;
    }

    public int getByteOffset() {
        return byteOffset;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
    }

    public void setNode(CodeNode node) {
        this.node = node;
    }

    public void setTerminal(boolean terminal) {
        this.terminal = terminal;
    }
}
