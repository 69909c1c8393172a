/*
 * Small working replacement for SoulPermission (com.qw.soul.permission.bean.Permissions), which no
 * registry here serves. Written from the app's callers: the permission names to check and request.
 */
package com.qw.soul.permission.bean;

public class Permissions {

    private final String[] names;

    private Permissions(String[] names) {
        this.names = names.clone();
    }

    public static Permissions build(String... permissions) {
        return new Permissions(permissions);
    }

    public String[] getPermissionsString() {
        return names.clone();
    }
}
