// Stand-in for the Baidu Map SDK's BaiduMapSDKException (unchecked, as callers use it).
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}
