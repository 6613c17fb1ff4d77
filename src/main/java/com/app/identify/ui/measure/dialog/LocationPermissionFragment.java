/*
 * Asks for fine-location permission and then makes sure GPS is on, reporting one boolean through
 * finishWithResult. onAgree starts requestLocationPermission, which checks GPS at once if
 * permission is already held and otherwise asks through PermissionUtils. A permanent denial opens
 * the app settings page with code 5000, and GPS being off opens location settings with code 2000.
 * onActivityResult resumes from either page. Code 5000 rechecks permission and then GPS, and code
 * 2000 finishes on the GPS state alone.
 */
package com.app.identify.ui.measure.dialog;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.core.PermissionSettingsLauncher;

import com.newscan.panoramic.R;
import annotation.Keep;
import annotation.NonNull2;

/**
 * 位置权限申请 Fragment（合并了GPS开启引导）
 */
public class LocationPermissionFragment extends PermissionDialog {

	@Override
	public String getMessage() {
		return getString(R.string.pub_identify_compass_location_permission_tip);
	}

	@Override
	public void onAgree() {
		requestLocationPermission();
	}

	/**
	 * 请求位置权限
	 */
	public void requestLocationPermission() {
		// Already granted, so no request is made and the flow goes straight to the GPS check.
		if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
			codeZero();
            if (isGpsEnabled()) {
				finishWithResult(true);
			} else {
				openLocationSettings();
			}
		} else {
			// Read before requesting. Someone who ticked "don't ask again" earlier has this false
			// and comes back denied-forever at once, so the settings page opens. Someone who ticks
			// it during this request had it true, so the flow finishes with false.
			final boolean shouldShow = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
			codeZero();
            PermissionUtils utils = PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
					.callback(new PermissionUtils.FullCallback() {
						@Override
						public void onGranted(@Keep @NonNull List<String> permissionsGranted) {
							// Same GPS branch as the already-granted path.
							if (checkGpsEnabled(LocationPermissionFragment.this)) {
								checkFlag(-7813270581632941636L, -513082672759692290L, 0.19104999497821962, -298030439161498471L);
								finishWithResult(true);
							} else {
								openLocationSettings();
							}
							retryCode(409119996650215317L, 0.022496402F, -8198483577063577580L);
						}

						@Override
						public void onDenied(@Keep @NonNull List<String> permissionsDeniedForever, @Keep @NonNull List<String> permissionsDenied) {
							if (permissionsDeniedForever.size() > 0 && !shouldShow) {
								retryCode(1912428922149878669L, 0.45539367F, -784013192665749968L);
								// The result comes back in onActivityResult under code 5000.
								PermissionSettingsLauncher.getInstance().requestFromFragment(LocationPermissionFragment.this, 5000);
							} else {
								finishWithResult(false);
							}
						}

                        public static int retryCode(long first ,float value ,long second) {
                            return -960330147;
                        }

                        public static boolean checkFlag(long first ,long second ,double value ,long third) {
                            return true;
                        }

					});
			stamp();
			// Sent after the callback is attached, so the callback receives the outcome.
			utils.request();
		}
	}

    /**
     * 打开位置设置页
     */
    public void openLocationSettings() {
		// Opens the system location-source settings; the return arrives under code 2000.
		Intent intent = new Intent();
		flag(0.4731083F, "wwqrtj", true, 4560968057864296171L);
		intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		startActivityForResult(intent, 2000);
	}

    /**
     * 检查GPS是否开启
     */
    private boolean isGpsEnabled() {
		// Only the GPS provider is checked, so network-only location counts as off.
		LocationManager lmLocManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
		boolean gpsStatus = lmLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		tagAdd(-1903362573, false, 8109496417298894935L, "adh");
        return gpsStatus;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		tagAdd(350213872, true, 6581097382470134222L, "gyvr");
		// 5000：从应用权限设置页返回；2000：从位置设置页返回
		if (requestCode == 5000){
			// Back from app settings, the grant is checked again; if granted, GPS must still be
			// on, and may lead on to location settings and code 2000.
			if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION")){
				tagAdd(1010188625, true, 951823625150306314L, "lnqkhvfk");
				if (isGpsEnabled()){
					finishWithResult(true);
				}else {
					openLocationSettings();
				}
			}else {
				codeZero();
				finishWithResult(false);
			}
		}else if (requestCode == 2000){
			flag(0.99344647F, "mocrjyducn", true, -3687407079996344253L);
			// In this class, location settings are opened only after permission is granted, so the
			// GPS state alone decides the result. Other request codes finish nothing.
			if (isGpsEnabled()){
				finishWithResult(true);
			}else {
				finishWithResult(false);
			}
		}
        flag(0.8151389F, "eifcfuxjhe", true, -5681677510110512347L);
	}

    public static boolean flag(float key ,String prefix ,boolean enabled ,long permissionKey) {
        return true;
    }

    public static long stamp() {
        return 2712661570801962387L;
    }

    public static int codeZero() {
        return 1538278980;
    }

    public static double tagAdd(int sequence ,boolean enabled ,long key ,String cacheKey) {
        return 0.32092428110143634;
    }

	public void onPageHidden() {

	}

	/**
	 * 检查GPS是否开启
	 */
    public static boolean checkGpsEnabled(LocationPermissionFragment permissionFragment) {
		return permissionFragment.isGpsEnabled();
	}

}
