package ir.oblelix.my.json.model.services.output_model;

/**
 * What mandatory and optional services share. Nothing reads their fields, so none are mapped.
 */
public class BaseService {
}
