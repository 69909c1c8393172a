/*
 * Small working replacement for SoulPermission (com.qw.soul.permission.bean.Permission), which no
 * registry here serves. Written from the app's callers: one permission and whether it is granted.
 */
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

public class Permission {

    public final String permissionName;
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
