// Stand-in for XXPermissions (com.hjq.permissions): the permissions the app asks for, as IPermission values
// that compare equal by manifest name.
package com.hjq.permissions.permission;

import android.Manifest;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    public static IPermission getAccessFineLocationPermission() {
        return new NamedPermission(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return new NamedPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static IPermission getAccessBackgroundLocationPermission() {
        return new NamedPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public static IPermission getCameraPermission() {
        return new NamedPermission(Manifest.permission.CAMERA);
    }

    public static IPermission getManageExternalStoragePermission() {
        return new NamedPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    public static IPermission getReadMediaImagesPermission() {
        return new NamedPermission(Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static IPermission getRecordAudioPermission() {
        return new NamedPermission(Manifest.permission.RECORD_AUDIO);
    }

    /** Also used to rebuild the permissions of a request from their names. */
    public static IPermission of(String permissionName) {
        return new NamedPermission(permissionName);
    }

    private static final class NamedPermission implements IPermission {
        private final String name;

        NamedPermission(String name) {
            this.name = name;
        }

        @Override
        public String getPermissionName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IPermission && name.equals(((IPermission) other).getPermissionName());
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
