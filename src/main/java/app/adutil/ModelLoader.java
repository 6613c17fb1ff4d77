/*
 * Fetches a model through UrlChecker's API and hands it to a ModelCallback. The response text is
 * parsed as JSON, filled into an UpdateParser, and the parser's model is passed on. The callback
 * is invoked only for a successful, parseable response; neither a network error nor a parse
 * failure reaches it.
 */
package app.adutil;

import com.game.sdk.ad.update.model.UpdateParser;
import app.device2.ResponseCallback;
import app.device2.UrlChecker;

import org.json.JSONObject;

public class ModelLoader implements ResultListener {
    @Override
    public void onResult(final ModelCallback modelCallback) {
        UrlChecker.getApi().fetch(new ResponseCallback() {
            @Override
            public void onError(int what, String s1, String s2) {
            }

            @Override
            public void onSuccess(String s1) {
                try {
                    JSONObject json = new JSONObject(s1);
                    UpdateParser parhel = new UpdateParser();
                    parhel.jsonObjToJavaBean(json);
                    // A null callback is allowed; the response is then parsed and dropped.
                    if (modelCallback != null) {
                        modelCallback.onModel(parhel.getModel());
                    }
                } catch (Throwable ignored) {
                    // Malformed responses are ignored.
                }

            }
        });
    }
}
