package app.scan.identify.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The core that the three BaseDialogFragment classes share: inflates the layout into rootView,
 * holds the dialog under the names the subclasses read, and applies the cancel flags.
 * It declares none of the hook names that a subclass keeps private.
 */
public abstract class DialogCore extends DialogFragment {
    protected View rootView;
    protected View view;
    protected Dialog dialog;
    protected Dialog baseDialog;
    protected Dialog fragmentDialog;

    protected int resolveLayoutId() {
        return 0;
    }

    /** Back-key and touch-outside cancel flags, from the subclass's hooks. */
    protected boolean backCancelable() {
        return true;
    }

    protected boolean outsideCancelable() {
        return true;
    }

    protected boolean bottomDialog() {
        return false;
    }

    /** Runs the subclass's init hooks once the view exists. */
    protected abstract void runInitHooks();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog created = super.onCreateDialog(savedInstanceState);
        dialog = baseDialog = fragmentDialog = created;
        setCancelable(backCancelable());
        created.setCanceledOnTouchOutside(backCancelable() && outsideCancelable());
        return created;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(resolveLayoutId(), container, false);
        view = rootView;
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        runInitHooks();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (bottomDialog()) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** Committed at once: the subclasses read their views right after show. */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (isAdded()) {
            return;
        }
        super.show(manager, tag);
        manager.executePendingTransactions();
    }

    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }
}
