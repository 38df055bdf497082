package app.common;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions. The checks (hasPermission, checkPermission, needsRequest, lacksPermission,
 * isDenied) all answer "must this permission still be asked for?": true while it is not granted.
 * request(...) asks for the permissions not granted yet and calls the callback's onResult with
 * the granted list once all of them are granted; a refusal ends the request without a call.
 */
public final class PermissionUtil {

    private static final String TAG = "app.common.PermissionUtil";

    private PermissionUtil() {
    }

    public static boolean hasPermission(Activity activity, String permission) {
        return lacksPermission(activity, permission);
    }

    public static boolean checkPermission(Activity activity, String permission) {
        return lacksPermission(activity, permission);
    }

    public static boolean needsRequest(Activity activity, String permission) {
        return lacksPermission(activity, permission);
    }

    public static boolean lacksPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isDenied(Activity activity, String permission) {
        return lacksPermission(activity, permission);
    }

    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        request(activity, callback, permissions);
    }

    public static void request(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (lacksPermission(activity, permission) && !missing.contains(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(new ArrayList<>(Arrays.asList(permissions)));
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = missing.toArray(new String[0]);
        fragment.requested = permissions;
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
    }

    /** Headless fragment that asks for the permissions and takes the system's answer. */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;
        String[] requested;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean allGranted = results.length > 0;
            for (int result : results) {
                allGranted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (allGranted && callback != null) {
                callback.onResult(new ArrayList<>(Arrays.asList(requested)));
            }
        }
    }
}
