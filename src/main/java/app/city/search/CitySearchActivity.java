/*
 * Lets the user choose a city in three ways and returns the choice to the calling screen through a
 * result intent: the device's current location, a grid of hot cities, or a text search. On
 * creation it reads the current city name and coordinates from the launching intent, binds the
 * views, wires the click and keyboard handlers, and starts the hot-city request, whose reply fills
 * the grid behind a location entry at index 0. Tapping the location entry either returns the known
 * city at once or, once permission is granted, takes one location fix and reverse-geocodes it into
 * that entry and the shared name and coordinate fields. The hot-city, search and location steps
 * share one loading dialog. A search switches the screen from the hot-city panel to the result
 * panel.
 */
package app.city.search;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.City;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CityBean;
import app.identify.adapter2.HotCityAdapter;
import app.identify.adapter2.SearchCityAdapter;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.tip.LocationPermissionDialog;
import app.decoration.GridSpacingDecoration;

import ad.callback2.AdCallbacks;

import annotation.NonNull2;

import app.config2.ConfigBuilder;

import listener.CitySelectListener;

import sdk.api.NetworkService;
import sdk.api.ServiceRegistry;

import app.core.WeatherRequests;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEditText;
    private TextView cancelView;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultView;
    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchAdapter;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private LocationPermissionDialog permissionDialog;
    /**
     * Seeded from the launching intent and overwritten by reverse geocoding. Once the name is
     * non-empty, a tap on the location entry returns these values directly instead of locating
     * again.
     */
    private String currentCityName;
    private String latitude;
    private String longitude;

    private ConstraintSet constraintSet;
    /**
     * Reused across loads. After buildCityList its index 0 is always the type-1 location entry,
     * and reverseGeocode relies on that position.
     */
    private List<City> cityList;
    private ContentLoadingDialog loadingDialog;

    /**
     * Comes from the launching intent, and defaults to false when the extra is absent.
     */
    private boolean loadInterAd;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent the three location fields stay null and no interstitial is requested.
        if (intent != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }
        // The views must be found before listeners attach to them and before init sets adapters on
        // the recyclers. init also starts the hot-city request, so the loading dialog shows during
        // creation.
        bindViews();
        bindListeners();
        init();
        if (loadInterAd) {
            loadInterstitialAd();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEditText = findViewById(R.id.et_search);
        cancelView = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultView = findViewById(R.id.tv_no_result);

        // The ConstraintSet is cloned once here and then used as the record of which panel is
        // showing. onCancelClick reads the panel's visibility, which applyTo sets from it, so every
        // panel switch must go through it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, () -> {
            onCancelClick();
        });
        //点击搜索按钮
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            onSearchClick();
        });
        //键盘搜索按钮监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action is always consumed, even when the text is empty, while any
                // other editor action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEditText != null) {
                        String cityName = searchEditText.getText().toString().trim();
                        if (!StringUtils.isEmpty(cityName)) {
                            // The keyboard is hidden before the request so it does not cover the
                            // result panel or the loading dialog.
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            requestCitySearch(cityName);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void init() {
        // Uses the application context, so the manager does not hold onto this activity.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Three columns; the spacing decoration below is given the same span count of 3 and 10dp
        // gaps, so both must change together.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new CitySelectListener() {
            @Override
            public void onCityClicked(City city) {
                if (city != null) {
                    // If no city name is known yet, locating starts only when fine-location
                    // permission is granted and the GPS provider is enabled. Otherwise the
                    // permission dialog is shown. With a known name the screen returns type 1, id
                    // -1 and the stored coordinates.
                    if (city.getType() == 1) {//定位城市
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                showLoadingDialog();
                                startLocationUpdates();
                            } else {
                                showLocationPermissionDialog();
                            }
                        } else {
                            finishWithResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else {
                        if (city.getType() == 2) {//热门城市
                            // A hot city returns type 2 with its id and name, and null
                            // coordinates.
                            finishWithResult(2, city.getLocationId(), city.getLocationName(), null, null);
                        }
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10f), 3, false));

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchCityAdapter();
        searchAdapter.setListener(new CitySelectListener() {
            @Override
            public void onCityClicked(City city) {
                if (city != null) {
                    // Every tapped search result returns type 3, whatever type the City object
                    // itself carries.
                    finishWithResult(3, city.getLocationId(), city.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Runs last because buildCityList writes into hotCityAdapter, which must already exist.
        loadHotCities();
    }

    private void onCancelClick() {
        // From the result panel, cancel goes back to the hot-city panel and clears both the
        // results and the text, so a second cancel finishes the screen.
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchAdapter != null) {
                searchAdapter.clearCities();
            }
            searchEditText.setText("");
        } else {
            finish();
        }
    }

    private void onSearchClick() {
        String cityName = searchEditText.getText().toString().trim();
        if (StringUtils.isEmpty(cityName)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        requestCitySearch(cityName);
    }

    private void buildCityList(CityBean result) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        // Cleared before refilling so repeated loads do not pile up entries.
        cityList.clear();
        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (City city : result.getResult()) {
                // Each returned city is marked type 2 and drawn with the hot-city item layout,
                // which is how the grid's click handler tells it apart from the location entry.
                city.setType(2);
                city.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(city);
            }
        }
        // The location entry is added even when the result is null or empty. For example, five hot
        // cities give six items, with the location entry first, and an error gives a grid with
        // only that entry.
        City city = new City();
        city.setType(1);
        city.setCityName(currentCityName);
        city.setViewType(R.layout.pub_identify_4_item_layout_location);
        cityList.add(0, city);

        hotCityAdapter.setCities(cityList);

        // Closes the dialog opened by loadHotCities on both the success path and the error path.
        dismissLoadingDialog();
    }

    private void loadHotCities() {
        showLoadingDialog();
        WeatherRequests.getInstance().queryHotCities(new NetworkService.RequestCallback<CityBean>() {
            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                // Passing null still builds the grid, so the location entry stays usable after a
                // failed request.
                buildCityList(null);
            }

            @Override
            public void onSuccess(CityBean cityBean) {
                buildCityList(cityBean);
            }

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }
        });
    }

    private void requestCitySearch(String cityName) {
        showLoadingDialog();
        // Old results are cleared before the request so stale rows are not shown while it runs or
        // after it fails.
        if (searchAdapter != null) {
            searchAdapter.clearCities();
        }
        WeatherRequests.getInstance().queryLocation(cityName, new NetworkService.RequestCallback<CityBean>() {
            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    ToastUtils.showShort(error);
                }
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(CityBean cityBean) {
                // The panel switches only on success; on error the hot-city panel stays visible
                // and only the dialog is closed.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                // A null or empty result shows the no-result text in place of the list, inside the
                // result panel.
                if (cityBean != null && cityBean.getResult() != null && cityBean.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultView.setVisibility(View.GONE);
                    searchAdapter.setCities(cityBean.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultView.setVisibility(View.VISIBLE);
                }
                dismissLoadingDialog();
            }

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Network overrides GPS when both are enabled: with enabled providers gps and network,
        // network is used, and with only gps enabled, gps is used.
        String locationProvider = "";
        List<String> providers = locationManager.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String lat = "latitude--->" + location.getLatitude();
                    String lon = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                // Updates are removed after the first callback, so each call yields a single fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {}
        };
        // A zero minimum time and a zero minimum distance ask for the first available fix with no
        // throttling.
        locationManager.requestLocationUpdates(
                locationProvider, 0, 0f, locationListener);
    }


    //反向地理编码，更新定位城市的名称和经纬度
    private void reverseGeocode(Location location) {
        if (location != null) {
            // The Geocoder lookup can block, so it runs as an IO task. Only the first matching
            // address is requested.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // The dialog is closed before either outcome is handled, so a failure toast is
                    // not hidden behind it.
                    dismissLoadingDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            String addressString = "address--->" + address.toString();
                            // Only a type-1 entry at index 0 is updated. The locality replaces the
                            // name only when non-empty, while the coordinates come from the
                            // address, not from the raw Location.
                            if (cityList != null && cityList.size() > 0) {
                                City city = cityList.get(0);
                                if (city != null && city.getType() == 1) {
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        city.setCityName(address.getLocality());
                                        currentCityName = address.getLocality();
                                    }
                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        city.setmLatitude(latitude);
                                        city.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (hotCityAdapter != null) {
                                        // The payload rebinds only row 0 instead of the whole
                                        // grid.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }
                            // Any non-null first address ends here without a toast; the failure
                            // toast below is reached only for an empty result or a null first
                            // address.
                            return;
                        }
                    }
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    dismissLoadingDialog();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }


    //*********************************************定位权限相关*****************************************************************
    private void showLocationPermissionDialog() {
        // Created once and reused, so its listener is set only once. Declining does nothing and
        // leaves the location entry as it was.
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
            permissionDialog.setListener((agree) -> {
                if (agree) {
                    showLoadingDialog();
                    startLocationUpdates();
                }
            });
        }
        // The guards stop a second show while the dialog is already added, and stop a show after
        // the fragment manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    //*********************************************loading相关*****************************************************************
    private void showLoadingDialog() {
        // One instance is shared by the hot-city, search and location steps, so a single dismiss
        // from any of them hides it for all.
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            // Allowing state loss lets a late network or geocoder callback dismiss the dialog
            // after the activity state is saved, without throwing.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Removes a listener that is still registered when the screen closes before the first fix
        // arrives.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * The result extras are type, locationId, locationName, latitude and longitude. The
     * coordinates are null for types 2 and 3, and locationId is -1 for type 1.
     */
    private void finishWithResult(int type, int cityId, String cityName, String latitude, String longitude) {
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("locationId", cityId);
        data.putExtra("locationName", cityName);
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        // The same result code 5001 is set for all three selection types, so callers must read the
        // type extra to tell them apart.
        setResult(5001, data);
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    //**********************************************************广告相关********************************************************************
    private void loadInterstitialAd() {
        // The ad is requested only when the device service reports ads enabled and a pay service
        // is registered. Its result is ignored.
        if (ServiceRegistry.getDeviceService().isAdEnabled() && ServiceRegistry.getPayService() != null) {
            ConfigBuilder configBuilder = new ConfigBuilder(this);
            configBuilder.setTitle("clickTab_interaction");
            ServiceRegistry.getPayService().requestAd(configBuilder, new AdCallbacks.AdInteractionCallback() {
                @Override
                public void onResult(boolean success) {

                }
            });
        }
    }
}
