/*
 * Message with code and description strings, both starting empty, and a DEFAULT_INSTANCE created
 * and registered with u1792_2 at class load. getDefaultInstance and getDefaultInstanceForType
 * return that same object, which ErrorInfoBuilder passes to its superclass. The one-based 䅖
 * dispatcher supplies the schema, new instances, an ErrorInfoBuilder and the default instance.
 */
package proto.messages;

import ud55.u1792_2;
import ud55.u3ce8_2;

@SuppressWarnings("all")
public final class ErrorInfo extends u1792_2 implements u3ce8_2 {
    private static final ErrorInfo DEFAULT_INSTANCE;

    static {
        ErrorInfo errorInfo = new ErrorInfo();
        DEFAULT_INSTANCE = errorInfo;
        u1792_2.സ(ErrorInfo.class, errorInfo);
    }

    private int bitField0;
    /**
     * Starts at 2 and is overwritten with 0 or 1 only in the dispatcher's fallback branch.
     */
    private byte memoizedIsInitialized = 2;

    private String code;
    private String description;

    private ErrorInfo() {
        this.code = "";
        this.description = "";
    }

    // 按 i - 1 分派：0 返回初始化标记，2 返回消息结构，3 新实例，4 构造器，5 默认实例，其余更新初始化标记
    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ErrorInfo();
            case 4:
                return new ErrorInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                Byte b = (byte) (obj == null ? 0 : 1);
                this.memoizedIsInitialized = b.byteValue();
                return null;
        }
    }

    public static ErrorInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ErrorInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the description field; the code comes from getCodeText.
     */
    public final String getDescriptionText() {
        return this.description;
    }

    public final String getCodeText() {
        return this.code;
    }
}
