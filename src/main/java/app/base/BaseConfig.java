package app.base;

/**
 * Base of configs built by a Builder that is named by a tag (DialogConfig).
 */
public abstract class BaseConfig {

    protected BaseConfig(Builder builder) {
    }

    public abstract static class Builder {
        protected final String tag;

        public Builder(String tag) {
            this.tag = tag;
        }

        public abstract BaseConfig build();
    }
}
