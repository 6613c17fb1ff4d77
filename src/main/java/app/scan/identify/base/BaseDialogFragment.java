/*
 * Adapts DialogCore to subclasses written against several hook names. The layout id passes from
 * getLayoutId to getLayoutResId to getLayoutRes, so overriding any one of them supplies it; the
 * default is 0. Back-key cancel needs all five of its flags to be true and outside cancel needs
 * both of its flags, and DialogCore also requires back-key cancel before it allows outside cancel.
 * The six init hooks run in a fixed order once the view is created.
 */
package app.scan.identify.base;

/**
 * The dialog base that most dialogs extend (under several package names): every hook is a no-op
 * that a subclass may override; the layout id comes from getLayoutId, getLayoutResId or getLayoutRes.
 */
public abstract class BaseDialogFragment extends DialogCore {

    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        return 0;
    }

    public void init() {
    }

    public void initDialog() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void onInitView() {
    }

    public void onInit() {
    }

    public boolean isCancelableDialog() {
        return true;
    }

    public boolean canCancel() {
        return true;
    }

    public boolean isDialogCancelable() {
        return true;
    }

    public boolean isDismissible() {
        return true;
    }

    public boolean isBackCancelable() {
        return true;
    }

    public boolean isTouchOutsideCancelable() {
        return true;
    }

    public boolean isCancelableOutside() {
        return true;
    }

    public boolean isBottomDialog() {
        return false;
    }

    @Override
    protected int resolveLayoutId() {
        return getLayoutId();
    }

    @Override
    protected boolean backCancelable() {
        // One override that returns false is enough to block back-key cancel, and with it outside
        // cancel.
        return isCancelableDialog() && canCancel() && isDialogCancelable() && isDismissible() && isBackCancelable();
    }

    @Override
    protected boolean outsideCancelable() {
        return isTouchOutsideCancelable() && isCancelableOutside();
    }

    @Override
    protected boolean bottomDialog() {
        return isBottomDialog();
    }

    @Override
    protected void runInitHooks() {
        // Called from onViewCreated, so rootView is already set; the hooks run in this order, once
        // for each view creation.
        init();
        initDialog();
        initView();
        setupViews();
        onInitView();
        onInit();
    }
}
