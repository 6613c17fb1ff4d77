/*
 * Describes a barcode request: encoding and format codes, a message, a label, an enabled flag, a
 * barcodes list that setBarcode fills with BarcodeEntry values, and several nested messages.
 * Nested getters fall back to each type's default instance when their field is null. The has
 * methods test single bits of bitField0 instead of looking at the fields. The one-based 䅖
 * dispatcher supplies the schema, new instances, a JsonCallback and the shared DEFAULT_INSTANCE.
 */
package proto.messages;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;

import java.util.List;

import ud55.u138b_2;
import ud55.u1792_2;
import ud55.u18dd_2;
import ud55.u3ce8_2;
import ud55.u3fb3_2;

@SuppressWarnings("all")
public final class BarcodeRequest extends u1792_2 implements u3ce8_2 {
    private static final BarcodeRequest DEFAULT_INSTANCE;

    static {
        BarcodeRequest barcodeRequest = new BarcodeRequest();
        DEFAULT_INSTANCE = barcodeRequest;
        u1792_2.സ(BarcodeRequest.class, barcodeRequest);
    }

    /**
     * 位掩码, 用于 has 方法判断字段是否存在
     */
    private int bitField0;

    /**
     * Raw number; getEncoding maps it through VideoBridgeListener.forNumber.
     */
    private int encoding;

    /**
     * Raw number; getFormatCode maps it through FeatureGate.forNumber.
     */
    private int formatCode;

    private AdInfoUtil meta;

    private RequestDetails details;

    private double scale;

    /**
     * Starts at 2 and is set to 0 or 1 only by the dispatcher's fallback branch.
     */
    private byte memoizedIsInitialized = 2;

    private String message;

    private zzdb defaultEncoding;

    private zzdb secondaryEncoding;

    /**
     * setBarcode may replace this object with the result of u1792_2.ᆈ before writing to it.
     */
    private u138b_2 barcodes;

    private u18dd_2 results;

    /**
     * 标签
     */
    private String label;

    /**
     * 标签列表
     */
    private u138b_2 tags;

    /**
     * 是否启用
     */
    private boolean enabled;

    private RequestExtras extras;

    private DeleteListener cropRegion;

    private BarcodeInfo scanConfig;

    private FrameInfo frame;

    private u3fb3_2 location;

    private ImageMetadata options;

    private ErrorInfo imageInfo;

    private BarcodeHints hints;

    private BarcodeRequest() {
        this.defaultEncoding = zzdb.zzb;
        this.message = "";
        this.barcodes = u1792_2.ᦹ();
        this.results = u1792_2.ਤ();
        this.label = "";
        this.tags = u1792_2.ᦹ();
        // enabled starts true, while the other boolean fields keep Java's false default.
        this.enabled = true;
        // Runs after defaultEncoding is assigned, so both fields start out referring to the same
        // zzdb.zzb object.
        this.secondaryEncoding = this.defaultEncoding;
    }

    public static void setBarcode(BarcodeRequest barcodeRequest, int i, BarcodeEntry entry) {
        // getClass() on a null entry throws NullPointerException before the list is touched.
        entry.getClass();
        u138b_2 list = barcodeRequest.barcodes;
        // When Ṙ() returns false on the current list, the field is first replaced by
        // u1792_2.ᆈ(list), and the write goes to that replacement.
        if (!list.Ṙ()) {
            barcodeRequest.barcodes = u1792_2.ᆈ(list);
        }
        // List.set replaces the element at i, so i must index an existing element and the count
        // does not grow.
        barcodeRequest.barcodes.set(i, entry);
    }

    public final RequestExtras getExtras() {
        RequestExtras extras2 = this.extras;
        // This getter and the nested getters below never return their null field; each substitutes
        // its type's default instance (u3fb3_2.ᅑ() for location). The has methods, not these
        // getters, report whether a value was set.
        return extras2 == null ? RequestExtras.getDefaultInstance() : extras2;
    }

    public final DeleteListener getCropRegion() {
        DeleteListener cropRegion2 = this.cropRegion;
        return cropRegion2 == null ? DeleteListener.getDefaultInstance() : cropRegion2;
    }

    public final int getBarcodeCount() {
        return this.barcodes.size();
    }

    public final BarcodeInfo getScanConfig() {
        BarcodeInfo scanConfig2 = this.scanConfig;
        return scanConfig2 == null ? BarcodeInfo.getDefaultInstance() : scanConfig2;
    }

    public final BarcodeHints getHints() {
        BarcodeHints hints2 = this.hints;
        return hints2 == null ? BarcodeHints.getDefaultInstance() : hints2;
    }

    public final FrameInfo getFrame() {
        FrameInfo frame2 = this.frame;
        return frame2 == null ? FrameInfo.getDefaultInstance() : frame2;
    }

    public final u3fb3_2 getLocation() {
        u3fb3_2 location2 = this.location;
        return location2 == null ? u3fb3_2.ᅑ() : location2;
    }

    public final ImageMetadata getOptions() {
        ImageMetadata options2 = this.options;
        return options2 == null ? ImageMetadata.getDefaultInstance() : options2;
    }

    public final AdInfoUtil getMeta() {
        AdInfoUtil meta2 = this.meta;
        return meta2 == null ? AdInfoUtil.getDefaultInstance() : meta2;
    }

    public final ErrorInfo getImageInfo() {
        ErrorInfo errorInfo = this.imageInfo;
        return errorInfo == null ? ErrorInfo.getDefaultInstance() : errorInfo;
    }

    // 按 i - 1 分派：0 返回初始化标记，2 返回消息结构，3 新实例，4 构造器，5 默认实例，其余更新初始化标记
    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        // For example, i = 5 reaches case 4 and returns a new JsonCallback(null), and i = 6
        // returns the shared instance.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", EncodingVerifier.INSTANCE, "", "", "", FormatChecker.INSTANCE, "", "", "", "", "",
                        "", "", BarcodeEntry.class, "", "", BarcodeEntry.class, "", "", "", "", "", "",
                        "", ""});
            case 3:
                return new BarcodeRequest();
            case 4:
                return new JsonCallback(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                Byte b = (byte) (obj == null ? 0 : 1);
                this.memoizedIsInitialized = b.byteValue();
                return null;
        }
    }

    public static BarcodeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasCropRegion() {
        // Bit masks: 16 crop region, 32 extras, 64 hints, 128 location, 256 label, 512 scale, 1024
        // meta, 2048 frame, 4096 options. With bitField0 = 48, hasCropRegion and hasExtras are
        // true and every other has method is false.
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 256) != 0;
    }

    public final boolean hasMeta() {
        return (this.bitField0 & 1024) != 0;
    }

    public final List getBarcodesList() {
        // Returns the field itself, not a copy. setBarcode may later replace the field, after
        // which a held reference no longer refers to the current list.
        return this.barcodes;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean hasHints() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasFrame() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasLocation() {
        return (this.bitField0 & 128) != 0;
    }

    public final int getFormatCode() {
        // Any formatCode that FeatureGate.forNumber maps to 0 reads as 1.
        int rFormatCode = FeatureGate.forNumber(this.formatCode);
        return rFormatCode == 0 ? 1 : rFormatCode;
    }

    public final boolean hasScale() {
        return (this.bitField0 & 512) != 0;
    }

    public final int getEncoding() {
        // Same rule as getFormatCode: a mapped 0 is reported as 1.
        int encodingNumber = VideoBridgeListener.forNumber(this.encoding);
        return encodingNumber == 0 ? 1 : encodingNumber;
    }

    public final boolean hasExtras() {
        return (this.bitField0 & 32) != 0;
    }

    public final zzdb getDefaultEncoding() {
        return this.defaultEncoding;
    }
}
