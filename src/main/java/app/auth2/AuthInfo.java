/*
 * Holds two strings for the auth flow; getSceneId returns the value given to setAuthToken, and
 * getAuthToken returns the value given to setSceneId.
 */
package app.auth2;

public class AuthInfo {
    private String sceneId;
    private String authToken;

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneId() {
        return authToken;
    }

    public String getAuthToken() {
        return sceneId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
