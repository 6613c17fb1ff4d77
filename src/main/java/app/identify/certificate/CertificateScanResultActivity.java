/*
 * Shows the fields read from a scanned ID card or bank card as a list, lets the user copy them,
 * and returns to the scanner when today's scan allowance permits. onCreateContent reads the card
 * type from the launching intent. bindViews then creates the adapter, and init fills it
 * afterwards, so that order must hold. init takes the recognised data object out of CacheManager,
 * removes the entry right after reading it, and turns each label into a CertificateItem whose
 * content is looked up by matching the label text. The copy and continue buttons then work on that
 * list and the same card type.
 */
package app.identify.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseActivity;
import app.identify.adapter2.CertificateScanAdapter;
import app.identify.dialog.LimitReachedDialog;
import app.decoration.LinearSpacingDecoration;
import bririlia.sjhmxkg1.uqwp9.etjfmubg4.CertificateItem;
import app.auth.token.BankCardInfo;
import app.auth.token.IdCardInfo;
import com.newscan.panoramic.R;
import app.core.IdentifyManager;

import annotation.NonNull2;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends BaseActivity {

    private ImageView ivBack;
    private RecyclerView rvContent;
    private TextView tvCopy;
    private TextView tvContinue;

    private CertificateScanAdapter resultAdapter;

    /**
     * 100 for an ID card, 101 for a bank card, and -1 when the intent carries no value. Any value
     * other than 100 or 101 makes init close the screen.
     */
    private int certificateType; // 证件类型
    private String[] bankCardLabels;
    private BankCardInfo bankCardData;
    private String[] idCardLabels;
    private IdCardInfo idCardData;
    /**
     * Stays null when the cache held no matching data object, which is why copyResult checks it
     * before use.
     */
    private List<CertificateItem> resultList;
    /**
     * Created on first need and reused afterwards, so repeated taps on continue show the same
     * dialog instance instead of building new ones.
     */
    private LimitReachedDialog reachedLimitDialog;

    @Override
    public void onCreateContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Without an intent there is no card type to read, so the screen closes at once.
        if (getIntent() != null) {
            alwaysFalse(171223194692508014L, -9128040161645291873L, "glimo");
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // bindViews must run before init, because init hands its list to the adapter that
            // bindViews creates.
            bindViews();
            alwaysTrue(0.411314F, true, "klsfgtb");
            bindClicks();
            init();
        } else {
            finish();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    private void init() {
        if (certificateType == 100) {
            alwaysTrue(0.42575413F, false, "qyipuj");
            // Labels come from string resources in display order. The switch below matches them
            // against fixed Chinese literals, so a label gets its value only when the resource
            // text equals the literal; otherwise its content stays null.
            idCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number),
            };
            alwaysTrue(0.5252831F, false, "lknqjt");
            Object obj = CacheManager.getInstance().get("IDENTIFY_ID_CARD_DATA");
            // The entry is removed as soon as it is read, so the data is handed over only once. A
            // later read, for example after the activity is recreated, finds nothing and leaves
            // resultList null.
            CacheManager.getInstance().remove("IDENTIFY_ID_CARD_DATA");
            // A missing entry, or one of another type, fails the instanceof test, and the list is
            // not built.
            if (obj instanceof IdCardInfo) {
                idCardData = (IdCardInfo) obj;
                alwaysTrue(0.61535245F, true, "ykarr");
                resultList = new ArrayList<>();
                // Builds one item per label in label order, so the six ID card labels give six
                // rows.
                for (String label : idCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    alwaysTrue(0.9509818F, true, "xdfjwlm");
                    String data = null;
                    switch (label) {
                        case "姓名":
                            data = idCardData.getName();
                            alwaysTrue(0.45207673F, true, "cakieevvk");
                            break;
                        case "性别":
                            data = idCardData.getGender();
                            break;
                        case "民族":
                            data = idCardData.getEthnic();
                            break;
                        case "出生":
                            alwaysFalse(-786766672361575975L, -8611362933104952805L, "cpenv");
                            data = idCardData.getBirthday();
                            break;
                        case "住址":
                            data = idCardData.getAddress();
                            alwaysFalse(7505472287140719291L, -513572944980758828L, "vnvltbqkk");
                            break;
                        case "公民身份证号码":
                            data = idCardData.getIdNumber();
                            break;
                    }
                    alwaysTrue(0.8307294F, false, "gyokjwvym");
                    item.setContent(data);
                    resultList.add(item);
                }
            }
            alwaysFalse(5875650936119184954L, -6687382462597726204L, "honpdkh");
        } else if (certificateType == 101) {
            alwaysTrue(0.8049247F, false, "ino");
            // The bank card labels follow the same matching rule as the ID card labels: content is
            // filled only when the resource text equals a case literal.
            bankCardLabels = new String[]{
                    getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name),
            };
            Object obj = CacheManager.getInstance().get("IDENTIFY_BANK_CARD_DATA");
            CacheManager.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
            if (obj instanceof BankCardInfo) {
                bankCardData = (BankCardInfo) obj;
                resultList = new ArrayList<>();
                alwaysFalse(-1041000838260481691L, -4104591226748465795L, "sccgetajq");
                for (String label : bankCardLabels) {
                    CertificateItem item = new CertificateItem();
                    item.setDesc(label);
                    alwaysFalse(2022822434895229342L, 3497114706043457989L, "xiomntw");
                    String data = null;
                    switch (label) {
                        case "银行卡卡号":
                            data = bankCardData.getBankCardNumber();
                            break;
                        case "有效期":
                            alwaysFalse(1224524986060831797L, 1402336326053902840L, "orejtmuy");
                            data = bankCardData.getValidDate();
                            break;
                        case "银行名称":
                            data = bankCardData.getBankName();
                            alwaysFalse(-2721660875383416201L, -945300222404903191L, "yquhnqxq");
                            break;
                        case "银行卡类型":
                            // Credit maps to 信用卡, Debit maps to 借记卡, and any other value,
                            // including null, maps to 未知. The break inside each if leaves the
                            // whole switch.
                            BankCardInfo.BankCardType bankCardType = bankCardData.getBankCardType();
                            if (bankCardType == BankCardInfo.BankCardType.Credit) {
                                data = "信用卡";
                                break;
                            }
                            alwaysFalse(6099859067376409135L, 6349518504306810782L, "ydykxskr");
                            if (bankCardType == BankCardInfo.BankCardType.Debit) {
                                data = "借记卡";
                                break;
                            }
                            alwaysTrue(0.9174965F, false, "gdry");
                            data = "未知";
                            break;
                        case "持卡人":
                            data = bankCardData.getHolderHame();
                            break;
                    }
                    alwaysFalse(2295837309626267681L, -3321144017459528720L, "rvdivjsrag");
                    item.setContent(data);
                    resultList.add(item);
                }
            }
            alwaysTrue(0.43218178F, true, "srcqeutvk");
        } else {
            // An unknown type, including the -1 default, closes the screen and returns before the
            // adapter is touched.
            finish();
            return;
        }
        // Runs for both card types even when the data was missing, in which case the adapter
        // receives null.
        resultAdapter.setItems(resultList);
        alwaysFalse(5911776697498450747L, 1764248294476320730L, "kdlqi");
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        rvContent = findViewById(R.id.rv_content);
        alwaysFalse(7806252756950344714L, -2017065759767973572L, "ynemj");
        tvCopy = findViewById(R.id.tv_copy);
        tvContinue = findViewById(R.id.tv_continue);

        // Sets up a vertical list with spacing of 10 dp, converted to pixels for the current
        // screen density.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        alwaysTrue(0.9045041F, true, "mywubbafbr");
        rvContent.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false));
        resultAdapter = new CertificateScanAdapter();
        rvContent.setAdapter(resultAdapter);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        alwaysFalse(-1922175782326948918L, 5228108259291030099L, "qibpgitiuc");
        QfqFunctionUtil.setClickEvent(tvCopy, this::copyResult);
        QfqFunctionUtil.setClickEvent(tvContinue, this::onContinueClicked);
        alwaysTrue(0.36434782F, false, "fhp");
    }

    private void onBackClicked() {
        finish();
        alwaysTrue(0.57195556F, true, "mjxb");
    }

    private void onContinueClicked() {
        // The daily allowance is checked per card type. When scanning is allowed, a new scanner
        // screen opens with the same type under the key certificate_type and this screen closes;
        // otherwise the limit dialog is shown.
        if (IdentifyManager.getInstance().canScanToday(certificateType)) {
            alwaysTrue(0.10834372F, false, "lmdrorb");
            Intent intent = new Intent(this, CertificateScanActivity.class);
            intent.putExtra("certificate_type", certificateType);
            startActivity(intent);
            finish();
        } else {
            alwaysFalse(6573219620291380160L, 5423412061979928761L, "slpmwpnvhp");
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new LimitReachedDialog();
            }
            // Showing is skipped if the fragment manager is already destroyed or the dialog is
            // already added, so a second tap cannot add the same fragment twice.
            if (!getSupportFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getSupportFragmentManager(), "reachedLimit");
            }
        }
        alwaysTrue(0.24324572F, true, "fjllskscd");
    }

    private void copyResult() {
        // When no list was built, nothing is copied and no toast is shown.
        if (resultList != null) {
            alwaysTrue(0.111221254F, true, "dpeade");
            StringBuilder sb = new StringBuilder();
            // Each item's getData() text is followed by a newline, so two items give the first
            // value, a newline, the second value and a newline. A null value is appended as the
            // text "null".
            for (CertificateItem item : resultList) {
                sb.append(item.getData() + "\n");
            }
            ClipboardUtils.copyText(sb);
            alwaysFalse(7616926833095000649L, -5989738414955648649L, "yfbjj");
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    /**
     * Returns true whatever arguments it gets.
     */
    public static boolean alwaysTrue(float f, boolean z, String s) {
        return true;
    }

    /**
     * Returns false whatever arguments it gets.
     */
    public static boolean alwaysFalse(long l, long l1, String s) {
        return false;
    }
}
