/*
 * Reports a View's translation and scale values together with an a.b value.
 */
package ad.callback3;

import android.view.View;

import com.vivo.mobilead.model.a;

public interface ViewTransformListener {
    void onViewTransform(View v, float translateX, float translateY, float scaleX, float scaleY, a.b tracker);
}
