// Plain stand-in for the Pangle ads SDK's TTAdDislike (old callback signatures).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
