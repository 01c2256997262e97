/*
 * An abstract Restrictable with a time span: subclasses supply the password and restriction checks
 * and the start and end times, and setEndTime changes the end.
 */
package tv.perception.android.model;

import java.io.Serializable;

import tv.perception.android.restrictions.Restrictable;

public abstract class Mask extends Restrictable implements Serializable {
    private static final long serialVersionUID = 6928601787346089650L;

    @Override
    public abstract boolean needsPassword();

    @Override
    public abstract boolean isRestricted();

    public abstract long getStartTime();

    public abstract void setEndTime(long end);

    public abstract long getEndTime();
}
