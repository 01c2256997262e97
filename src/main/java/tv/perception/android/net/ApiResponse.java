package tv.perception.android.net;

import android.os.Message;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import tv.perception.android.data.AppConfig2;
import tv.perception.android.data.ProfileStore;
import tv.perception.android.enums.Feature;
import tv.perception.android.helper.DeviceMetrics;
import tv.perception.android.helper.Logger;
import tv.perception.android.model.ErrorDetails;

/**
 * Base of the API responses. errorType 0 means success. Subclasses override afterProcess() and
 * call it first.
 */
@SuppressWarnings("unused")
public class ApiResponse {
    //region [MARK] Constants
    public static final String PROFILE_GUI_ARGUMENT = "profileGuid";
    //endregion

    //region [MARK] Variables
    @JsonProperty("errorDetails") protected ErrorDetails errorDetails;
    @JsonProperty("errorType") protected int errorType;
    //endregion

    //region [MARK] Construction
    public ApiResponse() {

    }

    /**
     * Copies an API response to a new API response.
     *
     * @param source the source API response to copy from
     */
    public ApiResponse(ApiResponse source) {
        // getError() creates empty details on the source if it has none, so the copy never has
        // null details and shares the same object.
        this.errorType = source.getErrorType();
        this.errorDetails = source.getError();
    }
    //endregion

    //region [MARK] Getters & Setters
    @JsonSetter("errorMessage")
    public void setErrorMessage(String message) {
        // Error fields arrive flat in the JSON. Each setter creates the details lazily, so the
        // fields may come in any order.
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }
        errorDetails.setMessage(message);
    }

    @JsonSetter("errorDescription")
    public void setErrorDescription(String description) {
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }
        errorDetails.setDescription(description);
    }

    @JsonSetter("argumentReference")
    public void setArgumentReference(String description) {
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }
        errorDetails.setArgumentReference(description);
    }
    //endregion

    //region [MARK] Protected methods

    /**
     * Handles the error code of the response after it has been processed.
     */
    public void afterProcess() {
        if (errorType != 0 /*OK*/) {
            Logger.log("[REQUEST] error: " + errorType + " - " + errorDetails);

            // Without login, mark the user as logged out and initialize the client again.
            if (!AppConfig2.isFeatureEnabled(Feature.LOGIN) /*NO LOGIN*/ && (errorType == 15 || errorType == 26)) {
                Logger.log("[REQUEST] No login mode, switched between servers");

                AppConfig2.setLoggedOut(true);

                ApiResponse response = ApiClient.initialize(false, true, ApiClient.PlatformAction.CALL);
                errorType = response.getErrorType();

                Logger.log("[REQUEST] after init errorType:" + errorType + " errorDetails:" + errorDetails);

            } else if (DeviceMetrics.isLoginError(errorType) && errorType != 15) {
                Logger.log("[REQUEST] Login error: " + errorType + " - " + errorDetails);

                AppConfig2.setLoggedOut(true);

            // The profile used in the request does not exist anymore: clear the active profile.
            } else if (errorType == 36 || (errorType == 29 && PROFILE_GUI_ARGUMENT.equals(getError().getArgumentReference()))) {
                Logger.log("[REQUEST] Profile does not exist error: " + errorType + " - " + errorDetails);

                ProfileStore.setActiveProfile(null);
            }
        }
    }

    //endregion

    //region [MARK] Public methods
    public int getErrorType() {
        return errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public ErrorDetails getError() {
        // Created lazily, so this never returns null.
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }

        return errorDetails;
    }

    /**
     * Converts the error details to a message object.
     *
     * @return the details in a message object
     */
    public Message getMessageObject() {
        // Message.obtain() takes a message from the global pool. what carries the error code and
        // obj carries the error text.
        Message msg = Message.obtain();
        msg.what = this.errorType;
        msg.obj = this.getError().getMessage();
        return msg;
    }

    public void setLatestApiVersion(String version) {
        if (errorDetails == null) {
            errorDetails = new ErrorDetails();
        }

        errorDetails.setLatestApiVersion(version);
    }
    //endregion
}
