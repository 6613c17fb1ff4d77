/*
 * Abstract base for single-tool screens, adding a shared header and reusable permission and
 * instruction dialogs. After the superclass creates the view, it tints the root background and
 * binds an optional header of back button, title and instructions button, with subclasses
 * supplying the title and instruction text. A back click is forwarded to the host activity, but
 * only if that activity implements Action, which is captured in onAttach. Each of the three
 * dialogs is created once, reused, and shown on the child fragment manager only while the fragment
 * is added, the manager is alive and the dialog is not already showing.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseFragment;
import com.newscan.panoramic.R;
import com.app.identify.ui.measure.dialog.CameraPermissionDialog;
import com.app.identify.ui.measure.dialog.ToolInstructionDialog;
import com.app.identify.ui.measure.dialog.MicrophonePermissionFragment;

import app.util2.PermissionResultCallback;

import callback.AlbumPermissionCallback;

import values.Action;

import util.TextMeasureUtils;

public abstract class BaseToolFragment extends BaseFragment {

    public String tag = BaseToolFragment.class.getSimpleName();
    private ToolInstructionDialog instructionsDialog;
    private CameraPermissionDialog permissionDialog;
    private MicrophonePermissionFragment microphoneDialog;
    private ImageView instructionsButton;
    private ImageView backButton;
    private TextView titleView;
    /**
     * Set only in onAttach when the context implements Action; otherwise it stays null and back
     * clicks do nothing.
     */
    private Action host;
    /**
     * Read once when the header is bound and again for the padding choice, so it must be set
     * before the view is created; changing it later does not update the back button.
     */
    public boolean backVisible = false;

    public abstract String getTitle();

    public abstract String getInstructionText();

    /**
     * Each header view is null-checked because a subclass layout may leave it out; the missing
     * part is simply skipped.
     */
    private void bindViews() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        instructionsButton = (ImageView) findViewById(R.id.iv_instructions);

        if (backButton != null) {
            // INVISIBLE rather than GONE keeps the back button's space, so the title does not
            // shift when the button is hidden.
            backButton.setVisibility(backVisible ? View.VISIBLE : View.INVISIBLE);
            backButton.setOnClickListener(this::onBackButtonClicked);
        }

        if (titleView != null) {
            titleView.setText(getTitle());
        }

        if (instructionsButton != null) {
            instructionsButton.setOnClickListener(this::onInstructionsClicked);
        }
    }

    private void onBackButtonClicked(View view) {
        if (host != null) {
            host.perform();
        }
    }

    private void onInstructionsClicked(View view) {
        showInstructions();
    }

    private void showInstructions() {
        // With no instruction text the button does nothing and no dialog is built.
        if (StringUtils.isEmpty(getInstructionText())) {
            return;
        }
        // The dialog is built once with the text from the first click; later changes to
        // getInstructionText are not picked up.
        if (instructionsDialog == null) {
            instructionsDialog = new ToolInstructionDialog(getInstructionText());
        }

        // Showing is skipped when the fragment is detached, the manager is destroyed or the dialog
        // is already up, so repeated taps cannot add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !instructionsDialog.isAdded()) {
            instructionsDialog.show(getChildFragmentManager());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Action) {
            host = (Action) context;
        }
    }

    @Override
    public boolean shouldApplyPadding() {
        // Padding is applied only when the back button is hidden.
        return !backVisible;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the superclass returns no view, the tint is skipped, but the header lookups still
        // run.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            view.setBackgroundColor(getColorCompat(R.color.pub_identify_ff3883ff));
        }
        bindViews();
        return view;
    }

    public boolean hasSensor(int type) {
        // Unlike the home screen's sensor check, this returns the result without showing any
        // toast.
        return TextMeasureUtils.isAvailable(getContext(), type);
    }

    public void requestMicrophonePermission(PermissionResultCallback callback) {
        if (microphoneDialog == null) {
            microphoneDialog = new MicrophonePermissionFragment();
        }

        // The callback is replaced on every call, even while the dialog is already showing, so
        // only the most recent caller hears the result.
        microphoneDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !microphoneDialog.isAdded()) {
            microphoneDialog.show(getChildFragmentManager());
        }
    }

    public void setBackVisible(boolean backVisible) {
        this.backVisible = backVisible;
    }


    public void showPermissionDialog(AlbumPermissionCallback callback) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionDialog();
        }
        // As with the microphone dialog, the latest callback wins and a second call while showing
        // only swaps the callback.
        permissionDialog.setCallback(callback);
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager());
        }
    }
}
