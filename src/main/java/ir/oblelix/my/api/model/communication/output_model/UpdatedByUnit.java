package ir.oblelix.my.api.model.communication.output_model;

/**
 * The unit that last updated the record. Nothing reads its fields, so none are mapped.
 */
public class UpdatedByUnit {
}
