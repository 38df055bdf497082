// Stand-in for the Pangle/CSJ ad SDK's TTAdLoadType: whether a request loads an ad to show now.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
