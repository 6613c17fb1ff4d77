package ad.callback3;

import com.vivo.ad.model.b;

public interface AdDataListener {
    void onAdFailed(@annotation.ParamCheck error.AdError adError);
    void onAdLoaded(@annotation.ParamCheck b ad);
}
