/*
 * Base of an immutable, backward-linked list of encoding steps that starts at ROOT. The append
 * methods create a new node pointing at this one and leave this node unchanged; subclasses emit
 * their bits through writeTo.
 */
package app.codec;

import bitstream.BitWriter;

public abstract class Transition {

    /**
     * Has no predecessor, so a backward walk stops after reaching it.
     */
    public static final Transition ROOT = new DistanceTransition(null, 0, 0);

    private final Transition previous;

    public Transition(Transition previous) {
        this.previous = previous;
    }

    public final Transition appendRun(int start, int length) {
        return new LiteralRun(this, start, length);
    }

    public final Transition getPrevious() {
        return previous;
    }

    public final Transition appendDistance(int distance, int length) {
        return new DistanceTransition(this, distance, length);
    }

    public abstract void writeTo(BitWriter writer, byte[] data);
}
