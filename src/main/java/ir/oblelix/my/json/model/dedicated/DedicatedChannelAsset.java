package ir.oblelix.my.json.model.dedicated;

import java.io.Serializable;

/**
 * One asset of the dedicated channels list. Serializable, as DedicatedChannelsModel needs; nothing
 * reads its fields, so none are mapped.
 */
public class DedicatedChannelAsset implements Serializable {
    private static final long serialVersionUID = 1L;
}
