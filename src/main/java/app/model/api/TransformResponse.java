/*
 * Models a set of request header values, with each field bound by Gson to a header-style JSON key
 * such as "Content-Type" or "X-TC-Action". Instances come either from Gson through the no-arg
 * constructor or from the seven-argument constructor, and are read back through plain getters.
 * Each static helper called from the setters and constructors returns a fixed value and touches no
 * field, so every setter's only effect is its assignment.
 */
package app.model.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class TransformResponse implements Serializable {
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    /**
     * A hyphenated key cannot be a Java identifier, so this annotation is what lets Gson fill the
     * field.
     */
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    public String getAction() {
        return this.action;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public String getContentType() {
        return this.contentType;
    }

    public String getHost() {
        return this.host;
    }

    public String getRegion() {
        return this.region;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public String getVersion() {
        return this.version;
    }

    public void setAction(String action) {
        this.action = action;
        markAuthDirty();
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        markAuthDirty();
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
        markAuthDirty();
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setRegion(String region) {
        this.region = region;
        markAuthDirty();
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        timestampNow();
    }

    public void setVersion(String version) {
        this.version = version;
        markVersionChanged(0.85176015F, "repam");
    }

    /**
     * Prints every field, the authorization value included, in declaration order under a fixed
     * label that differs from the class name; null fields print as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaiduHeaderInfoBean{");
        sb.append("authorization='").append(this.authorization).append('\'');
        sb.append(", host='").append(this.host).append('\'');
        sb.append(", contentType='").append(this.contentType).append('\'');
        sb.append(", timestamp='").append(this.timestamp).append('\'');
        sb.append(", version='").append(this.version).append('\'');
        sb.append(", action='").append(this.action).append('\'');
        sb.append(", region='").append(this.region).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Arguments are assigned in field order; markAuthDirty and recordAction read and write no
     * field, so where they sit among the assignments does not change the result.
     */
    public TransformResponse(String authorization, String host, String contentType, String timestamp, String version, String action, String region) {
        markAuthDirty();
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        this.version = version;
        recordAction(-7902483032880707401L);
        this.action = action;
        this.region = region;
    }

    /**
     * Leaves every field null, because initDefaults returns a constant and sets nothing.
     */
    public TransformResponse() {
        initDefaults();
    }

    public static boolean markVersionChanged(float score, String tag) {
        return false;
    }

    public static boolean markAuthDirty() {
        return true;
    }

    public static boolean initDefaults() {
        return false;
    }

    public static int recordAction(long channel) {
        return 1750784827;
    }

    public static float timestampNow() {
        return 0.64118725F;
    }
}
