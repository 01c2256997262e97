package ir.oblelix.my.api.model.communication.output_model;

/**
 * The user that last updated the record. Nothing reads its fields, so none are mapped.
 */
public class UpdatedByUser {
}
