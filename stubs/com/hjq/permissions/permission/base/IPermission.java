// Stand-in for XXPermissions (com.hjq.permissions): one Android permission, known by its manifest name.
// Two instances with the same name are equal.
package com.hjq.permissions.permission.base;

public interface IPermission {
    /** The manifest name, e.g. android.permission.CAMERA. */
    String getPermissionName();
}
