package ir.oblelix.my.json.model.purchase.config.output_model;

/**
 * One service of a purchase category. Nothing reads its fields, so none are mapped.
 */
public class Service {
}
