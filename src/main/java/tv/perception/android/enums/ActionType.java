package tv.perception.android.enums;

/**
 * Kind of a startup message action (StartupMessageAction "type"). No value of it is named anywhere in the client, so it has no
 * constants yet; add them as callers name them.
 */
public enum ActionType {
}
