package ir.oblelix.my.api.model.buyable.outputModel;

/**
 * Payload of the calculate rate answer. Nothing reads its fields, so none are mapped.
 */
public class CalculateRateData {
}
