package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

/**
 * Payload of the getPEPPurchaseInfo answer. Nothing reads its fields, so none are mapped.
 */
public class data_getPEPPurchaseInfo {
}
