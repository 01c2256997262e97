package ir.oblelix.my.vitrin.model.config.pushnotification;

import java.io.Serializable;

/**
 * The history settings of one push type. Serializable, as PushNotificationHistoryConfigModel
 * needs; nothing reads its fields, so none are mapped.
 */
public class HistoryConfig implements Serializable {
    private static final long serialVersionUID = 1L;
}
