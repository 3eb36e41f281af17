// Stand-in for a private "gold" ad-source module published under com.ironsource (not shipped here): its debug
// settings. Inert: the settings are only kept; nothing is loaded from assets or anywhere else.
package com.ironsource.conf;

public class DebugSettings {
    private final boolean assetsDex;

    private DebugSettings(boolean assetsDex) {
        this.assetsDex = assetsDex;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean assetsDex = false;

        public Builder setAssetsDex(boolean assetsDex) {
            this.assetsDex = assetsDex;
            return this;
        }

        public DebugSettings build() {
            return new DebugSettings(assetsDex);
        }
    }
}
