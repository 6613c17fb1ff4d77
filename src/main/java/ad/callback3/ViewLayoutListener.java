/*
 * Reports a View's four edges, a width, a changed flag and an a.b value.
 */
package ad.callback3;

import android.view.View;

import com.vivo.mobilead.model.a;

public interface ViewLayoutListener {
    void onViewLayout(View v, int left, int top, int right, int bottom, int width, boolean changed, a.b tracker);
}
