package com.elvedor.aio.webservices.baran.models.financial.outputFinancial;

/**
 * Payload of the WalletTransaction answer. Nothing reads its fields, so none are mapped.
 */
public class data_WalletTransaction {
}
