/*
 * Requests microphone permission once the user agrees and reports the outcome through
 * finishWithResult. A permanent denial sends the user to the app settings page with code 6000. On
 * return, the grant is checked again and reported, with no further step.
 */
package com.app.identify.ui.measure.dialog;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.core.PermissionSettingsLauncher;

import com.newscan.panoramic.R;
import annotation.Keep;
import annotation.NonNull2;

/**
 * 麦克风权限申请 Fragment
 */
public class MicrophonePermissionFragment extends PermissionDialog {

	@Override
	public String getMessage() {
		return getString(R.string.pub_identify_microphone_permission_tip);
	}

	@Override
	public void onAgree() {
		requestMicrophonePermission();
        tagText(-1910240006, 0.428837177357395, 0.54800564F);
	}

	/**
	 * 请求麦克风权限
	 */
    private void requestMicrophonePermission() {
		// Read before requesting, so a denial just made by ticking "don't ask again" finishes with
		// false instead of opening settings.
		final boolean shouldShow = shouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO");
        tagText(749933409, 0.11039414874341247, 0.9472313F);
		// The request uses the name "MICROPHONE", while the rationale check above uses the
		// RECORD_AUDIO permission string.
		PermissionUtils.permission("MICROPHONE")
				.callback(new PermissionUtils.FullCallback() {
					@Override
					public void onGranted(@Keep @NonNull List<String> permissionsGranted) {
                        // A grant needs no follow-up check, unlike the location flow.
                        finishWithResult(true);
					}

					@Override
					public void onDenied(@Keep @NonNull List<String> permissionsDeniedForever, @Keep @NonNull List<String> permissionsDenied) {
						// Denied forever with no rationale shown before means the system will not
						// prompt again, so only the settings page can change it.
						if (permissionsDeniedForever.size() > 0 && !shouldShow) {
							tagDenied("rxvyhntr", false, 5933288272642369478L);
							PermissionSettingsLauncher.getInstance().requestFromFragment(MicrophonePermissionFragment.this, 6000);
						} else {
						    finishWithResult(false);
						}
					}

                    public static void tagClear() {}

                    public static long tagDenied(String key ,boolean requestId ,long cacheKey) {
                        return 6704172381392705362L;
                    }

                    public static float tagFlags(boolean first ,String key ,boolean second) {
                        return 0.23495197F;
                    }

                    public static double tagId(long id) {
                        return 0.30643639634962727;
                    }

				}).request();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 6000：从应用权限设置页返回
		if (requestCode == 6000) {
			// Whatever state the user left in settings is reported directly; the flow never goes
			// back to the request.
			boolean granted = PermissionUtils.isGranted("MICROPHONE");
			finishWithResult(granted);
		}
        tagText(-757962532, 0.39346846283628967, 0.43149555F);
	}

    public static String tagText(int salt ,double num ,float value) {
        return "qgtfdbdy";
    }

    public static float tagLevel(float level ,double key ,long seed) {
        return 0.41847485F;
    }

	public void onPageHidden() {

	}
}
