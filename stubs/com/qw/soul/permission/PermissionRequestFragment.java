/*
 * Part of the small working replacement for SoulPermission (not a class of the original): a
 * headless androidx Fragment that asks the system for the missing permissions, reports the
 * outcome to the listener and removes itself.
 */
package com.qw.soul.permission;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.List;

public class PermissionRequestFragment extends Fragment {

    static final String TAG = "soul_permission_request";
    private static final int REQUEST_CODE = 0x50;

    private String[] all;
    private String[] missing;
    private CheckRequestPermissionsListener listener;

    public PermissionRequestFragment() {
    }

    static PermissionRequestFragment create(String[] all, List<String> missing,
                                            CheckRequestPermissionsListener listener) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.all = all;
        fragment.missing = missing.toArray(new String[0]);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (listener == null) {
            // Re-created by the system after the request was made: nobody is waiting any more.
            removeSelf();
            return;
        }
        requestPermissions(missing, REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        CheckRequestPermissionsListener target = listener;
        listener = null;
        removeSelf();
        if (target == null) {
            return;
        }
        Permission[] result = SoulPermission.check(requireContext().getApplicationContext(), all);
        // The system's answer counts for the ones asked for (also when checkSelfPermission lags).
        for (int i = 0; i < result.length; i++) {
            for (int j = 0; j < permissions.length && j < grantResults.length; j++) {
                if (permissions[j].equals(result[i].permissionName)) {
                    result[i] = new Permission(permissions[j], grantResults[j] == PackageManager.PERMISSION_GRANTED
                            ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                }
            }
        }
        Permission[] refused = SoulPermission.refused(result);
        if (refused.length == 0) {
            target.onAllPermissionOk(result);
        } else {
            target.onPermissionDenied(refused);
        }
    }

    private void removeSelf() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
