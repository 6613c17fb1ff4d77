/*
 * Collects dialog settings as key and value pairs in one JSONObject. Each setter writes one key
 * and returns the same builder, so calls chain, and a later call with the same key overwrites the
 * earlier value.
 */
package app.config2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 奖励弹窗配置: the check-in and reward dialogs fill it with chained setters and hand it to
 * CheckinResultActivity, which reads it back from toString() as JSON.
 */
public class DialogBuilder {

    private final JSONObject data = new JSONObject();

    /**
     * A null value makes JSONObject.put remove the key, so setTitle(null) clears an earlier title.
     * A JSONException is swallowed and the builder is still returned.
     */
    private DialogBuilder put(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public DialogBuilder setTitle(String title) {
        return put("title", title);
    }

    public DialogBuilder setSubtitle(String subtitle) {
        return put("subtitle", subtitle);
    }

    public DialogBuilder setContent(String content) {
        return put("content", content);
    }

    public DialogBuilder setPrompt(String prompt) {
        return put("prompt", prompt);
    }

    public DialogBuilder setHint(String hint) {
        return put("hint", hint);
    }

    public DialogBuilder setConfirmText(String confirmText) {
        return put("confirmText", confirmText);
    }

    public DialogBuilder setCancelText(String cancelText) {
        return put("cancelText", cancelText);
    }

    public DialogBuilder setExtraText(String extraText) {
        return put("extraText", extraText);
    }

    public DialogBuilder setCoin(int coin) {
        return put("coin", coin);
    }

    public DialogBuilder setExtraReward(int extraReward) {
        return put("extraReward", extraReward);
    }

    public DialogBuilder setTheme(int theme) {
        return put("theme", theme);
    }

    public DialogBuilder setShowAd(boolean showAd) {
        return put("showAd", showAd);
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        return put("cancelable", cancelable);
    }

    /** The dialog's type (its theme): AdManager2.loadCachedAd opens the page of that type. */
    public int getCode() {
        // optInt gives 0 when setTheme was never called, so a builder without a theme reports code
        // 0.
        return data.optInt("theme");
    }

    @Override
    public String toString() {
        // The text holds only the keys that were set, so a reader must supply its own defaults for
        // absent ones.
        return data.toString();
    }
}
