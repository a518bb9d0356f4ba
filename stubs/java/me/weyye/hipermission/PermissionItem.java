// Stand-in for HiPermission's PermissionItem (me.weyye.hipermission): a permission to ask for,
// with the name and icon to show for it.
package me.weyye.hipermission;

public class PermissionItem {
    private final String mPermission;
    private final String mPermissionName;
    private final int mPermissionIconRes;

    public PermissionItem(String permission, String permissionName, int permissionIconRes) {
        mPermission = permission;
        mPermissionName = permissionName;
        mPermissionIconRes = permissionIconRes;
    }

    public String getPermission() {
        return mPermission;
    }

    public String getPermissionName() {
        return mPermissionName;
    }

    public int getPermissionIconRes() {
        return mPermissionIconRes;
    }
}
