/*
 * Response message holding a list field, a token string, a zzdb payload and a count, with a shared
 * DEFAULT_INSTANCE registered with u1792_2 at class load. parseFrom builds an instance from bytes
 * by handing DEFAULT_INSTANCE and the registry to u1792_2.㹈 and casting the result. The one-based
 * 䅖 dispatcher supplies the schema, new instances, a BarcodeResponseBuilder and the default
 * instance, and keeps an initialization flag. getResponsesList exposes the list field directly.
 */
package proto.messages;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdb;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzen;

import java.util.List;

import ud55.u138b_2;
import ud55.u1792_2;
import ud55.u23f_2;
import ud55.u3ce8_2;

@SuppressWarnings("all")
public final class BarcodeResponse extends u1792_2<BarcodeResponse, BarcodeResponseBuilder> implements u3ce8_2 {
    private static final BarcodeResponse DEFAULT_INSTANCE;

    static {
        BarcodeResponse response = new BarcodeResponse();
        DEFAULT_INSTANCE = response;
        u1792_2.സ(BarcodeResponse.class, response);
    }

    /**
     * 位掩码
     */
    private int bitField0;

    private byte memoizedIsInitialized = 2;

    /**
     * 请求列表
     */
    private u138b_2 responses;

    private String token;

    private zzdb payload;

    private int count;

    private BarcodeResponse() {
        // token starts empty, payload starts at zzdb.zzb, and count keeps its Java default of 0.
        this.responses = u1792_2.ᦹ();
        this.token = "";
        this.payload = zzdb.zzb;
    }

    /**
     * 从字节数组解析。
     *
     * @param bytes             字节数组
     * @param extensionRegistry 扩展注册表
     * @return 解析出的对象
     */
    public static BarcodeResponse parseFrom(byte[] bytes, u23f_2 extensionRegistry) throws zzen {
        // Parse failures surface as the declared zzen; a result of any other type would make the
        // cast throw ClassCastException.
        return (BarcodeResponse) u1792_2.㹈(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    // 按 i - 1 分派：0 返回初始化标记，2 返回消息结构，3 新实例，4 构造器，5 默认实例，其余更新初始化标记
    @Override
    @NonNull
    public final Object 䅖(int i, @NonNull Object obj, @NonNull Object obj2) {
        // Here i = 5 returns a new BarcodeResponseBuilder(null), and i = 2 falls to the fallback
        // branch like any unlisted value.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return u1792_2.㹶(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeRequest.class, "", CountVerifier.INSTANCE, "", ""});
            case 3:
                return new BarcodeResponse();
            case 4:
                return new BarcodeResponseBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                Byte b = (byte) (obj == null ? 0 : 1);
                this.memoizedIsInitialized = b.byteValue();
                return null;
        }
    }

    public static BarcodeResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * 获取请求列表
     *
     * @return 请求列表
     */
    @NonNull
    public final List getResponsesList() {
        // Hands out the field itself rather than a copy.
        return this.responses;
    }

}
