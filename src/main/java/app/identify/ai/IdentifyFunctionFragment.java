/*
 * Shows a grid of tool entries whose look and membership depend on fragment arguments, and routes
 * taps to the matching screen. onCreateView reads the style number, a comma-separated list of type
 * ids and the AI flag. buildItems makes one GridItem per itemTypes entry from parallel title, icon
 * and background arrays and keeps only the listed ids. prepareItems then assigns spans, layouts
 * and descriptions, hands the list to IdentifyTypeAdapter and refreshes expired tokens. A tap
 * passes through handleType (camera permission) and checkUsageLimit (VIP and stored usage count),
 * and optionally an ad dialog, before openFunction starts the screen.
 */
package app.identify.ai;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.BaseFragment;
import app.ocr.capture.OcrCameraActivity;
import app.identify.result.FaceTransformActivity;
import app.identify.adapter2.IdentifyTypeAdapter;
import app.tools.identify.ui.identify.measure.temperature.TemperatureMeasureActivity;
import app.qrcode.ui.GenerateQrCodeIndexActivity;
import app.identify.scan.ScanActivity;
import app.identify.pub.ui.pub.dialog.permission.CameraPermissionTipDialog;
import app.identify.dialog.AdCommonTipDialog;
import identify.dialog.ThermalImageGuideDialog;
import app.decoration.GridSpanSpacingDecoration;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.GridItem;
import com.newscan.panoramic.R;
import sdk.api.ServiceRegistry;

import app.core.GuideSettings;
import app.core.IdentifyManager;
import app.core.TokenManager;
import app.core.VipManager;

import callback.AlbumPermissionCallback;

import vch.qqf.common.utils.Base64Utils;

public class IdentifyFunctionFragment extends BaseFragment {

    private RecyclerView recyclerView;

    private IdentifyTypeAdapter adapter;
    /**
     * Filtered list shown by the adapter. It is null until the first buildItems call creates it,
     * and is then cleared and refilled on each call in the order of the ids in typeIds.
     */
    private List<GridItem> items;
    /**
     * Layout style from the arguments. Styles 3, 4, 5 and 6 choose their own icon and layout sets,
     * while any other value, including the default 2, falls to the default branches in buildItems
     * and prepareItems.
     */
    private int styleType = 2;
    /**
     * Comma-separated item type ids to show; when null or empty the grid gets no items.
     */
    private String typeIds;
    /**
     * Chooses which type-id array openFunction passes to IdentifyManager for the generic identify
     * screens.
     */
    private boolean isFromAi = false;

    /**
     * Created on first use and kept, so its result listener is attached only once.
     */
    private AdCommonTipDialog adDialog;
    /**
     * Created on first use and reused; its callback is replaced on every show so it carries the
     * latest tapped type.
     */
    private CameraPermissionTipDialog permissionDialog;

    /**
     * The bundle keys here must match those read in onCreateView. typeIds uses the ITEM_TYPE
     * numbers, e.g. "3,4" shows fruit then plant.
     */
    public static IdentifyFunctionFragment newInstance(int indexStyleType, String typeIds, boolean isFromAi) {
        Bundle bundle = new Bundle();
        bundle.putInt("indexStyleType", indexStyleType);
        bundle.putString("typeIds", typeIds);
        bundle.putBoolean("isFromAi", isFromAi);
        IdentifyFunctionFragment fragment = new IdentifyFunctionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        // The layout must contain rv_content, which findViews looks up.
        return R.layout.pub_identify_4_fragment_identify_function;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Without arguments the field defaults stay: style 2, no type ids (an empty grid) and
        // isFromAi false.
        if (getArguments() != null) {
            styleType = getArguments().getInt("indexStyleType", 2);
            typeIds = getArguments().getString("typeIds");
            isFromAi = getArguments().getBoolean("isFromAi");
        }
        // Order matters: setupRecyclerView creates the adapter that prepareItems fills, and
        // buildItems must create items first because prepareItems iterates it without a null
        // check.
        findViews();
        setupRecyclerView();
        buildItems();
        prepareItems();
    }

    private void findViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
    }

    private void setupRecyclerView() {
        // Style 4 gets three columns with 10dp spacing, style 6 two columns with 10dp, and every
        // other style two columns with 15dp. The span values set in prepareItems are chosen
        // against these column counts.
        if (styleType == 4) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 3));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (styleType == 6) {
                recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(10), 2));
            } else {
                recyclerView.addItemDecoration(new GridSpanSpacingDecoration(SizeUtils.dp2px(15), 2));
            }
        }
        // The adapter reports the tapped item type back; handleType ignores -1.
        adapter = new IdentifyTypeAdapter(this, styleType, new IdentifyTypeAdapter.OnTypeSelectedListener() {
            @Override
            public void onTypeSelected(int type) {
                handleType(type);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds one GridItem for each itemTypes index i from titleResIds[i], typeIconIds[i] and, when
     * present, typeBgIds[i]. Every one of these arrays must be at least as long as itemTypes, or
     * the loop throws ArrayIndexOutOfBoundsException.
     */
    private void buildItems() {
        List<GridItem> allItems = new ArrayList<>();

        int[] typeIconIds;
        // Stays null only for style 4, so those items get no background resource.
        int[] typeBgIds = null;

        if (styleType == 3) {

            typeIconIds = typeThreeIcons;
            typeBgIds = typeThreeBgs;

        } else if (styleType == 4) {
            typeIconIds = typeFourIcons;

        } else if (styleType == 5) {

            // 获取当前标题资源ID数组并扩展长度以容纳新增的两个玩法
            int[] baseTitles = titleResIds;
            // Grows both parallel arrays from 12 to typeFiveIcons.length (14), so indexes 12 and
            // 13 hold the red packet and thermal imaging items. They are instance fields replaced
            // in place, so a fragment in another style keeps 12 entries. A second call in style 5
            // copies to the same length and rewrites the same two slots.
            titleResIds = Arrays.copyOf(baseTitles, typeFiveIcons.length);
            int[] baseTypes = itemTypes;
            itemTypes = Arrays.copyOf(baseTypes, typeFiveIcons.length);
            // 追加标题与类型
            titleResIds[titleResIds.length - 2] = R.string.pub_identify_take_photos_brought_a_red_envelope;
            itemTypes[itemTypes.length - 2] = ITEM_TYPE_RED_PACKET;

            titleResIds[titleResIds.length - 1] = R.string.pub_identify_thermal_imaging_scanner;
            itemTypes[itemTypes.length - 1] = ITEM_TYPE_SIMULATION_THERMAL_IMAGERY;

            typeIconIds = typeFiveIcons;
            typeBgIds = typeFiveBgs;
        } else if (styleType == 6) {

            typeIconIds = typeSixIcons;

            typeBgIds = typeSixBgs;

        } else {

            typeIconIds = defaultIconIds;

            typeBgIds = defaultBgIds;
        }


        //构建所有的功能项
        for (int i = 0; i < itemTypes.length; i++) {

            int type = itemTypes[i];

            String title = getResources().getString(titleResIds[i]);

            int iconResId = typeIconIds[i];

            GridItem item = new GridItem(type, title, iconResId);

            // For the red packet item the title string is passed through Base64Utils.decodeStr,
            // and the result replaces the title given to the constructor.
            if (itemTypes[i] == ITEM_TYPE_RED_PACKET) {
                item.setTitle(Base64Utils.decodeStr(getResources().getString(titleResIds[i])));
            }

            // Each background comes from the same index as the icon and title.
            if (typeBgIds != null) {
                item.setBgResId(typeBgIds[i]);
            }

            allItems.add(item);
        }


        //筛选出通过参数传送过来的支持的识别功能项
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();

        // Items follow the order of the ids, not of itemTypes: "12,3" gives count, then fruit.
        // Empty tokens, as in "3,,7", are skipped. A repeated id adds the same GridItem object
        // twice, and an id with no matching type adds nothing.
        if (!StringUtils.isEmpty(typeIds)) {
            // A token that Integer.parseInt rejects, such as "a" or " 3" with a leading space,
            // throws NumberFormatException. The catch ends the whole loop, so items added before
            // that token stay and all later tokens are dropped.
            try {
                String[] types = typeIds.split(",");
                for (int i = 0; i < types.length; i++) {
                    if (!StringUtils.isEmpty(types[i])) {
                        int type = Integer.parseInt(types[i]);
                        for (GridItem item : allItems) {
                            if (item.getType() == type) {
                                items.add(item);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets span, row layout and extra fields for each item by style, then passes the list to the
     * adapter. A layout resource id is stored as the item's view type.
     */
    private void prepareItems() {
        //根据UI样式进行View类型的预设
        for (GridItem item : items) {
            if (styleType == 4) {

                // In the three-column style 4 grid a span of 3 gives the measure item a row of its
                // own.
                if (item.getType() == ITEM_TYPE_MEASURE) {
                    item.setSpan(3);
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_measure_v4);
                } else {
                    item.setViewType(R.layout.pub_identify_4_item_identify_type_v4);
                }
            } else if (styleType == 5) {

                // In style 5 these types take both columns and use the image-title layout. Each
                // known type below gets its own title drawable, width fraction, ratio string and
                // description.
                if (item.getType() == ITEM_TYPE_MEASURE || item.getType() == ITEM_TYPE_COUNT_OBJECT ||
                        item.getType() == ITEM_TYPE_SIMULATION_THERMAL_IMAGERY || item.getType() == 15) {
                    item.setSpan(2);
                    item.setViewType(R.layout.pub_identify_4_item_layout_img_title_common_type_v5);

                    item.setImgBg(true);

                    if (item.getType() == ITEM_TYPE_MEASURE) {
                        item.setImgTitleResId(R.drawable.pub_identify_4_measure_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getResources().getString(R.string.pub_identify_measure_desc_v5));
                    } else if (item.getType() == ITEM_TYPE_COUNT_OBJECT) {

                        item.setImgTitleResId(R.drawable.pub_identify_4_count_object_title_v5);
                        item.setTitleWidthPercent(0.256f);
                        item.setTitleAspectRatio("h,189:43");
                        item.setDesc(getResources().getString(R.string.pub_identify_count_object_desc_v5));
                    } else if (item.getType() == ITEM_TYPE_SIMULATION_THERMAL_IMAGERY) {

                        item.setImgTitleResId(R.drawable.pub_identify_4_thermal_img_title_v5);
                        item.setTitleWidthPercent(0.384f);
                        item.setTitleAspectRatio("h,189:44");
                        item.setDesc(getResources().getString(R.string.pub_identify_simulate_thermal_imagery_desc));
                    }

                } else {

                    // Red packet and face age items take both columns. X-ray and body temperature
                    // items keep the default span and share the special layout with their own
                    // descriptions. Every other type gets the common v5 layout.
                    if (item.getType() == ITEM_TYPE_RED_PACKET) {
                        item.setSpan(2);
                        item.setDesc(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_get_red_envelope_desc)));
                        item.setViewType(R.layout.pub_identify_4_item_layout_general_type_v5);

                    } else if (item.getType() == ITEM_TYPE_X_RAY || item.getType() == ITEM_TYPE_SIMULATION_INFRARED_THERMAL_INSTRUMENT) {

                        item.setViewType(R.layout.pub_identify_4_item_layout_special_common_type_v5);
                        // The enclosing condition admits only the two types in the switch, so desc
                        // is set before use.
                        String desc = null;
                        switch (item.getType()) {
                            case ITEM_TYPE_X_RAY:
                                desc = getResources().getString(R.string.pub_identify_x_ray_desc);
                                break;
                            case ITEM_TYPE_SIMULATION_INFRARED_THERMAL_INSTRUMENT://体温测试器/测温仪
                                desc = getResources().getString(R.string.pub_identify_temperature_measure_desc);
                                break;
                        }
                        item.setDesc(desc);
                    } else if (item.getType() == ITEM_TYPE_AI_FACE_AGE_CHANGE) {
                        item.setSpan(2);
                        item.setDesc(getResources().getString(R.string.pub_identify_face_age_change_desc));
                        item.setViewType(R.layout.pub_identify_4_item_layout_face_age_change_v5);
                    } else {
                        item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v5);
                    }
                }
            } else if (styleType == 6) {
                // Style 6 gives every item both columns, one item per row.
                item.setSpan(2);
                item.setViewType(R.layout.pub_identify_4_item_layout_common_type_v6);
            } else if (styleType == 3) {
                item.setViewType(R.layout.pub_identify_4_item_identify_type);
            } else {
                // In the default styles only measure spans both columns of the two-column grid.
                if (item.getType() == ITEM_TYPE_MEASURE) {
                    item.setSpan(2);
                }
                item.setViewType(R.layout.pub_identify_4_item_identify_type_v2);
            }
        }
        if (adapter != null) {
            adapter.setItems(items);
        }

        // For token slots 1, 2 and 3 a refresh is requested only when TokenManager reports that
        // token expired. The null callback leaves the result unobserved here, and the check runs
        // again each time the view is created.
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }

        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, null);
        }
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, null);
        }
    }

    private void handleType(int type) {

        if (type == -1) {
            return;
        }

        // The QR code entry skips the camera check and goes straight to the usage check; every
        // other type needs camera permission first.
        if (type == ITEM_TYPE_QR_CODE_IDENTIFY) {
            //二维码识别

            checkUsageLimit(type);
        } else {
            boolean cameraFlag = checkCameraPermission();
            if (cameraFlag) {
                checkUsageLimit(type);
            } else {
                // When the dialog reports success, handleType runs again for the same type, so
                // permission is checked once more before continuing.
                showPermissionDialog(type);
            }
        }
    }

    /**
     * Maps the type to a stored usage-counter key and decides whether the ad dialog comes first.
     * Types without a key (X-ray, temperature, red packet, thermal imaging) open directly, as does
     * every type when logTag() returns false or the VIP is valid.
     */
    private void checkUsageLimit(int type) {

        String usageKey = null;
        switch (type) {
            case ITEM_TYPE_WHAT_IS_FRUIT:
            case ITEM_TYPE_WHAT_PLANT:
            case ITEM_TYPE_WHAT_ANIMAL:
            case ITEM_TYPE_WHAT_CAR:
                usageKey = "pic_identify_number_of_use";
                break;
            case ITEM_TYPE_AI_PAINTING:
            case ITEM_TYPE_AI_FACE_AGE_CHANGE:
                usageKey = "special_effects_number_of_use";
                break;
            case ITEM_TYPE_OCR:
                usageKey = "ocr_number_of_use";
                break;
            case ITEM_TYPE_QR_CODE_IDENTIFY:
                usageKey = "qr_code_number_of_use";
                break;
            case ITEM_TYPE_COUNT_OBJECT:
                usageKey = "count_number_of_use";
                break;
            case ITEM_TYPE_MEASURE:
                usageKey = "measure_number_of_use";
                break;
        }
        if (!StringUtils.isEmpty(usageKey) &&
                ServiceRegistry.getDeviceService().logTag()) {
            if (!VipManager.getInstance().isVipValid()) {
                int number = MMKV.defaultMMKV().decodeInt(usageKey, 0);
                // Only counts 2, 3 and -1 open directly; any other value shows the ad dialog
                // first. Example: a missing key reads 0, which is below 2 and not -1, so the
                // dialog appears, while a stored 3 opens at once. This class only reads the
                // counter and never writes it.
                if ((number < 2 || number > 3) && number != -1) {
                    showAdDialog(type);
                } else {
                    openFunction(type);
                }
            } else {
                openFunction(type);
            }

        } else {
            openFunction(type);
        }

    }

    private boolean checkCameraPermission() {
        return PermissionUtils.isGranted("CAMERA");
    }

    /**
     * Both the confirm and the cancel callbacks open the function. The type goes in through
     * showWithType and comes back in the callback.
     */
    private void showAdDialog(int type) {
        if (adDialog == null) {
            adDialog = new AdCommonTipDialog();
            adDialog.setResultListener(new AdCommonTipDialog.ResultListener() {
                @Override
                public void onConfirm(int type) {
                    openFunction(type);
                }

                @Override
                public void onCancel(int type) {
                    openFunction(type);
                }
            });
        }
        // Showing is skipped when the fragment is detached, its child FragmentManager is destroyed
        // or the dialog is already added. This keeps a show call off a dead manager and stops a
        // second copy on repeated taps.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!adDialog.isAdded()) {
                adDialog.showWithType(getChildFragmentManager(), type);
            }
        }
    }

    private void showPermissionDialog(int type) {
        if (permissionDialog == null) {
            permissionDialog = new CameraPermissionTipDialog();
        }

        // Set on every call so it captures the current type; a false result drops the tap.
        permissionDialog.setCallback(new AlbumPermissionCallback() {
            @Override
            public void onResult(boolean result) {
                if (result) {
                    handleType(type);
                }
            }
        });

        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.show(getChildFragmentManager(), "cameraPermissionTip");
            }
        }
    }

    /**
     * Routes each type to its screen. Fruit, plant, animal, car and any type not matched above
     * fall to the last branch.
     */
    private void openFunction(int type) {

        if (type == ITEM_TYPE_QR_CODE_IDENTIFY) {
            Intent intent = new Intent(getContext(), GenerateQrCodeIndexActivity.class);
            startActivity(intent);
        } else if (type == ITEM_TYPE_AI_PAINTING || type == ITEM_TYPE_AI_FACE_AGE_CHANGE) {
            FaceTransformActivity.start(getContext(), type);
        } else if (type == ITEM_TYPE_MEASURE) {
            IdentifyManager.getInstance().openGroundModeActivity(getContext(), true);
        } else if (type == ITEM_TYPE_X_RAY) {
            IdentifyManager.getInstance().openCategoryPage(getContext());
        } else if (type == ITEM_TYPE_SIMULATION_INFRARED_THERMAL_INSTRUMENT) {
            Intent intent = new Intent(getContext(), TemperatureMeasureActivity.class);
            startActivity(intent);
        } else if (type == ITEM_TYPE_COUNT_OBJECT) {
            IdentifyManager.getInstance().openIntroPage(getContext());
        } else if (type == ITEM_TYPE_RED_PACKET) {
            Intent intent = new Intent(getContext(), ScanActivity.class);
            startActivity(intent);
        } else if (type == ITEM_TYPE_SIMULATION_THERMAL_IMAGERY) {
            // When GuideSettings says the guide should show, a new ThermalImageGuideDialog appears
            // instead of a launch; otherwise launchGuide is called directly with true.
            boolean shouldGuide = GuideSettings.getInstance().shouldShowGuide();
            if (shouldGuide) {
                ThermalImageGuideDialog dialog = new ThermalImageGuideDialog();
                if (isAdded() && !getChildFragmentManager().isDestroyed()) {
                    if (!dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), "thermalImageGuide");
                    }
                }
            } else {
                GuideSettings.getInstance().launchGuide(getContext(), true);
            }
        } else if (type == ITEM_TYPE_OCR) {
            OcrCameraActivity.start(getContext());
        } else {
            // isFromAi picks IdentifyManager.selectedTypeIds over defaultTypeIds, and the tapped
            // type plus that array go to openIdentifyWithTypes.
            int[] array = isFromAi ? IdentifyManager.selectedTypeIds : IdentifyManager.defaultTypeIds;
            IdentifyManager.getInstance().openIdentifyWithTypes(getContext(), type, array);
        }
    }

    /**
     * Default-style icons. Index i must match itemTypes[i]: measure, QR, word (OCR), fruit, plant,
     * animal, car, AI painter, face age, X-ray, temperature, count.
     */
    private final int[] defaultIconIds = {R.drawable.pub_identify_4_measure_icon_v2,
            R.drawable.pub_identify_4_qr_code_icon_v2,
            R.drawable.pub_identify_4_word_icon_v2,
            R.drawable.pub_identify_4_fruit_icon_v2,
            R.drawable.pub_identify_4_plant_icon_v2,
            R.drawable.pub_identify_4_animal_icon_v2,
            R.drawable.pub_identify_4_car_icon_v2,
            R.drawable.pub_identify_4_ai_painter_icon_v2,
            R.drawable.pub_identify_4_face_age_change_icon_v2,
            R.drawable.pub_identify_4_x_ray_icon_v2,
            R.drawable.pub_identify_4_temperature_measure_icon_v2,
            R.drawable.pub_identify_4_count_icon_v2
    };

    /**
     * Default-style backgrounds, 12 entries in itemTypes order.
     */
    private final int[] defaultBgIds = {
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg,
            R.drawable.pub_identify_4_radius_10dp_ff8f0b_bg,
            R.drawable.pub_identify_4_radius_10dp_ff7c29_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_fb3465_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_fffb49d3_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_10dp_4d6aff_bg,
            R.drawable.pub_identify_4_radius_10dp_00d96f_bg,
            R.drawable.pub_identify_4_radius_10dp_ff4084f8_bg
    };


    /**
     * Style 3 icons; they and the style 3 backgrounds below both follow itemTypes order, 12
     * entries each.
     */
    private final int[] typeThreeIcons = {R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v3,//qr
            R.drawable.pub_identify_4_word_icon_v3,//word
            R.drawable.pub_identify_4_fruit_icon_v3,//fruit
            R.drawable.pub_identify_4_plant_icon_v3,//plant
            R.drawable.pub_identify_4_animal_icon_v3,//animal
            R.drawable.pub_identify_4_car_icon_v3,//car
            R.drawable.pub_identify_4_ai_painter_icon_v3,//ai_painter
            R.drawable.pub_identify_4_face_age_change_icon_v3,//face_age
            R.drawable.pub_identify_4_x_ray_icon_v3,//ray
            R.drawable.pub_identify_4_temperature_measure_icon_v3,//temperature
            R.drawable.pub_identify_4_count_icon_v3//count
    };

    private final int[] typeThreeBgs = {R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//00c79d
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff7227_bg,//ff7227
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4487f5_bg,//4487f5
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//00c79d
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,//ff8f29
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,//ffb50d
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,//5b76ed
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffff8f29_bg,//ff8f29
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ffffb50d_bg,//ffb50d
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff5b76ed_bg,//5b76ed
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff00c79d_bg,//00c79d
            R.drawable.pub_identify_4_radius_12dp_pub_identify_ff4889ff_bg};


    /**
     * Style 4 icons in itemTypes order; style 4 has no background array.
     */
    private final int[] typeFourIcons = {R.drawable.pub_identify_4_measure_icon_v4,
            R.drawable.pub_identify_4_qr_code_icon_v4,//qr
            R.drawable.pub_identify_4_word_icon_v4,//word
            R.drawable.pub_identify_4_fruit_icon_v4,//fruit
            R.drawable.pub_identify_4_plant_icon_v4,//plant
            R.drawable.pub_identify_4_animal_icon_v4,//animal
            R.drawable.pub_identify_4_car_icon_v4,//car
            R.drawable.pub_identify_4_ai_painter_icon_v4,//ai_painter
            R.drawable.pub_identify_4_face_age_change_icon_v4,//face_age
            R.drawable.pub_identify_4_x_ray_icon_v4,//ray
            R.drawable.pub_identify_4_temperature_measure_icon_v4,//temperature
            R.drawable.pub_identify_4_count_icon_v4//count
    };


    /**
     * Style 5 icons, 14 entries to cover the two items appended in buildItems. The measure, count,
     * red packet and thermal imaging slots hold 0 instead of an icon resource.
     */
    private final int[] typeFiveIcons = {
            0,
            R.drawable.pub_identify_4_qr_code_icon_v5,
            R.drawable.pub_identify_4_word_icon_v5,
            R.drawable.pub_identify_4_fruit_icon_v5,
            R.drawable.pub_identify_4_plant_icon_v5,
            R.drawable.pub_identify_4_animal_icon_v5,
            R.drawable.pub_identify_4_car_icon_v5,
            R.drawable.pub_identify_4_ai_painter_icon_v5,
            R.drawable.pub_identify_4_face_age_change_icon_v5_special,
            R.drawable.pub_identify_4_x_ray_icon_v5_2,//ray
            R.drawable.pub_identify_4_temperature_measure_icon_v5_2,//temperature
            0,
            0,
            0
    };

    /**
     * Style 5 backgrounds, also 14 entries; the red packet slot at index 12 holds 0.
     */
    private final int[] typeFiveBgs = {
            R.drawable.pub_identify_4_measure_v5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffff_bg,
            R.drawable.pub_identify_4_radius_10dp_ffff4f79_bg,
            R.drawable.pub_identify_4_radius_15dp_fffebb6c_to_fffe8b1e_bg,
            R.drawable.pub_identify_4_radius_15dp_ff10e3a2_to_ff07bf83_bg,
            R.drawable.pub_identify_4_count_object_bg_v5,
            0,
            R.drawable.pub_identify_4_thermal_img_bg_v5,
    };

    /**
     * Style 6 icons; they and the style 6 backgrounds below follow itemTypes order, 12 entries
     * each.
     */
    private final int[] typeSixIcons = { R.drawable.pub_identify_4_measure_icon_v6,
            R.drawable.pub_identify_4_qr_code_icon_v6,//qr
            R.drawable.pub_identify_4_word_icon_v6,//word
            R.drawable.pub_identify_4_fruit_icon_v6,//fruit
            R.drawable.pub_identify_4_plant_icon_v6,//plant
            R.drawable.pub_identify_4_animal_icon_v6,//animal
            R.drawable.pub_identify_4_car_icon_v6,//car
            R.drawable.pub_identify_4_ai_painter_icon_v6,//ai_painter
            R.drawable.pub_identify_4_face_age_change_icon_v6,//face_age
            R.drawable.pub_identify_4_x_ray_icon_v6,//ray
            R.drawable.pub_identify_4_temperature_measure_icon_v6,//temperature
            R.drawable.pub_identify_4_count_icon_v6//count
    };
    private final int[] typeSixBgs = {
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ffffd476_to_ffffecae_bg,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffd2c8ff_to_ffebe6ff_bg,
            R.drawable.pub_identify_4_radius_15dp_ffffc0a6_to_ffffe1d2_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff,
            R.drawable.pub_identify_4_radius_15dp_ff84e6c6_to_ffbaf4e5_bg,
            R.drawable.pub_identify_4_radius_15dp_ffb3cdff_to_ffd9e8ff
    };

    /**
     * Not final because style 5 replaces it with a longer copy; each entry lines up with the same
     * index of itemTypes.
     */
    private int[] titleResIds = {R.string.pub_identify_measure,
            R.string.pub_identify_qr_code_identify,
            R.string.pub_identify_word_identify,
            R.string.pub_identify_fruit_identify,
            R.string.pub_identify_plant_identify,
            R.string.pub_identify_animal_identify,
            R.string.pub_identify_car_identify,
            R.string.pub_identify_ai_painter,
            R.string.pub_identify_face_age_change,
            R.string.pub_identify_X_ray_simulator,
            R.string.pub_identify_temperature_measurement,
            R.string.pub_identify_scan_count};


    private static final int ITEM_TYPE_QR_CODE_IDENTIFY = 1;//扫码识别
    private static final int ITEM_TYPE_OCR = 2;//OCR
    /**
     * These values are the ids in typeIds, the values the adapter callback returns and the cases
     * matched in checkUsageLimit and openFunction.
     */
    private static final int ITEM_TYPE_WHAT_IS_FRUIT = 3;
    private static final int ITEM_TYPE_WHAT_PLANT = 4;
    private static final int ITEM_TYPE_WHAT_ANIMAL = 5;
    private static final int ITEM_TYPE_WHAT_CAR = 6;
    private static final int ITEM_TYPE_MEASURE = 7;
    private static final int ITEM_TYPE_X_RAY = 8;
    private static final int ITEM_TYPE_AI_FACE_AGE_CHANGE = 9;
    private static final int ITEM_TYPE_AI_PAINTING = 10;
    private static final int ITEM_TYPE_SIMULATION_INFRARED_THERMAL_INSTRUMENT = 11;
    private static final int ITEM_TYPE_COUNT_OBJECT = 12;
    private static final int ITEM_TYPE_RED_PACKET = 13;
    private static final int ITEM_TYPE_SIMULATION_THERMAL_IMAGERY = 14;


    /**
     * Source order for the grid and the index order for every title, icon and background array.
     * Not final because style 5 swaps in a longer copy.
     */
    private int[] itemTypes = {ITEM_TYPE_MEASURE, ITEM_TYPE_QR_CODE_IDENTIFY,
            ITEM_TYPE_OCR, ITEM_TYPE_WHAT_IS_FRUIT, ITEM_TYPE_WHAT_PLANT,
            ITEM_TYPE_WHAT_ANIMAL, ITEM_TYPE_WHAT_CAR, ITEM_TYPE_AI_PAINTING,
            ITEM_TYPE_AI_FACE_AGE_CHANGE, ITEM_TYPE_X_RAY, ITEM_TYPE_SIMULATION_INFRARED_THERMAL_INSTRUMENT,
            ITEM_TYPE_COUNT_OBJECT
    };

    /**
     * Returns a fixed literal and reads no fragment state.
     */
    public static double placeholderValue() {
		return 0.967035439918573;
	}

}
