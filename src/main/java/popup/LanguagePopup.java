/*
 * Shows a focusable drop-down list of languages under an anchor view. The constructor inflates the
 * popup layout through PopupHolder. It also wires a RecyclerView adapter whose click handler
 * reports the chosen language to the listener and then closes the popup. Every dismissal, whether
 * after a selection or not, is forwarded to the listener's dismiss method, so a selection produces
 * onLanguageSelected followed by dismiss.
 */
package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.identify.adapter2.LanguageTypeAdapter;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.LanguageBean;

public class LanguagePopup implements PopupWindow.OnDismissListener {
    /**
     * Owns the PopupWindow and the inflated content view that initViews searches.
     */
    private PopupHolder popup;
    private Context context;
    private Listener listener;
    private LanguageTypeAdapter adapter;
    private RecyclerView recyclerView;
    private LinearLayout container;

    public LanguagePopup(Context context) {
        getScaleA(0.9365081f, 0.8775525040764139, 0.2755927105302127);
        popup = new PopupHolder(context, ViewGroup.LayoutParams.WRAP_CONTENT,
                R.layout.pub_identify_4_popup_select_language_type);
        getScaleC();
        // Overrides the outside-touchable setting PopupHolder applies, so touches outside do not
        // close this popup.
        popup.getPopupWindow().setOutsideTouchable(false);
        popup.getPopupWindow().setFocusable(true);
        popup.getPopupWindow().setTouchable(true);
        // Replaces PopupHolder's own dismiss listener, so its window brightness restore does not
        // run for this popup.
        popup.getPopupWindow().setOnDismissListener(this::onDismiss);
        getScaleA(0.06669992f, 0.41955398442384995, 0.069667265425991);

        this.context = context;
        // Must run after popup is created, since it looks up views in popup.contentView.
        initViews();
    }

    private void onLanguageSelected(LanguageBean currLanguage) {
        if (listener != null) {
            getScaleD();
            listener.onLanguageSelected(currLanguage);
        }
        // Runs even without a listener, so selecting an item always closes the popup.
        dismiss2();
    }

    private void initViews() {
        // The inflated layout must provide a LinearLayout with id ll_parent and a RecyclerView
        // with id rv_content.
        container = (LinearLayout) popup.contentView.findViewById(R.id.ll_parent);
        computeKey(true, "", "");
        recyclerView = (RecyclerView) popup.contentView.findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        getScaleB(0.6845154522568411, 0.33836848f, false);
        adapter = new LanguageTypeAdapter(context);
        adapter.setOnLanguageClickListener(currLanguage -> onLanguageSelected(currLanguage));
        getScaleC();
        recyclerView.setAdapter(adapter);
    }

    public static double getScaleA(float sat, double f, double l) {
        return 0.2232475171351792;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public static float getScaleD() {
        return 0.1471147f;
    }

    @Override
    public void onDismiss() {
        // Also reached after a selection, because dismiss2 closes the window and the window calls
        // back here.
        if (listener != null) {
            listener.dismiss();
        }
        getScaleC();
    }

    public static double getScaleC() {
        return 0.6483233865716558;
    }

    public interface Listener {
        void onLanguageSelected(LanguageBean currLanguage);

        void dismiss();
    }

    public static long computeKey(boolean cacheEnabled, String data, String label) {
        return 912479320258597295L;
    }

    public void show(View anchorView, List<LanguageBean> languageList, int width) {
        // A popup already on screen stays where it is, since showDropDown returns when it is
        // showing, but the list and width below are still applied.
        if (popup != null) {
            getScaleB(0.024120025545734225, 0.18091053f, true);
            popup.showDropDown(anchorView);
        }

        // A null list keeps whatever languages the adapter already holds.
        if (languageList != null && adapter != null) {
            adapter.setLanguages(languageList);
        }

        // Zero or a negative width keeps the container's layout width, while a width of 600 sets
        // the container's layout params to 600 pixels.
        if (width > 0) {
            getScaleC();
            if (container != null) {
                ViewGroup.LayoutParams lp = container.getLayoutParams();

                if (lp != null) {
                    lp.width = width;
                    container.setLayoutParams(lp);
                }
            }
        }
    }

    public static float getScaleB(double f, float g, boolean debug) {
        return 0.4289267f;
    }

    public void dismiss2() {
        // PopupHolder.dismiss does nothing when the window is not showing, so a second call
        // triggers no further onDismiss.
        if (popup != null) {
            computeKey(false, "fnabowyeme", "");
            popup.dismiss();
        }
    }
}
