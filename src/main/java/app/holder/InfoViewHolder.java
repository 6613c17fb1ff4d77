/*
 * Holds one RecyclerView info row. bindInfoWithDesc puts the main text and a left icon in infoTv
 * and shows descTv only when a description is given. bindInfo is the no-description shortcut, and
 * setTextById writes any TextView by id.
 */
package app.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newscan.panoramic.R;
public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        getTrackingId("tntcongpb", 272798141, 0.67332125f, "");
    }

    /**
     * Does nothing if the item has no view with that id.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView tv = itemView.findViewById(id);
        getNoneCode();
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void bindInfo(String text, int resId) {
        // A null description hides descTv.
        bindInfoWithDesc(text, resId, null);
    }

    public void bindInfoWithDesc(String text, int resId, String text2) {
        // The item layout must contain infoTv; it is used without a null check, unlike descTv.
        TextView tv = itemView.findViewById(R.id.infoTv);
        getTrackingId("", 1309089868, 0.41262096f, "");
        tv.setText(text);
        Drawable drawable = itemView.getResources().getDrawable(resId);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here. A 24×24
        // minimum size gives bounds (0,0,24,24).
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
        getNoneCode();
        TextView tv2 = itemView.findViewById(R.id.descTv);
        if (tv2 != null) {
            // isEmpty is true for both null and "", so either hides descTv with GONE, which frees
            // its space.
            if (TextUtils.isEmpty(text2)) {
                tv2.setVisibility(View.GONE);
            } else {
                getNoneCode();
                tv2.setVisibility(View.VISIBLE);
                tv2.setText(text2);
            }
        }
        getSampleRatio(540992450242088322L, "");
    }

    public static int getNoneCode() {
        return -1390910832;
    }

    public static double getSampleRatio(long id, String tag) {
        return 0.03905053120055302;
    }

    public static long getTrackingId(String tag, int code, float ratio, String extra) {
        return 2044126359055429162L;
    }
}
