// Stand-in for the Tencent IM SDK's V2TIMSDKConfig: init options. The in-process IM has none to set.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
