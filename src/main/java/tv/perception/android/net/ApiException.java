/*
 * Carries an API failure either as a message, optionally with a cause, or as an error code plus
 * ErrorDetails.
 */
package tv.perception.android.net;

import tv.perception.android.model.ErrorDetails;

public class ApiException extends Exception {

    private static final long serialVersionUID = -679708285065220288L;

    private int errorCode;
    private ErrorDetails errorDetails;

    public ApiException(String detailMessage) {
        super(detailMessage);
    }

    public ApiException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    /**
     * Leaves the exception message null; the message constructors leave errorCode at 0 and
     * errorDetails null.
     */
    public ApiException(int errorCode, ErrorDetails errorDetails) {
        this.errorCode = errorCode;
        this.errorDetails = errorDetails;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public ErrorDetails getErrorDetails() {
        return errorDetails;
    }

}
