/*
 * Argument object with no fields for the IVR verification request.
 */
package com.elvedor.aio.webservices.baran.models.registration;

public class SendVerificationCodeViaIVRArgs {

    public SendVerificationCodeViaIVRArgs () {

    }
}
