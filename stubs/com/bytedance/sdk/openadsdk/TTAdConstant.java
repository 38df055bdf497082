// Stand-in for the Pangle/CSJ ad SDK's TTAdConstant: the reward video show scenes the app names.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
