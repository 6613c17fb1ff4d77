// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: the network layer that the app implements.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    String getHostUrl(String hostVersion, boolean primary);

    String getMainUrl();

    void getQfqDataWithPath(String path, String requestId, JSONObject object, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String path, String requestId, JSONObject object, QfqNetworkCallback callback);

    void postQfqDataWithPath(String path, String requestId, JSONObject object, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String path, String requestId, JSONObject object, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errMsg);
    }
}
