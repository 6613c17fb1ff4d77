// Stand-in for the vivo ad SDK (not served; named under the package "adsdk"): a reward video request.
package adsdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequestConfig {
    private final String posId;

    private AdRequestConfig(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final String posId;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setBackUrl(BackUrlInfo info) {
            return this;
        }

        public AdRequestConfig build() {
            return new AdRequestConfig(posId);
        }
    }
}
