package com.elvedor.aio.webservices.baran.models.buyable.outputModel;

/**
 * Payload of the swap rate answer. Nothing reads its fields, so none are mapped.
 */
public class data_getServiceSwapRate {
}
