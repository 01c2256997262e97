/*
 * Empty argument type for a wallet information request; it carries no fields.
 */
package ir.oblelix.my.api.model.wallet;

public class WalletGetInformationArgs {
}
