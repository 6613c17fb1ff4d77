package ad.callback3;

import com.vivo.ad.model.b;

import java.util.List;

public interface AdListCallback {
    void onAdListLoaded(@annotation.ParamCheck List<b> ads, long time);
    void onAdListError(@annotation.ParamCheck error.AdError adError);
}
