/*
 * A listener is stored first with setOnPermissionInter. setPermissionList then collects the
 * permission strings and, on a FragmentActivity, asks for them with RxPermissions, while on any
 * other context it only checks them. report turns the single granted flag into the listener's two
 * callbacks.
 */
package com.tallerix.chat.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.weyye.hipermission.PermissionItem;

/**
 * Asks for a list of permissions and reports the outcome to the PermissionInter set before.
 */
public class PersissionUtils {

    private static PermissionInter permissionInter;

    public static void setOnPermissionInter(PermissionInter inter) {
        permissionInter = inter;
    }

    public static void setPermissionList(Context context, List<PermissionItem> items) {
        // The listener is captured now, so a later setOnPermissionInter does not receive this
        // request's result.
        final PermissionInter inter = permissionInter;
        String[] permissions = new String[items.size()];
        for (int i = 0; i < items.size(); i++) {
            permissions[i] = items.get(i).getPermission();
        }
        if (context instanceof FragmentActivity) {
            new RxPermissions((FragmentActivity) context)
                    .request(permissions)
                    .subscribe(granted -> report(inter, granted));
        } else {
            // Without an activity no dialog can be shown, so any permission not already granted
            // makes the result false; an empty list counts as granted.
            boolean granted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            report(inter, granted);
        }
    }

    private static void report(PermissionInter inter, boolean granted) {
        // With no listener set, the result is dropped.
        if (inter == null) {
            return;
        }
        if (granted) {
            inter.onGuarantee();
            inter.onFinish();
        } else {
            inter.onDeny();
            inter.onClose();
        }
    }
}
