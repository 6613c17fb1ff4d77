/*
 * Reports a released state by throwing IllegalStateException from checkReleased after
 * setReleased(true), until setReleased(false) clears it. Because DEBUG is false, create returns
 * the flag variant; the debug variant instead keeps an exception made at release time as the
 * failure's cause.
 */
package app.guard;

import androidx.annotation.NonNull;

public abstract class ReleaseGuard {

    private static final boolean DEBUG = false;

    /**
     * Private, so only the nested classes can subclass it.
     */
    private ReleaseGuard() {
    }

    @NonNull
    public static ReleaseGuard create() {
        return (DEBUG
                ? new DebugReleaseGuard()
                : new FlagReleaseGuard());
    }

    public abstract void checkReleased();

    public abstract void setReleased(boolean released);

    public static class FlagReleaseGuard extends ReleaseGuard {

        private volatile boolean released;

        @Override
        public void checkReleased() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

    }

    public static class DebugReleaseGuard extends ReleaseGuard {

        private volatile RuntimeException releasedException;

        @Override
        public void checkReleased() {
            if (releasedException != null) {
                throw new IllegalStateException("Already released", releasedException);
            }
        }

        @Override
        public void setReleased(boolean released) {
            if (released) {
                // Created here so its stack trace records the releasing call, which checkReleased
                // attaches as the cause.
                releasedException = new RuntimeException("Released");
            } else {
                releasedException = null;
            }
        }

    }

}
