/*
 * Hosts one sensor tool fragment, chosen by an integer tool type passed in the launching Intent.
 * start packs the type under the "toolType" extra. onCreateContent reads it back and finishes the
 * activity when the extra is missing. Otherwise init maps types 1 to 11 to a fragment created with
 * newInstance(true) and adds it to the container view. Any other value also finishes the activity,
 * and perform from Action finishes it on request.
 */
package bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.BaseToolFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.GradienterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MetalDetectorFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.PlumbLineFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.FlashlightFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.LumeterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.RulerFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.CompassFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.MagnifierFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.ProtractorFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.DecibelMeterFragment;
import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.sensor.AccelerationFragment;

import annotation.NonNull2;

import values.Action;

/**
 * 类描述:工具容器
 */
public class ToolContainerActivity extends BaseActivity implements Action {

    /**
     * -1 marks "no type given" and matches the default passed to getIntExtra, so an absent extra
     * and an unset field look the same.
     */
    private int toolType = -1;

    private void init() {
        BaseToolFragment fragment = null;
        // For example, start(context, 3) shows CompassFragment, while 0 or 12 matches no case,
        // leaves fragment null and finishes the activity.
        switch (toolType) {
            case 1:
                fragment = ProtractorFragment.newInstance(true);
                break;
            case 2:
                fragment = RulerFragment.newInstance(true);
                break;
            case 3:
                fragment = CompassFragment.newInstance(true);
                break;
            case 4:
                fragment = GradienterFragment.newInstance(true);
                break;
            case 5:
                fragment = DecibelMeterFragment.newInstance(true);
                break;
            case 6:
                fragment = LumeterFragment.newInstance(true);
                break;
            case 7:
                fragment = MetalDetectorFragment.newInstance(true);
                break;
            case 8:
                fragment = AccelerationFragment.newInstance(true);
                break;
            case 9:
                fragment = PlumbLineFragment.newInstance(true);
                break;
            case 10:
                fragment = FlashlightFragment.newInstance(true);
                break;
            case 11:
                fragment = MagnifierFragment.newInstance(true);
                break;
        }
        if (fragment != null) {
            // The fragment is added into fl_container, which must exist in the layout returned by
            // getLayoutId.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
        } else {
            finish();
        }
    }

    public static void start(Context context, int toolType) {
        // A null context returns without launching anything and without any error.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ToolContainerActivity.class);
        // This key must match the one read in onCreateContent, otherwise the activity sees -1 and
        // closes.
        intent.putExtra("toolType", toolType);
        context.startActivity(intent);
    }

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra yields -1 through the default value.
            toolType = getIntent().getIntExtra("toolType", -1);
        }
        // Returning right after finish keeps init from running for a missing type.
        if (toolType == -1) {
            finish();
            return;
        }
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_tool_container;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff3883ff);
    }

    @Override
    public void perform() {
        finish();
    }
}
