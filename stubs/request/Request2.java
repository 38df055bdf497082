// Stand-in for the QQ Open SDK's UiError as the app's inlined share code names it (request.Request2):
// the code, message and detail of a failed QQ call.
package request;

public class Request2 {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public Request2(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }

    @Override
    public String toString() {
        return "errorCode: " + errorCode + ", errorMsg: " + errorMessage + ", errorDetail: " + errorDetail;
    }
}
