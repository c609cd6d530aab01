// Stand-in for XXPermissions (com.hjq.permissions): the answer to a permission request.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now granted; allGranted when that is every permission asked for. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /**
     * The permissions still denied; doNotAskAgain when Android will no longer show its dialog for one of
     * them, so only the app's settings page can grant it.
     */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {
    }
}
