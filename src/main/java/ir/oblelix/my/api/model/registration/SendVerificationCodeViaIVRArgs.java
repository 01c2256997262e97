/*
 * Request object with no fields, so serializing it produces an empty JSON object.
 */
package ir.oblelix.my.api.model.registration;

public class SendVerificationCodeViaIVRArgs {

    public SendVerificationCodeViaIVRArgs() {

    }
}
