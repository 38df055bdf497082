// Stand-in for the QQ Open SDK's IUiListener as the app's inlined share code names it
// (request.RequestSender): where the result of a QQ share is reported.
package request;

public interface RequestSender {
    void onComplete(Object response);

    void onError(Request2 error);

    void onCancel();
}
