/*
 * Shows temperature, air pressure and humidity for one location in three switchable fragments,
 * with a banner of weather index items that opens a dialog listing more of them. onCreateContent
 * binds views, then listeners, then runs init, which adds the fragments and shows a loading
 * dialog. It then either takes a single location fix and reverse-geocodes it, or requests weather
 * at the default coordinates. Each weather response goes through updateWeatherViews into the
 * fragments and index lists. A city picked in CitySearchActivity comes back through
 * onActivityResult, which compares it with currentCityName, locationId and forceRefresh to decide
 * whether to request again.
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
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.ui.base.BaseActivity;
import com.newscan.panoramic.R;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.WeatherBean;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.WeatherIndexItem;
import app.identify.adapter2.WeatherIndexBannerAdapter;
import dialog.identify.loading.ContentLoadingDialog;
import app.identify.tip.WeatherIndexDialog;
import app.identify.ai.AirPressureFragment;
import app.identify.ai.HumidityFragment;
import app.identify.ai.TemperatureFragment;

import app.util.ToastUtil;

import sdk.api.NetworkService;

import app.core.WeatherRequests;
import app.tools.identify.ui.identify.measure.temperature.TemperatureMeasureActivity;

import annotation.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity {

    private static final String TAG = "TemperatureResult";
    private FrameLayout fragmentContainer;
    private TextView areaText;
    private ImageView backButton;
    private TextView changeCityText;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private Banner indexBanner;
    private TextView remeasureText;
    private TemperatureFragment temperatureFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    private ContentLoadingDialog loadingDialog;
    /**
     * Last non-null weather response; updateWeatherViews reads only this field, so a failed or
     * null response leaves the previous data on screen.
     */
    private WeatherBean weatherResponse;
    /**
     * Up to the first three index items, shown in the banner.
     */
    private List<WeatherIndexItem> displayIndexList;
    /**
     * Up to the first seven index items, passed to the index dialog when a banner item is clicked.
     */
    private List<WeatherIndexItem> allIndexList;
    private WeatherIndexBannerAdapter indexAdapter;
    private WeatherIndexDialog weatherIndexDialog;
    private LocationManager locationManager;
    private LocationListener locationListener;
    /**
     * City name from the geocoder locality or from a coordinate-based city pick. It is sent to the
     * picker as currentLocationCityName and compared in onActivityResult to skip repeated
     * requests.
     */
    private String currentCityName;
    /**
     * Location id from the last response or from an id-based pick, kept as the decimal string of
     * the picked int.
     */
    private String locationId;
    private boolean resultLoaded = false;
    /**
     * Set after an id-based request so the next coordinate-based pick still refreshes even if its
     * name equals currentCityName, since id-based picks leave currentCityName unchanged.
     */
    private boolean forceRefresh;
    // 默认纬度
    private String latitude = "22.99657";
    // 默认经度
    private String longitude = "113.32713";

    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // displayIndexList is still null at this point; the filled list reaches the adapter later
        // through setDatas in updateWeatherViews.
        indexAdapter = new WeatherIndexBannerAdapter(displayIndexList);
        indexBanner.setAdapter(indexAdapter);
        indexAdapter.setOnWeatherClickListener(new WeatherIndexBannerAdapter.OnWeatherClickListener() {
            @Override
            public void onWeatherClicked() {
                showIndexDialog();
            }
        });
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "resultPge").send();
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // The list order here is the index order the tab listener uses: 0 temperature, 1 air
        // pressure, 2 humidity.
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three fragments to the container and shows the one at index 0, so the
        // temperature fragment is visible first.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);
        // Shown before either branch below; only the callbacks in requestWeatherWith hide it
        // again.
        showLoading();
        // Needs both the fine-location permission and an enabled GPS provider. Otherwise the
        // request uses the default coordinates with no city name set.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "location_permission_granted").send();
        } else {
            requestWeatherWith(null, null, null, latitude, longitude);
        }
    }


    /**
     * 逆编码请求 -- 获取地区
     *
     * @param location 经纬度
     */
    private void reverseGeocode(final Location location) {
        if (location != null) {
            //获取地理定位
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    // Runs on an IO thread because getFromLocation blocks; at most one address is
                    // asked for.
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> adds) {
                    //解析定位结果
                    if (adds != null && adds.size() > 0) {
                        Address address = adds.get(0);
                        if (address != null) {
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            // The coordinates sent to the weather request become the geocoded
                            // address's coordinates rather than the raw fix.
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            String addr = "address--->" + address.toString();
                            QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "showDate_success").send();
                        }
                    }
                    // Weather is requested whether or not an address came back. With no address
                    // the current coordinates are used, which are the defaults on first load.
                    requestWeatherWith(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoder failure still leads to a request with the current coordinates, so
                    // the loading dialog is hidden by that request's callback.
                    requestWeatherWith(null, null, null, latitude, longitude);
                }
            });
        }

    }

    /**
     * Callers use one of two forms: id-based (locationId and cityName, coordinates null) or
     * coordinate-based (only lat and lng). Both callbacks hide the loading dialog, and a null
     * response is ignored.
     */
    private void requestWeatherWith(String locationId, String cityName, String locationName, String lat, String lng) {
        WeatherRequests.getInstance().queryWeatherByAddress(locationId, cityName, locationName, lat, lng, new NetworkService.RequestCallback<WeatherBean>() {
            @Override
            public Class<WeatherBean> getClazz() {
                return WeatherBean.class;
            }

            @Override
            public void onError(String msg) {
                hideLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.showToast(msg);
                }
            }

            @Override
            public void onSuccess(WeatherBean response) {
                if (response != null) {
                    weatherResponse = response;
                    updateWeatherViews();
                }
                hideLoading();
            }
        });
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        goHome();
    }


    private void onAreaClicked() {
        openCityChange();
    }

    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // Stays empty if neither provider is listed or getProviders throws.
        String locationProvider = "";
        try {
            List<String> providers = locationManager.getProviders(true);
            // The network provider is preferred over GPS when both are enabled, even though init
            // checked only the GPS provider.
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    String latStr = "latitude--->" + location.getLatitude();
                    String longStr = "longitude--->" + location.getLongitude();
                    reverseGeocode(location);
                }
                // The listener unregisters itself after the first callback, so only one fix is
                // used per screen load.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {

            }
        };
        // Zero minimum time and distance ask for a fix as soon as one is available.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }


    private void onChangeCityClicked() {
        openCityChange();
    }

    /**
     * Back and remeasure both go to TemperatureMeasureActivity and finish this screen, so it does not stay on
     * the back stack.
     */
    private void goHome() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * 更新页面数据
     */
    private void updateWeatherViews() {
        // The area label prefers the result's city, then the response's location name, and
        // otherwise is cleared.
        if (weatherResponse != null) {
            locationId = weatherResponse.getLocationId();
            if (weatherResponse.getResult() != null) {
                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    areaText.setText(weatherResponse.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                    areaText.setText(weatherResponse.getLocationName());
                } else {
                    areaText.setText("");
                }
                // temperature
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                // airPressure
                if (airPressureFragment != null && airPressureFragment.isAdded()) {
                    airPressureFragment.updatePressure(weatherResponse.getResult().getAir_press());
                }
                // humidity
                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.updateHumidity(weatherResponse.getResult().getHumidity());
                }
            }
            // The feels-like text comes from a separate nested object; each level is null-checked
            // before use.
            if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null && weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                // 体感温度
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeelingText(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeelingText(null);
            }
        }
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            List<WeatherIndexItem> indexItems = new ArrayList<>();
            // Each map key is copied into its item via setKey so the item carries its own name.
            // Null values are still appended to the list. Item order follows the map's iteration
            // order.
            for (Map.Entry<String, WeatherIndexItem> entry : weatherResponse.getResult().getIndex().entrySet()) {
                WeatherIndexItem item = entry.getValue();
                if (item != null) {
                    item.setKey(entry.getKey());
                }
                indexItems.add(item);
            }
            if (displayIndexList == null) {
                displayIndexList = new ArrayList<>();
            }
            displayIndexList.clear();
            if (allIndexList == null) {
                allIndexList = new ArrayList<>();
            }
            allIndexList.clear();
            // For 10 entries, display gets items 0–2 and all gets items 0–6, and the loop breaks
            // at i = 7. For 2 entries, both lists get the same 2 items.
            for (int i = 0; i < indexItems.size(); i++) {
                if (i < 3) {
                    displayIndexList.add(indexItems.get(i));
                }
                if (i < 7) {
                    allIndexList.add(indexItems.get(i));
                } else {
                    break;
                }
            }
            if (indexAdapter != null) {
                indexAdapter.setDatas(displayIndexList);
                indexAdapter.notifyDataSetChanged();
            }
        }
    }


    private void showIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // which prevents a double add on fast repeated clicks.
        if (getSupportFragmentManager().isDestroyed() || weatherIndexDialog.isAdded()) {
            return;
        }
        weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", allIndexList);
    }

    private void bindViews() {
        // topBar
        backButton = (ImageView) findViewById(R.id.iv_back);
        areaText = (TextView) findViewById(R.id.tv_area);
        changeCityText = (TextView) findViewById(R.id.tv_change);
        // groupTab
        tabGroup = (RadioGroup) findViewById(R.id.rg_group);
        thermometerRadio = (RadioButton) findViewById(R.id.rb_thermometer);
        airPressureRadio = (RadioButton) findViewById(R.id.rb_air_pressure);
        humidityRadio = (RadioButton) findViewById(R.id.rb_humidity);
        fragmentContainer = (FrameLayout) findViewById(R.id.fl_container);
        indexBanner = (Banner) findViewById(R.id.weather_index_banner);
        remeasureText = (TextView) findViewById(R.id.tv_remeasure);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(changeCityText, () -> onChangeCityClicked());
        QfqFunctionUtil.setClickEvent(areaText, () -> onAreaClicked());
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group != null) {
                    // The checked tab's text grows to 18 and every other radio button drops to 16.
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View child = group.getChildAt(i);
                        if (child instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) child;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // Maps the checked button id to the fragment index set in init. Unknown ids stay
                // at -1 and switch nothing.
                int selectedIndex = -1;
                if (checkedId == R.id.rb_thermometer) {
                    selectedIndex = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    selectedIndex = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    selectedIndex = 2;
                }
                // The bounds check keeps showHide within the three-element list.
                if (selectedIndex != -1 && fragments != null && selectedIndex < fragments.size()) {
                    FragmentUtils.showHide(selectedIndex, fragments);
                }
                QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickTab").send();
            }
        });
        QfqFunctionUtil.setClickEvent(remeasureText, () -> onRemeasureClicked());
    }

    private void openCityChange() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "changeCity").send();
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Request code 5000 is the one onActivityResult checks for.
        startActivityForResult(intent, 5000);
    }

    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "clickback").send();
        goHome();
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ContentLoadingDialog();
        }
        // Prevents adding the same dialog twice when showLoading runs while it is already showing.
        if (getSupportFragmentManager().isDestroyed() || loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.show(getSupportFragmentManager(), "loading");
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            // Allowing state loss lets a network callback that arrives after the activity saved
            // its state still dismiss the dialog.
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener if no fix arrived before the screen closed; otherwise
        // onLocationChanged has already removed it.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 5001 with a data intent is handled; any other result leaves the screen
        // unchanged.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int locationType = data.getIntExtra("type", -1);
            int extraLocationId = data.getIntExtra("locationId", -1);
            String extraLocationName = data.getStringExtra("locationName");
            String extraLatitude = data.getStringExtra("latitude");
            String extraLongitude = data.getStringExtra("longitude");
            // Type 1 is a coordinate-based pick and needs both latitude and longitude to be
            // non-empty.
            if (locationType == 1) {
                if (!StringUtils.isEmpty(extraLatitude) && !StringUtils.isEmpty(extraLongitude)) {
                    latitude = extraLatitude;
                    longitude = extraLongitude;
                    // With no known city, the first coordinate pick always triggers a request.
                    if (StringUtils.isEmpty(currentCityName)) {
                        currentCityName = extraLocationName;
                        requestWeatherWith(null, null, null, latitude, longitude);
                    } else if (!StringUtils.isEmpty(extraLocationName)) {
                        // The same name as currentCityName with forceRefresh false sends no
                        // request; a request clears forceRefresh.
                        if (!currentCityName.equals(extraLocationName) || forceRefresh) {
                            forceRefresh = false;
                            currentCityName = extraLocationName;
                            requestWeatherWith(null, null, null, latitude, longitude);
                        }
                    }
                }
            } else {
                // Types 2 and 3 are id-based picks and need a real id. A missing extra reads as -1
                // and is ignored.
                if ((locationType == 2 || locationType == 3) && extraLocationId != -1) {
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = "" + extraLocationId;
                        forceRefresh = true;
                        requestWeatherWith(locationId, extraLocationName, null, null, null);
                    } else {
                        String newLocationId = "" + extraLocationId;
                        // For example, locationId "101" and pick 101 returns with no request. Pick
                        // 202 stores "202", sets forceRefresh and requests by id.
                        if (locationId.equals(newLocationId)) {
                            return;
                        }
                        locationId = newLocationId;
                    }
                    forceRefresh = true;
                    requestWeatherWith(locationId, extraLocationName, null, null, null);
                }
            }
        }
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // Views must be bound first because bindListeners and init dereference them.
        bindViews();
        bindListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }
}
