/*
 * Argument object with no fields for the service-list request.
 */
package com.elvedor.aio.webservices.baran.models.buyable;

public class GetServiceListArgs {

    public GetServiceListArgs () {

    }
}
