/*
 * Small working replacement for SoulPermission (com.qw.soul.permission.SoulPermission), which no
 * registry here serves. Written from the app's callers: answers at once when every permission is
 * granted, else asks the system for the missing ones from the top activity (through a headless
 * androidx Fragment) and reports the outcome.
 */
package com.qw.soul.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {

    private static final SoulPermission INSTANCE = new SoulPermission();

    private SoulPermission() {
    }

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
        Activity top = ActivityUtils.getTopActivity();
        Context context = top != null ? top.getApplicationContext() : Utils.getApp();
        Permission[] all = check(context, names);
        List<String> missing = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                missing.add(permission.permissionName);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(all);
            return;
        }
        // Unlike the library, which can also ask through a plain Activity, this stub asks nothing
        // when the top activity is not an androidx FragmentActivity, or is finishing or destroyed.
        // In those cases every missing permission is reported to onPermissionDenied straight away.
        if (!(top instanceof FragmentActivity) || top.isFinishing() || top.isDestroyed()) {
            listener.onPermissionDenied(refused(all));
            return;
        }
        FragmentManager fm = ((FragmentActivity) top).getSupportFragmentManager();
        PermissionRequestFragment fragment = PermissionRequestFragment.create(names, missing, listener);
        fm.beginTransaction().add(fragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss();
    }

    static Permission[] check(Context context, String[] names) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            int grant = ContextCompat.checkSelfPermission(context, names[i]) == PackageManager.PERMISSION_GRANTED
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            result[i] = new Permission(names[i], grant);
        }
        return result;
    }

    static Permission[] refused(Permission[] all) {
        List<Permission> refused = new ArrayList<>();
        for (Permission permission : all) {
            if (!permission.isGranted()) {
                refused.add(permission);
            }
        }
        return refused.toArray(new Permission[0]);
    }
}
