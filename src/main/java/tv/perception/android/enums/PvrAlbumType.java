package tv.perception.android.enums;

/**
 * Type of a recordings album (PvrAlbum "type"). No value of it is named anywhere in the client, so it has no
 * constants yet; add them as callers name them.
 */
public enum PvrAlbumType {
}
