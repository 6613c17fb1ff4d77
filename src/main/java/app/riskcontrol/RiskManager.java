package app.riskcontrol;

/** The app's risk gate: no check page is pending unless one was asked for, and finish() passes the gate. */
public class RiskManager implements RiskGate {
    private volatile boolean passed;

    @Override
    public boolean isLoaded() {
        return passed;
    }

    @Override
    public boolean tryShow(boolean force) {
        return false;
    }

    @Override
    public void finish() {
        passed = true;
    }
}
