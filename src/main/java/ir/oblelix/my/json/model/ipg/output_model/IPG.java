package ir.oblelix.my.json.model.ipg.output_model;

/**
 * One payment gateway of the IPG list. Nothing reads its fields, so none are mapped.
 */
public class IPG {
}
