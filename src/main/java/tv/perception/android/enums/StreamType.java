package tv.perception.android.enums;

/**
 * Stream type of a quality level (QualityLevel "streamType"). No value of it is named anywhere in the client, so it has no
 * constants yet; add them as callers name them.
 */
public enum StreamType {
}
