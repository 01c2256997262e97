package tv.perception.android.restrictions;

/**
 * Base of everything an age limit or a lock can hide: channels, content, EPG masks. Subclasses say
 * whether they are protected, restricted and need the password; hasPasswordExpired tells whether
 * the parental password must be asked again.
 */
public abstract class Restrictable {
    /**
     * An entered password stays valid this long: two minutes, the same span RestrictedService
     * waits before it clears the pending action.
     */
    private static final long PASSWORD_VALIDITY_MS = 120000;

    /**
     * Time (epoch ms) the parental password was last entered; 0 while it has not been entered.
     */
    static volatile long passwordEnteredAt;

    public abstract boolean needsPassword();

    public abstract boolean isRestricted();

    public abstract boolean isProtected();

    /**
     * True when no password was entered within the last two minutes, so protected items count as
     * restricted again.
     */
    public boolean hasPasswordExpired() {
        return System.currentTimeMillis() - passwordEnteredAt > PASSWORD_VALIDITY_MS;
    }
}
