/*
 * Checks one permission and, if it is missing, asks for it through a fragment added to the
 * activity. The fragment registers a permission launcher in onCreate, launches it once in onStart
 * and passes the system's answer to the callback. The permission and callback reach the fragment
 * through its package-visible fields, which are set before the commit.
 */
package com.rennotix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rennotix.common.utils.permission.PermissionCallback;

/**
 * Runtime permissions: asks for one permission and answers onSuccess when it is (or already was)
 * granted, onFail when it is refused.
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils.request";

    /** True while the permission is not granted. */
    public static boolean isDenied(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, PermissionCallback callback) {
        // A null activity returns without calling either callback method.
        if (activity == null) {
            return;
        }
        // Already granted: onSuccess runs at once, before this method returns, and no fragment is
        // added.
        if (!isDenied(activity, permission)) {
            callback.onSuccess();
            return;
        }
        // A plain Activity has no support fragment manager, so the request cannot be made and
        // onFail is called instead.
        if (!(activity instanceof FragmentActivity)) {
            callback.onFail();
            return;
        }
        // commitAllowingStateLoss lets the fragment be added even after the activity has saved its
        // state. The two fields are not saved, so a recreated fragment comes back with both null.
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitAllowingStateLoss();
    }

    /** A view-less fragment that asks the system and removes itself with the answer. */
    public static class RequestFragment extends Fragment {
        String permission;
        PermissionCallback callback;
        private ActivityResultLauncher<String> launcher;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The launcher is registered here because registration has to happen before the
            // fragment is started.
            launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (callback != null) {
                    if (granted) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                }
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            if (permission != null) {
                String asked = permission;
                // Cleared before launching, so the onStart that follows the system dialog does not
                // ask a second time.
                permission = null;
                launcher.launch(asked);
            } else if (callback == null) {
                // Recreated without a pending request: nothing left to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
