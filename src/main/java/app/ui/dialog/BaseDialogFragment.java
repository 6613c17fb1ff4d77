package app.ui.dialog;

import app.scan.identify.base.DialogCore;

/**
 * The dialog base of app.identify.dialog: layout from getLayoutId, views bound in onViewCreated(),
 * touch-outside cancel from canCancelOnTouchOutside (its subclasses keep setupViews/initView private).
 */
public abstract class BaseDialogFragment extends DialogCore {

    public abstract int getLayoutId();

    public void onViewCreated() {
    }

    public boolean canCancelOnTouchOutside() {
        return true;
    }

    @Override
    protected int resolveLayoutId() {
        return getLayoutId();
    }

    @Override
    protected boolean outsideCancelable() {
        return canCancelOnTouchOutside();
    }

    @Override
    protected void runInitHooks() {
        onViewCreated();
    }
}
