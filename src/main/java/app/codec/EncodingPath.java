/*
 * Immutable candidate encoding: each instance holds the newest step of a backward-linked
 * Transition chain, the current mode, the total bit cost and a count of raw bytes not yet placed
 * in the chain. addByte, addSymbol and addDistance each return a new path that shares the old
 * chain, so many candidates can branch from one prefix, and isBetterThan compares them by cost.
 * encode first flushes pending bytes, then replays the chain from ROOT into a BitWriter.
 */
package app.codec;

import java.util.Deque;
import java.util.LinkedList;

import bitstream.BitWriter;

public final class EncodingPath {
    /**
     * Starting point: the ROOT step, mode 0, no cost and no pending bytes.
     */
    public static final EncodingPath EMPTY = new EncodingPath(
            Transition.ROOT, 0, 0, 0
    );

    private final Transition node;
    private final int mode;
    private final int bits;
    /**
     * Counts input bytes that have been priced into bits but are not yet in the chain as a
     * LiteralRun.
     */
    private final int bytes;

    /**
     * The third argument is the pending byte count and the fourth the bit total, the reverse of
     * the field order.
     */
    private EncodingPath(Transition node, int mode, int bytes, int size) {
        this.node = node;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = size;
    }

    @Override public String toString() {
        return String.format(
                "%s bits=%d bytes=%d", CodeTables.MODE_NAMES[mode], bits, bytes);
    }

    public Transition getNode() {
        return node;
    }

    /**
     * Following getPrevious from the tail yields steps newest first, so addFirst reverses them and
     * writing runs from ROOT forward.
     */
    public BitWriter encode(byte[] data) {
        Deque<Transition> deque = new LinkedList<>();
        Transition walker = trimBytes(data.length).node;
        while (walker != null) {
            deque.addFirst(walker);
            walker = walker.getPrevious();
        }

        BitWriter writer = new BitWriter();
        for (Transition tran : deque) {
            tran.writeTo(writer, data);
        }

        return writer;
    }

    /**
     * The pending run is taken to end just before index remaining; e.g. remaining 10 with 3
     * pending bytes appends a run over indices 7 to 9.
     */
    public EncodingPath trimBytes(int remaining) {
        if (bytes == 0)
            return this;

        Transition next = node.appendRun(remaining - bytes, bytes);

        return new EncodingPath(
                next, mode, 0, bits
        );
    }

    public int getBits() {
        return bits;
    }

    public int getBytes() {
        return bytes;
    }

    public int getMode() {
        return mode;
    }

    public EncodingPath addByte(int remaining) {
        Transition next = node;
        int mode = this.mode;

        int bits = this.bits;
        // Modes 2 and 4 first return to mode 0 with the packed TRANSITIONS entry: its high 16 bits
        // are the bit width added to the cost, its low 16 bits the code written.
        if (mode == 4 || mode == 2) {
            int change = CodeTables.TRANSITIONS[mode][0];
            int needed = change >> 16;
            next = next.appendDistance(change & 0xFFFF, needed);

            bits += needed;
            mode = 0;
        }

        int change = bytes;
        int needed;
        // Costs follow LiteralRun's headers: the 1st and 32nd byte cost 18 (8 data bits plus a
        // 10-bit header), the 63rd costs 9 because one 21-bit long header replaces two 10-bit
        // ones, all others 8.
        if (change == 0 || change == 31) {
            needed = 18;
        } else if (change == 62) {
            needed = 9;
        } else {
            needed = 8;
        }

        // At 2078 bytes the run is flushed with remaining + 1, so it spans indices remaining -
        // 2077 through the current byte at remaining.
        EncodingPath ret = new EncodingPath(
                next,
                mode, change + 1, bits + needed
        );

        // the pending byte run is flushed once it reaches its maximum length
        if (ret.bytes == 2078)
            return ret.trimBytes(remaining + 1);

        return ret;
    }

    /**
     * Switching modes first appends the packed transition; e.g. an entry of (10 << 16) | 29 writes
     * code 29 in 10 bits and adds 10 to the cost. The result has no pending bytes.
     */
    public EncodingPath addSymbol(int mode, int distance) {
        Transition next = node;
        int bits = this.bits;

        if (mode != this.mode) {
            int change = CodeTables.TRANSITIONS[this.mode][mode];
            int needed = change >> 16;
            next = next.appendDistance(change & 0xFFFF, needed);

            bits += needed;
        }

        int needed;
        // Mode 2 codes are 4 bits wide; every other mode uses 5.
        if (mode == 2) {
            needed = 4;
        }
        else {
            needed = 5;
        }

        next = next.appendDistance(distance, needed);

        return new EncodingPath(
                next, mode, 0, bits + needed
        );
    }

    /**
     * Maps distance through SYMBOL_CODES for the current mode, writes it at the mode's width, then
     * writes the second argument in 5 bits; in mode 0 this adds 10 bits. The mode stays unchanged.
     */
    public EncodingPath addDistance(int distance, int length) {
        int needed;
        if (mode == 2)
            needed = 4;
        else
            needed = 5;

        distance = CodeTables.SYMBOL_CODES[mode][distance];
        Transition next = node.appendDistance(distance, needed)
                .appendDistance(length, 5);

        return new EncodingPath(
                next, mode, 0, bits + needed + 5
        );
    }

    /**
     * Adds the cost of switching to rhs's mode to this path's bits; ties count as better, so among
     * equal costs the caller keeps whichever path is tested first.
     */
    public boolean isBetterThan(EncodingPath rhs) {
        int modeChange = CodeTables.TRANSITIONS[mode][rhs.mode] >> 16;
        int lhsCost = bits + modeChange;
        // an open byte run on the other path may cost extra bits to match
        if (rhs.bytes > 0) {
            // 10 bits equals one short run header in LiteralRun.
            if (bytes == 0 || bytes > rhs.bytes)
                lhsCost += 10;
        }

        return lhsCost <= rhs.bits;
    }
}
