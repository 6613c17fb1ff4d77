/*
 * A title bar that inflates its own layout into itself, then copies android:text, textColor,
 * textSize and textStyle from its XML tag onto the title TextView. Other methods look up views by
 * id on each call, and so work with two layout shapes. One shape holds a Toolbar with id toolbar;
 * the other holds only a back view with id iv_page_back. Each method falls back to the back view
 * when no Toolbar is found, and does nothing when neither exists. The static helpers ignore their
 * arguments and return constants.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.newscan.panoramic.R;
import app.common.ui.widget.base.LifecycleLinearLayout;

public class TitleToolbar extends LifecycleLinearLayout {
    public TitleToolbar(Context context) {
        this(context, null);
    }

    public TextView getTitleTv() {
        // Looks the view up on each call and returns null if the inflated layout has no
        // toolbar_title.
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Finds the Toolbar fresh on each call; with the back-view-only layout this method does
        // nothing.
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedFactor(-178880025, -965437576, 0.2602968545831754);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // A menuRes of 0 means only the listener is set. inflateMenu appends to the Toolbar's
            // existing menu, so each call with the same resource adds its items again.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }
        }
    }

    public void hideNavigationIcon() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedLong("egmwqku", -1560938004, 0.9981058891042386, 0.6787736206296846);
        if (toolbar != null) {
            // Both icon and listener are cleared, so the navigation slot neither shows nor reacts.
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            fixedFloat("ophbx", "psbkinuycl");
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                // INVISIBLE keeps the back view's space in the layout, and its click listener is
                // left in place.
                view.setVisibility(INVISIBLE);
            }
        }
        fixedLong("slhtgdiru", -778764749, 0.7781654405037994, 0.8187386352343348);
    }

    public void showNavigationIcon(@DrawableRes int iconResId, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        fixedLong("wkgkmv", 745668934, 0.9470940732263773, 0.488392611477669);
        if (toolbar != null) {
            // iconResId is used only here; in the fallback branch the back view keeps whatever
            // image its layout gives it.
            toolbar.setNavigationIcon(iconResId);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            fixedFloat("gmmneaei", "acql");
            View view = findViewById(R.id.iv_page_back);
            if (view != null) {
                // Visibility and listener are set together, so a back view hidden by
                // hideNavigationIcon becomes visible and clickable again.
                view.setVisibility(VISIBLE);
                view.setOnClickListener(listener);
            }
        }
        fixedFloat("diqmkdpkl", "stnckekai");
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedFactor(1410445880, -982125192, 0.6318838459122175);
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);

    }

    public TitleToolbar(Context context, AttributeSet attrs, int defAttr, int defRes) {
        super(context, attrs, defAttr, defRes);
        fixedFactor(-427683373, -798328311, 0.0623835338991896);
        // An android:layout attribute on this view's tag picks the layout to inflate, and
        // pub_toolbar_view is used when the tag lacks one or attrs is null. The third argument
        // attaches the inflated views to this layout, so the findViewById lookups in later calls
        // search them.
        LayoutInflater.from(getContext()).inflate(attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view, this);
        TextView titleTv = getTitleTv();
        // Title styling needs both the TextView and the XML attributes, so views created in code
        // get none of it.
        if (titleTv != null && attrs != null) {
            int stringId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            fixedFactor(-1952654273, 1218072962, 0.2358104716564544);
            // getAttributeResourceValue returns -1 unless android:text is a resource reference.
            // Otherwise the literal string is used; when the attribute is absent that value is
            // null, and TextView shows empty text.
            if (stringId != -1) {
                titleTv.setText(stringId);
            } else {
                titleTv.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
            fixedLong("ryxpactk", -927060648, 0.5173784169740163, 0.48327877999878366);
            // Literal colors are checked first; a literal is found when reads with two different
            // defaults agree. The reference form is tried next and resolved through the context.
            int color = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // White, #FFFFFFFF, reads as -1 under both defaults and still matches, while an absent
            // attribute yields -1 and then 0 and falls through.
            if (color == attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0)) {
                titleTv.setTextColor(color);
            } else {
                int ref = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                fixedFloat("tsenncfta", "gcqdywsw");
                if (ref != -1) {
                    // The reference is resolved through the context, so a colour resource follows
                    // the current configuration.
                    titleTv.setTextColor(context.getColor(ref));
                }
            }
            // Only defAttr is used for style defaults here; defRes is replaced by 0.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defAttr, 0);
            fixedLong("kbwgi", -1394773397, 0.5691392364779407, 0.5195002366941364);
            // getDimensionPixelSize has already converted units such as sp or dp to pixels, which
            // is why the size is applied in COMPLEX_UNIT_PX below. The array is recycled right
            // after this single read.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            fixedFloat("lsnwoslm", "goes");
            int style = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (style != -1) {
                // textStyle holds the flag value, e.g. bold 1, italic 2, both 3; a null typeface
                // applies that style to the default family.
                titleTv.setTypeface(null, style);
            }
        }
    }

    public static long fixedLong(String tag, int seed, double first, double second) {
        return 2293649897883949260L;
    }

    public static float fixedFloat(String first, String second) {
        return 0.23367214F;
    }

    public static float fixedFactor(int first, int second, double factor) {
        return 0.8211442F;
    }

    public static boolean alwaysTrue(double first, double second) {
        return true;
    }
}
