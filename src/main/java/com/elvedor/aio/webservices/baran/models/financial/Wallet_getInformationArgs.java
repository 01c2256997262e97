/*
 * Argument object with no fields for the wallet information request.
 */
package com.elvedor.aio.webservices.baran.models.financial;

public class Wallet_getInformationArgs {

    public Wallet_getInformationArgs () {

    }
}
