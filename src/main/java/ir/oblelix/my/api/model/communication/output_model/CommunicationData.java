package ir.oblelix.my.api.model.communication.output_model;

/**
 * One entry of the communication list. Nothing reads its fields, so none are mapped.
 */
public class CommunicationData {
}
