package ir.oblelix.my.api.model.communication.output_model;

/**
 * The user that created the record. Nothing reads its fields, so none are mapped.
 */
public class CreatedByUser {
}
