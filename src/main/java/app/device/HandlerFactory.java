package app.device;

import android.app.Activity;

import ad.AdProviderFactory;
import ad.cache.AdRecord;
import ad.cache.AdRequestParams;
import app.ads3.AnythinkNativeAdapter;
import app.ads3.FeedAdAdapter;
import app.ads5.BannerAdController;

/** Makes the banner/feed controller of an ad slot that the caller has looked up: the adapter of the slot's network. */
public class HandlerFactory {
    public static BannerAdController createHandler(AdRecord record, AdRequestParams request, Activity activity) {
        if (record == null) return null;
        if (AdProviderFactory.CHANNEL_TOPON.equals(record.getChannel())) return new AnythinkNativeAdapter(request, record, activity);
        return new FeedAdAdapter(request, record, activity);
    }
}
