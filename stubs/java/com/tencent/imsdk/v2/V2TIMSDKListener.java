// Stand-in for the Tencent IM SDK's V2TIMSDKListener: told when the SDK is connected after init.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
