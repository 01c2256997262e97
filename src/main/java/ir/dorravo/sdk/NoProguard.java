package ir.dorravo.sdk;

/**
 * Marker for classes whose names must survive shrinking (Gson reads their fields by name).
 */
public interface NoProguard {
}
