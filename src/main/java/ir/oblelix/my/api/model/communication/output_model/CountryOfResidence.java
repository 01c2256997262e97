package ir.oblelix.my.api.model.communication.output_model;

/**
 * The country of residence of the demographics. Nothing reads its fields, so none are mapped.
 */
public class CountryOfResidence {
}
