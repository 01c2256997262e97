package tv.perception.android.aio.ui.listener;

/**
 * An album of the album list was tapped: the recording is to be added to it.
 */
public interface AlbumClickListener {

    void onAddToAlbum(String albumId);

    default void onAlbumClick(String albumId) {
        onAddToAlbum(albumId);
    }
}
