// Stand-in for TedPermission's PermissionListener (TedPermission 2.x is not served here): the
// answer to TedPermission.check().
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
