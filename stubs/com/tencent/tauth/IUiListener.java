// Stand-in for the QQ Open SDK's IUiListener: the result of a QQ call (share) reported to the app.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
