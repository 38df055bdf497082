/*
 * Combines three callbacks, each expecting its own constructor-selected target. attachCompleter
 * posts ControlCompleterTask mode 2 for a Camera2CameraControl, or parks the completer in a
 * DeferrableSurface. onResult takes a list of denied permissions and, if any is still not granted,
 * shows their group names in a dialog or a toast. getInterpolation evaluates a stored Easing
 * string.
 */
package app.camera.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import access.PermissionCheckerFactory;
import checker.PermissionChecker;
import com.king.zxing.b_2;
import app.common.DialogNegativeListener;
import app.common.DialogPositiveListener;
import permission.PermissionCallback;
import toast.ToastUtils;

public final class PermissionResolver implements CallbackToFutureAdapter.Resolver, PermissionCallback, Interpolator {

    public final Object target;
    /**
     * Set once by a constructor; each method casts target according to the kind it expects, and a
     * mismatched call fails its cast.
     */
    public final int type;

    public PermissionResolver(DeferrableSurface deferrableSurface) {
        this.type = 1;
        this.target = deferrableSurface;
    }

    public PermissionResolver(Context context) {
        this.type = 4;
        this.target = context;
    }
    public PermissionResolver(String str) {
        this.type = 2;
        this.target = str;
    }

    public PermissionResolver(Camera2CameraControl camera) {
        this.type = 0;
        this.target = camera;
    }


    public PermissionResolver(b_2 camera) {
        this.type = 3;
        this.target = camera;
    }


    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {

        // Only type 0 has its own case; every other type is cast to DeferrableSurface, which only
        // the type 1 constructor supplies.
        switch (type){
            case 0:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) target;
                // Mode 2 is the variant behind the "setCaptureRequestOptions" tag; the future
                // completes when task c runs on executor d.
                camera2CameraControl.d.execute(new ControlCompleterTask(camera2CameraControl, completer, 2));
                return "setCaptureRequestOptions";

            default: {
                DeferrableSurface deferrableSurface = (DeferrableSurface) target;
                // The completer is stored in d under the monitor of a, and the tag embeds the
                // surface's toString.
                synchronized (deferrableSurface.a) {
                    deferrableSurface.d = completer;
                }
                return "DeferrableSurface-termination(" + deferrableSurface + ")";
            }
        }
    }

    @Override
    public void onResult(Object o) {
        // Needs the Context constructor (type 4); o must be a List of permission name strings, or
        // the casts fail.
        Context context = (Context) this.target;
        List<String> deniedList = (List<String>) o;
        String extraTip;
        PermissionChecker permissionChecker = PermissionCheckerFactory.create(context);
        boolean skip = false;
        Iterator<String> iterator = deniedList.iterator();

        // The scan stops at the first permission still not granted. With [CAMERA, RECORD_AUDIO],
        // where CAMERA is now granted but RECORD_AUDIO is not, skip becomes true. An empty list,
        // or one whose entries are all granted, leaves skip false and leads to the plain toast.
        while (iterator.hasNext()) {
            String permission = iterator.next();
            boolean isGranted = permissionChecker.hasPermission(permission);
            if (!isGranted) {
                skip = true;
                break;
            }
        }

        if (skip) {
            List<String> titleList = new ArrayList<>();

            // All entries are mapped, including ones that turned out granted. Unlisted permissions
            // hit continue, which skips to the next entry.
            for (String deniedPermission : deniedList) {
                String title;
                switch (deniedPermission) {
                    case "android.permission.READ_SMS":
                    case "android.permission.RECEIVE_WAP_PUSH":
                    case "android.permission.RECEIVE_MMS":
                    case "android.permission.RECEIVE_SMS":
                    case "android.permission.SEND_SMS":
                        title = context.getString(2131755195);
                        break;
                    case "android.permission.READ_CALENDAR":
                    case "android.permission.WRITE_CALENDAR":
                        title = context.getString(2131755187);
                        break;
                    case "android.permission.READ_CALL_LOG":
                    case "android.permission.WRITE_CALL_LOG":
                    case "android.permission.PROCESS_OUTGOING_CALLS":
                        // Call-log permissions get their own title on API 29 and above. Below that
                        // they reuse the phone group's title, resource 2131755193.
                        if (Build.VERSION.SDK_INT >= 29) {
                            title = context.getString(2131755188);
                        } else {
                            title = context.getString(2131755193);
                        }
                        break;
                    case "android.permission.ACCESS_FINE_LOCATION":
                    case "android.permission.ACCESS_COARSE_LOCATION":
                        title = context.getString(2131755191);
                        break;
                    case "android.permission.ANSWER_PHONE_CALLS":
                    case "android.permission.READ_PHONE_NUMBERS":
                    case "android.permission.READ_PHONE_STATE":
                    case "android.permission.CALL_PHONE":
                    case "android.permission.USE_SIP":
                    case "com.android.voicemail.permission.ADD_VOICEMAIL":
                        title = context.getString(2131755193);
                        break;
                    case "android.permission.BODY_SENSORS":
                        title = context.getString(2131755194);
                        break;
                    case "android.permission.READ_EXTERNAL_STORAGE":
                    case "android.permission.WRITE_EXTERNAL_STORAGE":
                        title = context.getString(2131755196);
                        break;
                    case "android.permission.WRITE_CONTACTS":
                    case "android.permission.GET_ACCOUNTS":
                    case "android.permission.READ_CONTACTS":
                        title = context.getString(2131755190);
                        break;
                    case "android.permission.CAMERA":
                        title = context.getString(2131755189);
                        break;
                    case "android.permission.ACTIVITY_RECOGNITION":
                        title = context.getString(2131755186);
                        break;
                    case "android.permission.RECORD_AUDIO":
                        title = context.getString(2131755192);
                        break;
                    default:
                        continue;
                }
                // Permissions of one group share a title, so READ_SMS plus SEND_SMS adds a single
                // entry; first-seen order is kept.
                if (!titleList.contains(title)) {
                    titleList.add(title);
                }
            }

            // The list is empty when every denied permission was unlisted; the generic toast is
            // used instead.
            if (titleList.size() > 0) {
                // A dialog is shown only for a live Activity; other contexts, or a finishing
                // Activity, fall through to a toast with the same message text.
                if (context instanceof Activity && !((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context).setCancelable(true).setTitle(context.getResources().getString(2131755310)).setMessage(context.getResources().getString(2131755302) + ":\n" + TextUtils.join("\n", titleList)).setPositiveButton(context.getResources().getString(2131755085), new DialogPositiveListener(context)).setNegativeButton(context.getResources().getString(2131755277), new DialogNegativeListener(context)).show();
                    return;
                }

                // The message is a heading, a colon and newline, then one title per line; titles
                // [X, Y] give "heading:\nX\nY".
                extraTip = context.getResources().getString(2131755302) + ":\n" + TextUtils.join("\n", titleList);
            } else {
                extraTip = context.getResources().getString(2131755035);
            }
        } else {
            extraTip = context.getResources().getString(2131755035);
        }

        // Reached on every path except the dialog one, which returns early.
        ToastUtils.show(extraTip);
    }

    @Override
    public float getInterpolation(float input) {
        // The interpolator is looked up from the string on every call, with no caching; its double
        // result is narrowed to float.
        return (float) Easing.getInterpolator((String) target).get(input);
    }


}
