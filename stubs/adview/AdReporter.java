// Stand-in for the vivo ad SDK (not served; named under the package "adview"): the banner listener the app registers.
package adview;

import android.view.View;

import adrequest.LoadError;

public interface AdReporter {
    void onAdLoaded(View adView);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onError(LoadError error);
}
