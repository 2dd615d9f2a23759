// Stand-in for XXPermissions' OnPermissionCallback: the answer of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user refused for good (the system will not ask again). */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
