// Stand-in for XXPermissions (com.hjq.permissions): the invisible fragment that carries out one request of
// XXPermissions.request through Android's activity-result API, then removes itself.
package com.hjq.permissions;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * Only all-files access is sent to a settings page here, and any other permission, including
 * special ones such as drawing over other apps, is asked like a runtime permission; XXPermissions
 * instead opens the settings page that matches each special permission.
 */
public final class PermissionRequestFragment extends Fragment {
    private static final String ARG_NAMES = "names";
    private static final String STATE_STEP = "step";
    private static final String STATE_ASKED = "asked";

    /** Steps: 0 foreground runtime permissions, 1 background location, 2 all-files access, 3 done. */
    private int step;
    private ArrayList<String> asked = new ArrayList<>();
    private OnPermissionCallback callback;
    private ActivityResultLauncher<String[]> runtimeLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;

    static void start(Fragment host, ArrayList<String> names, OnPermissionCallback callback) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_NAMES, names);
        fragment.setArguments(args);
        fragment.callback = callback;
        host.getChildFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runtimeLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            step++;
            advance();
        });
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            step++;
            advance();
        });
        if (savedInstanceState != null) {
            step = savedInstanceState.getInt(STATE_STEP);
            ArrayList<String> saved = savedInstanceState.getStringArrayList(STATE_ASKED);
            if (saved != null) {
                asked = saved;
            }
        } else {
            advance();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_STEP, step);
        outState.putStringArrayList(STATE_ASKED, asked);
    }

    private List<String> names() {
        ArrayList<String> names = requireArguments().getStringArrayList(ARG_NAMES);
        return names == null ? new ArrayList<>() : names;
    }

    /** Launches the next step that has something to ask, or finishes. */
    private void advance() {
        List<String> names = names();
        boolean q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (step == 0) {
            ArrayList<String> ask = new ArrayList<>();
            for (String name : names) {
                if (q && Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(name)) {
                    continue;
                }
                for (String runtime : XXPermissions.runtimeNames(name)) {
                    if (!ask.contains(runtime) && !XXPermissions.isGranted(requireContext(), runtime)) {
                        ask.add(runtime);
                    }
                }
            }
            if (launchRuntime(ask)) {
                return;
            }
            step = 1;
        }
        if (step == 1) {
            String background = Manifest.permission.ACCESS_BACKGROUND_LOCATION;
            // Android grants background location only once a foreground location permission is held.
            boolean foreground = XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    || XXPermissions.isGranted(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
            ArrayList<String> ask = new ArrayList<>();
            if (q && names.contains(background) && foreground && !XXPermissions.isGranted(requireContext(), background)) {
                ask.add(background);
            }
            if (launchRuntime(ask)) {
                return;
            }
            step = 2;
        }
        if (step == 2) {
            String allFiles = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && names.contains(allFiles)
                    && !XXPermissions.isGranted(requireContext(), allFiles)) {
                Uri packageUri = Uri.parse("package:" + requireContext().getPackageName());
                try {
                    settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri));
                    return;
                } catch (ActivityNotFoundException e) {
                    try {
                        settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION));
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        // no settings page for it: it stays denied
                    }
                }
            }
            step = 3;
        }
        finish();
    }

    private boolean launchRuntime(List<String> ask) {
        if (ask.isEmpty()) {
            return false;
        }
        asked.addAll(ask);
        runtimeLauncher.launch(ask.toArray(new String[0]));
        return true;
    }

    private void finish() {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String name : names()) {
            if (XXPermissions.isGranted(requireContext(), name)) {
                granted.add(PermissionLists.of(name));
                continue;
            }
            denied.add(PermissionLists.of(name));
            for (String runtime : XXPermissions.runtimeNames(name)) {
                // Asked and refused, and Android will not explain it again: the dialog will not come back.
                if (asked.contains(runtime) && !XXPermissions.isGranted(requireContext(), runtime)
                        && !shouldShowRequestPermissionRationale(runtime)) {
                    doNotAskAgain = true;
                }
            }
        }
        OnPermissionCallback answer = callback;
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (answer == null) {
            return; // recreated after the caller went away
        }
        if (denied.isEmpty()) {
            answer.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            answer.onGranted(granted, false);
        }
        answer.onDenied(denied, doNotAskAgain);
    }
}
