/*
 * Holds a barcode's format number, a partial flag, and raw and display strings, and exposes
 * read-only getters for them. A single DEFAULT_INSTANCE is created and registered with u1792_2
 * when the class loads. getDefaultInstance and getDefaultInstanceForType both return that same
 * object. The one-based 䅖 dispatcher supplies the schema, new instances, a ScanListener and the
 * default instance, and keeps an initialization flag.
 */
package proto.messages;

import ud55.u1792_2;
import ud55.u3ce8_2;

@SuppressWarnings("all")
public final class BarcodeInfo extends u1792_2 implements u3ce8_2 {
    private static final BarcodeInfo DEFAULT_INSTANCE;

    static {
        BarcodeInfo info = new BarcodeInfo();
        DEFAULT_INSTANCE = info;
        // Runs once at class load, after DEFAULT_INSTANCE is assigned, so the registered object is
        // the one the static getters return.
        u1792_2.സ(BarcodeInfo.class, info);
    }

    /**
     * 位掩码
     */
    private int bitField0;

    private int format;

    private boolean partial;

    private String rawValue;

    private String displayValue;

    /**
     * Starts at 2 and changes only in the dispatcher's fallback branch, which stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    private BarcodeInfo() {
        this.rawValue = "";
        this.displayValue = "";
    }

    // 按 i - 1 分派：0 返回初始化标记，2 返回消息结构，3 新实例，4 构造器，5 默认实例，其余更新初始化标记
    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        // For example, i = 1 reaches case 0. i = 2 has no case of its own and falls to the
        // fallback, which stores 1 when obj is non-null and 0 when it is null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", "", InfoFormatVerifier.INSTANCE, "", ""});
            case 3:
                return new BarcodeInfo();
            case 4:
                return new ScanListener(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                Byte b = (byte) (obj == null ? 0 : 1);
                this.memoizedIsInitialized = b.byteValue();
                return null;
        }
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getRawValue() {
        return this.rawValue;
    }

    public final int getFormat() {
        // If ToastUtil.forNumber gives 0 for the stored number, 1 is returned instead, so this
        // getter never returns 0.
        int rvalue = ToastUtil.forNumber(this.format);
        return rvalue == 0 ? 1 : rvalue;
    }

    public final String getDisplayValue() {
        return this.displayValue;
    }
}
