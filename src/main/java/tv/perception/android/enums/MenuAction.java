package tv.perception.android.enums;

/**
 * Action of a menu entry (MenuElement). No value of it is named anywhere in the client, so it has no
 * constants yet; add them as callers name them.
 */
public enum MenuAction {
}
