// Stand-in for the vivo ad SDK (not served; the app names it under the package "adrequest"): a banner request.
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerRequest {
    final String posId;
    final int timeout;

    private BannerRequest(Builder builder) {
        this.posId = builder.posId;
        this.timeout = builder.timeout;
    }

    public String getPosId() {
        return posId;
    }

    public static class Builder {
        private final String posId;
        private int timeout;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo info) {
            return this;
        }

        public Builder setRequestType(int type) {
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
