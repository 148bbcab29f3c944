/*
 * Stand-in for XXPermissions' OnPermissionCallback (not served here): onGranted gets the
 * granted permissions and whether all asked for are granted, onDenied the denied ones.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
