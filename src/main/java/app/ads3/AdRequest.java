/*
 * Opens an ad page for a random token and routes results sent back for that token to a dialog
 * listener. showDialog drops any cached token and hash, then registers a result listener with
 * CallbackRegistry under the MD5 hex of a new token. It then opens the page with the plain token
 * through AdHelper.openPage. The token is created lazily by getOrCreateToken and the hash by
 * getHashedToken, so both steps in showDialog share one token. dismiss schedules removal of the
 * registered listener and drops token, hash and callback.
 */
package app.ads3;


import codec.StringDecoder;
import android.app.Activity;

import ad.CallbackRegistry;
import app.ads5.DialogAdLoader;
import app.adutil.AdHelper;
import app.device.AdRequestParams;
import app.device.DeviceUtils;

import java.util.Random;

public class AdRequest implements DialogAdLoader {
    private String token;
    private String hashedToken;
    private DialogAdLoader.DialogListener callback;

    private void reset() {
        // Removal must use the hash before the fields are nulled below, or the registry entry
        // could no longer be addressed.
        if (getHashedToken() != null) {
            CallbackRegistry.getInstance().scheduleRemoval(getHashedToken());
        }
        token = null;
        hashedToken = null;
        callback = null;
    }

    public static String getToken(AdRequest request) {
        return request.token;
    }

    public static DialogAdLoader.DialogListener getCallback(AdRequest request) {
        return request.callback;
    }

    private void startRequest(DialogAdLoader.DialogListener dialogListener) {
        this.callback = dialogListener;
        CallbackRegistry.getInstance().addCallback(this.getHashedToken(), new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String str) {
                // Empty results are ignored; a result equal to either decoded string closes the
                // dialog, and any other result goes to onDialogResult along with the plain token.
                if (!DeviceUtils.isEmptyString(str)) {
                    if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (AdRequest.getCallback(AdRequest.this) != null) {
                            AdRequest.getCallback(AdRequest.this).onDialogClose();
                        }
                    } else {
                        if (AdRequest.getCallback(AdRequest.this) != null) {
                            AdRequest.getCallback(AdRequest.this).onDialogResult(AdRequest.getToken(AdRequest.this), str);
                        }
                    }
                }
            }
        });
    }

    /**
     * Unlike reset, this keeps the callback and any registry entry; it only forces the next token
     * and hash to be generated fresh.
     */
    private void clearCache() {
        this.token = null;
        this.hashedToken = null;
    }

    private String getOrCreateToken() {
        if (this.token == null) {
            this.token = this.generateToken(10);
        }
        return this.token;
    }

    public String generateToken(int length) {
        String characters = StringDecoder.decode(new byte[]{}, new byte[]{});
        StringBuffer tokenBuilder = new StringBuffer();
        Random random = new Random();

        for (int i = 0; i < length; ++i) {
            // Each character is picked uniformly from the decoded alphabet, with repeats allowed.
            int randomIndex = random.nextInt(characters.length());
            tokenBuilder.append(characters.charAt(randomIndex));
        }

        return tokenBuilder.toString();
    }

    @Override
    public void dismiss() {
        this.reset();
    }

    @Override
    public void showDialog(Activity activity, int position, String extra, DialogAdLoader.DialogListener dialogListener) {
        this.clearCache();
        // Registering first means the listener already exists under the token's hash when the page
        // opens, and openPage reuses the token cached by that registration.
        this.startRequest(dialogListener);
        AdHelper.openPage(position, getOrCreateToken(), activity, extra);
    }

    public String getHashedToken() {
        if (this.hashedToken == null) {
            // Cached so that registration in startRequest and removal in reset use the same key.
            this.hashedToken = AdRequestParams.md5Hex(getOrCreateToken());
        }
        return this.hashedToken;
    }
}
