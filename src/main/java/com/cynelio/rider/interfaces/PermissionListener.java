/*
 * Permission callbacks, each given the request code of the permission request it answers.
 */
package com.cynelio.rider.interfaces;

@SuppressWarnings("unused")
public interface PermissionListener {
    void onPermissionLoaded(int requestCode);
    void onPermissionSuccess(int requestCode);
    void onPermissionFail(int requestCode);
}
