package app.scanner.identify.base;

import app.scan.identify.base.DialogCore;

/**
 * The dialog base of identify.dialog: layout from getLayoutId, views bound in initialize()
 * (its subclasses keep initView private).
 */
public abstract class BaseDialogFragment extends DialogCore {

    public abstract int getLayoutId();

    public void initialize() {
    }

    @Override
    protected int resolveLayoutId() {
        return getLayoutId();
    }

    @Override
    protected void runInitHooks() {
        initialize();
    }
}
