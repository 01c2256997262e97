package ir.oblelix.my.vitrin.model.config.showcase;

import java.io.Serializable;

/**
 * One showcase of the showcase configuration. Serializable, as ShowCaseConfigModel needs; nothing
 * reads its fields, so none are mapped.
 */
public class ShowCaseModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
