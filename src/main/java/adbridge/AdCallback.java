package adbridge;

import com.elravo.api.NativeAd;

/** Told when a self-rendered Noah ad registers its views (QfqNoahNativeAd). */
public interface AdCallback {
    void onRegisterView(NativeAd ad);
}
