package com.rennotix.common.utils.permission;

/**
 * Answer to a runtime permission request.
 */
public interface PermissionCallback {
    void onSuccess();

    void onFail();
}
