// Stand-in for the Baidu ad SDK's BDAdConfig: the init settings; init records them as the SDK's
// current config. No network.
package com.baidu.mobads.sdk.api;

import android.content.Context;

public class BDAdConfig {
    private static BDAdConfig current;

    final Context context;
    final String appName;
    final String appsid;
    final BDDialogParams dialogParams;

    private BDAdConfig(Builder builder, Context context) {
        this.context = context.getApplicationContext();
        this.appName = builder.appName;
        this.appsid = builder.appsid;
        this.dialogParams = builder.dialogParams;
    }

    /**
     * Only records this config as current; nothing is started or fetched, unlike the Baidu SDK's
     * init.
     */
    public void init() {
        current = this;
    }

    public static class Builder {
        private String appName;
        private String appsid;
        private BDDialogParams dialogParams;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this, context);
        }
    }
}
