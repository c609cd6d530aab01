// Stand-in for XXPermissions (com.hjq.permissions): checks and requests runtime permissions through Android's
// own API (ContextCompat.checkSelfPermission, the fragment's activity-result request), and opens the app's
// settings page.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class XXPermissions {
    private final Fragment fragment;
    private final List<IPermission> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permissions(IPermission... list) {
        for (IPermission permission : list) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Asks Android for the permissions not yet granted (background location after the foreground ones,
     * all-files access through its settings page) and then calls back.
     */
    public void request(OnPermissionCallback callback) {
        // No check of the manifest is made here; XXPermissions, in debug mode, throws when a
        // requested permission is not declared in the app's manifest.
        if (isGrantedPermissions(fragment.requireContext(), permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        ArrayList<String> names = new ArrayList<>();
        for (IPermission permission : permissions) {
            names.add(permission.getPermissionName());
        }
        PermissionRequestFragment.start(fragment, names, callback);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return context != null && isGranted(context, permission.getPermissionName());
    }

    public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
        if (context == null) {
            return false;
        }
        for (IPermission permission : permissions) {
            if (!isGranted(context, permission.getPermissionName())) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings page where the user can grant the permissions by hand. */
    public static void startPermissionActivity(Activity activity, List<IPermission> permissions) {
        Uri packageUri = Uri.parse("package:" + activity.getPackageName());
        boolean onlyAllFilesAccess = !permissions.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        for (IPermission permission : permissions) {
            if (!Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission.getPermissionName())) {
                onlyAllFilesAccess = false;
            }
        }
        Intent intent = onlyAllFilesAccess
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    /** Whether one permission (by manifest name) holds at this API level. */
    static boolean isGranted(Context context, String name) {
        int sdk = Build.VERSION.SDK_INT;
        switch (name) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                if (sdk >= Build.VERSION_CODES.R) {
                    return Environment.isExternalStorageManager();
                }
                return checks(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && checks(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case Manifest.permission.READ_MEDIA_IMAGES:
                return checks(context, sdk >= Build.VERSION_CODES.TIRAMISU ? name : Manifest.permission.READ_EXTERNAL_STORAGE);
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return checks(context, sdk >= Build.VERSION_CODES.Q ? name : Manifest.permission.ACCESS_FINE_LOCATION);
            default:
                return checks(context, name);
        }
    }

    /**
     * The runtime permissions to ask Android for, at this API level, to obtain one permission; empty for
     * all-files access on API 30+, which is granted on a settings page instead.
     */
    static List<String> runtimeNames(String name) {
        int sdk = Build.VERSION.SDK_INT;
        switch (name) {
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                if (sdk >= Build.VERSION_CODES.R) {
                    return Collections.emptyList();
                }
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case Manifest.permission.READ_MEDIA_IMAGES:
                return Collections.singletonList(sdk >= Build.VERSION_CODES.TIRAMISU ? name : Manifest.permission.READ_EXTERNAL_STORAGE);
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return Collections.singletonList(sdk >= Build.VERSION_CODES.Q ? name : Manifest.permission.ACCESS_FINE_LOCATION);
            default:
                return Collections.singletonList(name);
        }
    }

    private static boolean checks(Context context, String name) {
        return ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
    }
}
