package ir.oblelix.my.api.model.communication.output_model;

/**
 * The unit that created the record. Nothing reads its fields, so none are mapped.
 */
public class CreatedByUnit {
}
