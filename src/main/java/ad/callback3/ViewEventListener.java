/*
 * Reports an int event on a View together with an int x and an a.b value.
 */
package ad.callback3;

import android.view.View;

import com.vivo.mobilead.model.a;

public interface ViewEventListener {
    void onViewEvent(View v, int event, int x, a.b tracker);
}
