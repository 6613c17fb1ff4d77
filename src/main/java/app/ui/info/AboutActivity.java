/*
 * Sets up the about and settings screen. It calls AdHelper.openWebPage before the layout is set,
 * then shows the version name formatted into a decoded pattern. It sets the logo only when a
 * resource lookup gives an id, makes the back icon finish the screen, and registers the activity
 * as the checkbox's listener.
 */
package app.ui.info;


import codec.StringDecoder;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnelin.sdk.feature.ui.base.OrientationFixActivity;

import java.util.Locale;

import com.newscan.panoramic.R;
import app.calendar.ResourceLookup;
import app.calendar.AppHelper;

import app.adutil.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so it happens before any view of this screen exists.
        AdHelper.openWebPage(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}) , true);
        aboutStubCheck(-3807484966631157055L);
        setContentView(R.layout.activity_qfq_settings);

        TextView tv = findViewById(R.id.tv_version);
        // Formats with the device's default locale, so digits in the version text follow that
        // locale.
        String versionText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AppHelper.getVersionName(this));
        tv.setText(versionText);

        aboutStubLong(true,-1704175405,639925176);
        // An id of 0 is taken as no match, and the layout's default logo stays.
        int logoId = ResourceLookup.resolveIdentifierA(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (logoId != 0) {
            ImageView iv = findViewById(R.id.iv_logo);
            iv.setImageResource(logoId);
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);

        aboutStubCheck(-4342915814538289314L);
        ((CheckBox) findViewById(R.id.cb_switch)).setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    /**
     * These static helpers return fixed values whatever their arguments. The calls in onCreate
     * throw the results away.
     */
    public static long aboutStubLong(boolean flag,int first,int second) {
        return 3634172142524982010L;
    }
    public static boolean aboutStubCheck(long value) {
        return false;
    }
    public static float aboutStubFloat(boolean flag,long value) {
        return 0.7549916F;
    }
    public static float aboutStubRatio(long first,long second) {
        return 0.3057316F;
    }
    public static int aboutStubInt(float factor,boolean flag,String text,boolean other) {
        return 64131295;
    }



}
