package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

/**
 * One optional service of the account. Nothing reads its fields, so none are mapped.
 */
public class services_getOptionalServiceList {
}
