/*
 * Stand-in for XXPermissions (not served here): e(activity).c(permissions).d(callback) reports the
 * grant state that the system holds for each permission, the granted ones to b and the denied
 * ones to a.
 */
package e.b.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class g_2 {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private g_2(Activity activity) {
        this.activity = activity;
    }

    public static g_2 e(Activity activity) {
        return new g_2(activity);
    }

    public g_2 c(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void d(b_2 callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean isGranted = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (isGranted ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.a(denied, false);
        }
    }
}
