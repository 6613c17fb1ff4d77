// Stand-in for the game SDK's update-model parser (com.game.sdk), which is not served: keeps the "data" object of a reply.
package com.game.sdk.ad.update.model;

import org.json.JSONObject;

public class UpdateParser {
    private Object model;

    public void jsonObjToJavaBean(JSONObject json) {
        model = json == null ? null : json.opt("data");
    }

    public Object getModel() {
        return model;
    }
}
