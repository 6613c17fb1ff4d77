/*
 * Message with format, width and path strings and a rotation number, sharing a DEFAULT_INSTANCE
 * registered with u1792_2 at class load. Its 䅖 dispatcher keeps no initialization flag: case 0
 * returns 1 every time, and unlisted cases return null without changing state. getRotation maps
 * the raw rotation through RotationValues.forNumber.
 */
package proto.messages;

import ud55.u1792_2;
import ud55.u3ce8_2;

@SuppressWarnings("all")
public final class ImageMetadata extends u1792_2 implements u3ce8_2 {
    private static final ImageMetadata DEFAULT_INSTANCE;

    static {
        ImageMetadata metadata = new ImageMetadata();
        DEFAULT_INSTANCE = metadata;
        u1792_2.സ(ImageMetadata.class, metadata);
    }

    private int bitField0;
    private String format;
    private String width;
    private String path;
    /**
     * Raw number, read only through getRotation's mapping.
     */
    private int rotation;

    private ImageMetadata() {
        this.format = "";
        this.width = "";
        this.path = "";
    }

    // 按 i - 1 分派：0 返回初始化标记，2 返回消息结构，3 新实例，4 构造器，5 默认实例，其余返回 null
    @Override
    public final Object 䅖(int i, Object obj, Object obj2) {
        // For example, i = 1 always yields 1, while i = 2 hits case 1 and returns null, as does
        // any i outside 1 to 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", RotationVerifier.INSTANCE, "", "", ""});
            case 3:
                return new ImageMetadata();
            case 4:
                return new ImageMetadataBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static ImageMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ImageMetadata getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getRotation() {
        int rotation2 = RotationValues.forNumber(this.rotation);
        // A 0 from RotationValues.forNumber is reported as 1.
        return rotation2 == 0 ? 1 : rotation2;
    }

    public final String getFormatName() {
        return this.format;
    }

    /**
     * The width is stored and returned as a string, not a number.
     */
    public final String getWidthText() {
        return this.width;
    }
}
