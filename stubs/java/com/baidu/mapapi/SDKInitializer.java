// Stand-in for the Baidu Map SDK's SDKInitializer: keeps the privacy consent and refuses to
// initialise the map SDK before it was given.
package com.baidu.mapapi;

import android.content.Context;

import com.baidu.mapapi.common.BaiduMapSDKException;

public class SDKInitializer {

    private static boolean agreePrivacy;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy consent not given: call setAgreePrivacy(context, true) first");
        }
    }
}
