/*
 * A dialog base whose subclasses supply the layout and the confirm action. onCreate inflates the
 * layout, keeps the message and tip views, and wires whichever of the confirm and cancel buttons
 * the layout contains. onStart then runs the two binding hooks, and the dismiss listener runs the
 * two dismiss hooks in turn.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.newscan.panoramic.R;

/**
 * A confirm dialog of the file screens. The layout holds a message (tv_content), a tip
 * (tv_tip), and confirm and cancel buttons (tv_confirm, tv_cancel); either button closes it.
 */
public abstract class BaseDialog extends Dialog {

    public TextView clTop;
    public TextView tipTextView;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutId();

    public abstract void onConfirm();

    public void bindViews() {
    }

    public void onBindView() {
    }

    public void onDismissed() {
    }

    public void onDismiss() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        clTop = findViewById(R.id.tv_content);
        tipTextView = findViewById(R.id.tv_tip);
        View confirm = findViewById(R.id.tv_confirm);
        View cancel = findViewById(R.id.tv_cancel);
        // A layout may lack either button; findViewById then gives null and that button is
        // skipped.
        if (confirm != null) {
            confirm.setOnClickListener(v -> {
                // The dialog is dismissed before onConfirm runs.
                dismiss();
                onConfirm();
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dismiss());
        }
        setOnDismissListener(d -> {
            onDismissed();
            onDismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so these hooks bind again each time the dialog reappears.
        bindViews();
        onBindView();
    }
}
