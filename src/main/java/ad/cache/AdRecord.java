/*
 * A serializable record that identifies an ad by id, channel and render type, with module, module
 * name, description and source set later through setters. Each setter assigns its own field first.
 * Most then call a static helper whose return value is dropped, so no other field or shared state
 * changes.
 */
package ad.cache;

import java.io.Serializable;

public class AdRecord implements Serializable {
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * Only the three identifying fields are set here, so adModule, adModuleName, desc and source
     * stay null until their setters run. markUpdated touches no instance state, so calling it
     * before the assignments has no effect on them.
     */
    public AdRecord(String adId, String channel, int renderType) {
        markUpdated();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        markUpdated();
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        markFieldChanged(0.6926405740661206, -1764211296, 0.23393846f, false);
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markFieldChanged(0.7753457980054212, -1096212930, 0.2934003f, true);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markFieldChanged(0.7744363164980367, 1582143422, 0.018057883f, false);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markUpdated();
    }

    /**
     * Unlike the other setters, this one calls no helper after assigning.
     */
    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
        noteSourceChange(1651478602, 0.3500628739510423, -6122730279029891050L);
    }

    public static double markUpdated() {
        return 0.1394289345496933;
    }

    public static float defaultScale() {
        return 0.119090974f;
    }

    public static double noteSourceChange(int ignoredCode, double ignoredWeight, long ignoredStamp) {
        return 0.31678501813085835;
    }

    public static int markFieldChanged(double ignoredA, int ignoredB, float ignoredC, boolean ignoredFlag) {
        return 759399817;
    }
}
