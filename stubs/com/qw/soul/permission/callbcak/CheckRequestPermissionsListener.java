/*
 * Small working replacement for SoulPermission
 * (com.qw.soul.permission.callbcak.CheckRequestPermissionsListener, package spelled as the library
 * spells it), which no registry here serves. Written from the app's callers.
 */
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {

    void onAllPermissionOk(Permission[] allPermissions);

    void onPermissionDenied(Permission[] refusedPermissions);
}
