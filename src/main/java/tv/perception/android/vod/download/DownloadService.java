/*
 * Downloads one HLS video at a time into app-specific storage. Each media segment is encrypted
 * with AES-CTR, and a local playlist is written that points at the encrypted segment files. Static
 * helpers called from the UI read and clear a private "Download" SharedPreferences store, and
 * start the service with a bundle that can mark a resume; the store holds the single active
 * download's id, metadata, segment counters and byte totals. onHandleIntent runs on the
 * IntentService worker thread: it fetches the content URL, saves metadata and a cover image,
 * parses the master and media playlists, then loops over segments while a handler-driven ping
 * repeats. Progress, completion, stop and error are reported through notification id 1 and
 * EventBus events, and the static paused/removeOnPause flags let pause() end the loop at a segment
 * boundary.
 */
package tv.perception.android.vod.download;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;

import com.google.android.myexoplayer.e.n;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.greenrobot.eventbus.EventBus;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.enums.ContentType;
import tv.perception.android.helper.Logger;
import tv.perception.android.helper.NotificationChannels;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.analytics.Analytics;
import tv.perception.android.analytics.AnalyticsEvent;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.net.ApiClient;
import tv.perception.android.net.PingResponse;
import tv.perception.android.net.UrlResponse;
import tv.perception.android.net.VodResponse;
import tv.perception.android.vod.download.playlist.M3u8Parser;
import tv.perception.android.vod.download.playlist.MasterPlaylist;
import tv.perception.android.vod.download.playlist.MediaPlaylist;
import tv.perception.android.vod.download.event.DownloadCompleteEvent;
import tv.perception.android.vod.download.event.DownloadErrorEvent;
import tv.perception.android.vod.download.event.DownloadProgressEvent;
import tv.perception.android.vod.download.event.DownloadStoppedEvent;
import tv.perception.clients.mobile.android.Harrow;

public class DownloadService extends IntentService {

    /**
     * Static so UI code can read it without a service instance; set true when the segment loop
     * begins and set false by pause, handleError, the completion and error notifications, and
     * cancelNotification.
     */
    public static boolean downloading = false;
    /**
     * Written by pause() and handleError from other threads and polled by the download loop after
     * each segment; start() resets it and removeOnPause to false before launching a new run.
     */
    private static boolean paused = false;
    /**
     * When true at the moment the loop sees paused, the loop calls remove() and deletes the stored
     * state and files instead of leaving them for a resume.
     */
    private static boolean removeOnPause = false;

    /**
     * Built with no explicit Looper, so it posts to the looper of the thread that constructs the
     * service, not to the worker thread that runs onHandleIntent.
     */
    private final Handler pingHandler = new Handler();

    private IvParameterSpec iv;
    private Cipher cipher;
    public static String keyAlgorithm = "AES";
    /**
     * CTR with NoPadding makes each encrypted file exactly as long as the bytes read, so file
     * lengths can be used as byte counts.
     */
    public static String cipherTransformation = "AES/CTR/NoPadding";
    private SecretKeySpec keySpec;
    private byte[] key;

    private MediaPlaylist playlist;

    /**
     * Taken from the IS_RESUME extra; when true the loop starts at the CURRENT_SEGMENT_NUMBER
     * value loaded by initStatus instead of 0.
     */
    private boolean resuming;
    /**
     * Number of segments fully written so far; it is also appended to each new segment file name.
     */
    private int currentSegment = 0;
    private int segmentCount;

    /**
     * Running totals mirrored into WRITTEN_BYTES and EXECPTED_BYTES; updateStatus adds
     * lastSegmentSize to both after every segment.
     */
    private long writtenBytes = 0;
    private long expectedBytes = 0;
    private long lastSegmentSize = 0;

    /**
     * Shared by createM3u8File/openM3u8File, addToM3u8File and the close methods; it must be open
     * before the first segment is downloaded.
     */
    private BufferedWriter m3u8Writer;

    /**
     * getQualitySize maps 1 and 2 to their own sizes and any other value to the base size; -1 from
     * the intent means take the stored QUALITY instead.
     */
    private int quality;
    private int downloadId;
    private String fileUrl;
    private String title;
    private String duration;
    private String category;


    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;

    public DownloadService() {
        super(DownloadService.class.getSimpleName());
    }

    /**
     * Returns 0 when the store already holds a different download id, so only one download can
     * exist; 1 when this id has all segments; 2 after launching the service, fresh or resumed. A
     * title "Show" with seasonAndEpisode "S1 E2" becomes "Show (S1 E2)", while null or empty
     * leaves "Show".
     */
    public static int start(Context context, int downloadId, String title, String seasonAndEpisode, String category, int quality) {
        Logger.log("DOWNLOAD", "starting id:" + downloadId);
        String fullTitle = title + ((seasonAndEpisode != null && seasonAndEpisode.length()> 0) ? " (" + seasonAndEpisode + ")" : "");

        paused = false;
        removeOnPause = false;
        boolean isResuming = false;

        if (isExistsAnyDownload(context)) {
            Logger.log("DOWNLOAD", "download is exists");
            if (isMyDownload(context, downloadId)) {
                Logger.log("DOWNLOAD", "download is mine");
                if (isDownloadComplete(context)) {
                    Logger.log("DOWNLOAD", "download is complete");
                    return 1;
                } else {
                    Logger.log("DOWNLOAD", "download resume");

                }
                // Reached only for this id with segments left, so the service continues from the
                // stored counter rather than starting over.
                isResuming = true;
            } else {
                return 0;
            }
        }

        final Bundle data = new Bundle();
        data.putInt("ID", downloadId);
        data.putString("TITLE", fullTitle);
        data.putString("CATEGORY", category);
        data.putBoolean("IS_RESUME", isResuming);
        data.putInt("QUALITY", quality);

        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtras(data);

        // On O and later a foreground-started service must call startForeground soon; that happens
        // in showNotification, reached through startDownload and initStatus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

        return 2;
    }

    public static boolean isLollipopOrLater(Context context) {
        boolean isLollipopOrLater = false;
        // KITKAT_WATCH is API 20, so this is true for API 21 and later.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            isLollipopOrLater = true;
        }

        return isLollipopOrLater;
    }

    public static boolean isExistsAnyDownload(Context context) {
        Logger.log("DOWNLOAD", "isExistsAnyDowbload");
        boolean value = false;
        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        // -1 is the "no download" sentinel; remove() clears the store, which brings this back to
        // false.
        if (prefs.getInt("ID", -1) != -1) {
            value = true;
        }
        return value;
    }

    public static boolean isMyDownload(Context context, int id) {
        Logger.log("DOWNLOAD", "isMyDownload");
        boolean value = false;

        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        if (prefs.getInt("ID", -1) == id) {
            value = true;
        }

        return value;
    }

    public static boolean isDownloadComplete(Context context) {
        Logger.log("DOWNLOAD", "isMyDownloadComplete");
        boolean value = false;

        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        // The defaults differ, 0 against -1, so with no stored counters this is false; with 120
        // stored in both it is true.
        int maxSegments = prefs.getInt("SEGMENTS_NUMBER", 0);
        int currentSegments = prefs.getInt("CURRENT_SEGMENT_NUMBER", -1);

        if (maxSegments == currentSegments) {
            value = true;
        }

        return value;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static int getDownloadId(Context context) {
        Logger.log("DOWNLOAD", "get download id");
        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        // Defaults to 0, not -1, so a missing download reads as id 0 here.
        return prefs.getInt("ID", 0);
    }

    public static int getMaxSegment(Context context) {
        Logger.log("DOWNLOAD", "getMaxSegment");
        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        return prefs.getInt("SEGMENTS_NUMBER", 0);
    }

    public static int getCurrentSegment(Context context) {
        Logger.log("DOWNLOAD", "getCurrentSegment");
        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        // Default 0 here, while isDownloadComplete uses -1 for the same key.
        return prefs.getInt("CURRENT_SEGMENT_NUMBER", 0);
    }

    /**
     * Clears every stored key and the notification, deletes the playlist at once, then deletes
     * everything else in the aio directory on a background AsyncTask.
     */
    public static void remove(final Context context) {
        Logger.log("DOWNLOAD", "remove download");

        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();

        App.trackEvent(R.string.GaDownload, R.string.GaDownloadDelete, "AssetId:ID AssetName:TITLE", 0, true);
        Analytics.logEvent(AnalyticsEvent.Download_delete, "AssetId:ID AssetName:TITLE");

        // Deleting the playlist synchronously means getFilePath no longer points at a usable file
        // once this returns.
        getOriginalFile().delete();

        cancelNotification(context);

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // Covers the segment files and original.jpg, since all of them sit directly under
                // aio.
                for (File f : new File(getBaseDirectory() + "/aio/").listFiles()) {
                    f.delete();
                }
                return null;
            }
        }.execute();
        // Reset so a later pause does not carry an old removal request.
        removeOnPause = false;
    }

    /**
     * Only sets flags; the worker loop sees them after its current segment finishes, so a segment
     * in progress is always completed before stopping.
     */
    public static void pause(final Context context, boolean remove) {
        Logger.log("DOWNLOAD", "pause download");
        paused = true;
        removeOnPause = remove;
        downloading = false;
    }

    public static long getFileSize(Context context) {
        Logger.log("DOWNLOAD", "getFileSize");
        SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        // Must use the same key text that updateExpectedSize writes, or this always returns 0.
        return prefs.getLong("EXECPTED_BYTES", 0);
    }

    public static String getTitle(Context context) {
        Logger.log("DOWNLOAD", "getTitle");
        SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        return prefs.getString("TITLE", "");
    }

    public static long getPlayPosition(Context context) {
        Logger.log("DOWNLOAD", "getPlayPosition");
        final SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        return prefs.getLong("PLAY_POSITION", 0);
    }

    /**
     * Only this setter writes PLAY_POSITION; remove() clears it along with everything else.
     */
    public static void setPlayPosition(Context context, long position) {
        SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("PLAY_POSITION", position);
        editor.commit();
    }

    public static String getTime(Context context) {
        Logger.log("DOWNLOAD", "getTime");
        SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        return prefs.getString("TIME", "");
    }

    public static String getCategory(Context context) {
        Logger.log("DOWNLOAD", "getCategory");
        SharedPreferences prefs = context.getSharedPreferences("Download", Context.MODE_PRIVATE);
        return prefs.getString("CATEGORY", "");
    }

    public static Uri getFilePath() {
        Logger.log("DOWNLOAD", "getFilePath");
        return Uri.fromFile(getOriginalFile());
    }

    private static File getOriginalFile() {
        Logger.log("DOWNLOAD", "getOriginalFile");
        return new File((getBaseDirectory()) + "/aio/original.m3u8");
    }

    /**
     * App-specific external files directory; every file this class writes lives in its aio
     * subdirectory.
     */
    private static File getBaseDirectory() {
        Logger.log("DOWNLOAD", "getBaseDirectoryForDownload");
            return App.getContext()
                    .getExternalFilesDir(null);
    }

    public static Uri getImagePath() {
        Logger.log("DOWNLOAD", "getImagePath");
        return Uri.fromFile(new File((getBaseDirectory()) + "/aio/original.jpg"));
    }

    /**
     * Every notification in this class uses id 1, so this cancels progress, completion and error
     * notifications alike.
     */
    private static void cancelNotification(Context context) {
        Logger.log("DOWNLOAD", "cancelNotification");
        downloading = false;
        ((NotificationManager) context.getSystemService(NOTIFICATION_SERVICE)).cancel(1);
    }

    /**
     * duration must be set before savePersistence, which stores it as TIME. playlist is reset to
     * null so that a failed parse in this intent is not hidden by a playlist left from an earlier
     * one. Pinging runs only around startDownload, which returns on completion, pause or error.
     */
    @Override
    protected void onHandleIntent(Intent intent){
        Logger.log("DOWNLOAD", "onHandleIntent");

        downloadId = intent.getIntExtra("ID", 0);
        title = intent.getStringExtra("TITLE");
        category = intent.getStringExtra("CATEGORY");

        // Network call made on the worker thread; its URL and duration are the source for
        // everything that follows.
        UrlResponse urlResponse = ApiClient.getVodContentUrl(downloadId, null);
        fileUrl = urlResponse.getUrl();
        duration = TimeFormatter.formatDuration(urlResponse.getDuration(), true).trim();
        resuming = intent.getBooleanExtra("IS_RESUME", false);
        quality = intent.getIntExtra("QUALITY", -1);

        savePersistence(downloadId, title, category, fileUrl, quality);

        App.trackEvent(R.string.GaDownload, R.string.GaDownloadStart, "AssetId:ID AssetName:TITLE", 0, true);
        Analytics.logEvent(AnalyticsEvent.Download_start, "AssetId:ID AssetName:TITLE");

        playlist = null;
        parseM3u8(fileUrl);
        // parseM3u8 leaves playlist null on IOException, after handleError has already reported
        // it.
        if (playlist == null) {
            return;
        }
        startPing();
        startDownload();
        stopPing();
    }

    /**
     * Writes id, URL, title, category and TIME, then fetches the first content item's image and
     * saves it as original.jpg. Any failure in the image step is reported through handleError.
     */
    private void savePersistence(int id, String title, String category, String fileUrl, int quality) {
        Logger.log("DOWNLOAD", "persistence");
        final SharedPreferences prefs = getSharedPreferences("Download", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("ID", id);
        editor.putString("FILE_URL", fileUrl);
        editor.putString("TITLE", title);
        editor.putString("CATEGORY", category);
        editor.putString("TIME", duration);

        // The intent default -1 is the signal to keep the previously stored quality, so a resume
        // reuses the original choice (0 if none was stored).
        if (quality > -1) {
            editor.putInt("QUALITY", quality);
        } else {
            this.quality = prefs.getInt("QUALITY", 0);
        }

        editor.commit();

        HashSet<Integer> idList = new HashSet<>();
        idList.add(id);
        VodResponse vodResponse = ApiClient.getVodContent(idList, false);

        //download and save image
        try {
            // Only the first returned content is used, matching the single id requested.
            String image = ((VodContent) vodResponse.getContents().get(0)).getImageUrl();
            HttpURLConnection connection = (HttpURLConnection) new URL(image).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream imageStream = connection.getInputStream();
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(imageStream);
            } finally {
                imageStream.close();
                connection.disconnect();
            }

            // The directory is created here because this can run before createM3u8File or
            // downloadSegment.
            final File file = new File((getBaseDirectory()) + "/aio/");
            if (!file.exists()) {
                file.mkdirs();
            }

            final File originalFile = new File((getBaseDirectory()) + "/aio/original.jpg");
            FileOutputStream fileOutputStream = new FileOutputStream(originalFile);

            try {
                // JPEG at quality 100, the highest compression quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            handleError(R.string.ErrorInDownloadingImage);
        }
    }

    /**
     * Reads the master playlist, picks one variant, then parses that variant's media playlist into
     * the playlist field that startDownload iterates.
     */
    private void parseM3u8(String fileUrl){
        Logger.log("DOWNLOAD", "parsing m3u8");
        try{
            InputStream inputStream = openStream(fileUrl);
            M3u8Parser parser = new M3u8Parser();
            MasterPlaylist masterPlaylist = (MasterPlaylist) parser.parse(fileUrl, inputStream);
            // Falls back to the first variant when none matches the requested quality.
            n format = masterPlaylist.variants.get(0);
            for (n resolutionFormat : masterPlaylist.variants) {
                // Every match overwrites format, so the last matching variant wins. Quality 2
                // compares a().c with 1600 * 1024 = 1638400.
                if (resolutionFormat.a().c == getQualitySize(quality)) {
                    format = resolutionFormat;
                }
            }
            String url = format.a;
            InputStream mediaStream = openStream(url);
            playlist = (MediaPlaylist) parser.parse(url, mediaStream);
        } catch (IOException e) {
            Logger.log("DOWNLOAD", "error in parsing m3u8");
            e.printStackTrace();
            handleError(R.string.ErrorInParsingM3U8File);
        }

    }

    /**
     * Quality 1 gives 800 * 1024 = 819200, quality 2 gives 1638400, and any other value gives
     * 409600.
     */
    private long getQualitySize(int quality){
        long size = 400L * 1024L;

        if(quality == 1){
            size = 800L * 1024L;
        } else if(quality == 2){
            size = 1600L * 1024L;
        }
        return size;
    }

    /**
     * Can run on the handler's thread from a ping result while the loop runs on the worker;
     * setting paused makes that loop stop at its next segment boundary.
     */
    private void handleError(int messageId){
        Logger.log("DOWNLOAD", "handleError");
        paused = true;
        showErrorNotification(messageId);
        EventBus.a().c(
                new DownloadErrorEvent(messageId)
        );
        stopPing();
        stopSelf();
        // The false argument to stopForeground leaves the error notification in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(false);
        }
        downloading = false;
    }

    /**
     * If the previous ping is still running it is cancelled first, so at most one PingTask is
     * active at a time.
     */
    private Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            if ((pingTask != null)) {
                if (pingTask.getStatus() == AsyncTask.Status.RUNNING) {
                    pingTask.cancel(true); // stop the ping task if it is still running
                    pingTask = null;
                }
            }
            pingTask = new PingTask();
            pingTask.execute();
        }
    };

    private void startPing() {
        Logger.log("DOWNLOAD", "start ping");

        // Each ping waits this full interval; the next one is scheduled only after the previous
        // ping succeeds.
        final long pingIntervalMillis = AppConfig2.getPingInterval();

        // post pingRunnable to the handler to resend ping after pingIntervalMillis milliseconds
        pingHandler.removeCallbacks(pingRunnable);
        pingHandler.postDelayed(pingRunnable, pingIntervalMillis);
    }

    /**
     * Removes any pending post as well as cancelling a running task, so no further ping starts
     * after the download loop ends.
     */
    private void stopPing() {
        Logger.log("DOWNLOAD", "stop ping");
        pingHandler.removeCallbacks(pingRunnable);
        if ((pingTask != null)) {
            if (pingTask.getStatus() == AsyncTask.Status.RUNNING) {
                pingTask.cancel(true); // stop the ping task if it is still running
                pingTask = null;
            }
        }
    }

    private PingTask pingTask;
    /**
     * doInBackground makes the network call; onPostExecute runs on the main thread and either
     * continues the startPing chain or ends it through handleError.
     */
    private class PingTask extends AsyncTask<Void, Void, PingResponse> {
        @Override
        protected PingResponse doInBackground(Void... params) {
            Logger.log("DOWNLOAD", "pinging");
            PingResponse response = ApiClient.ping(downloadId, ContentType.VOD, 0, false, 0);
            return response;
        }
        @Override
        protected void onPostExecute(PingResponse response) {
            // An error type of 0 counts as success; any other value stops the download through
            // handleError.
            if (response.getErrorType() == 0) {
                Logger.log("DOWNLOAD", "pinging was successful");
                // ping was successful, schedule the next ping
                startPing();
            } else {
                Logger.log("DOWNLOAD", "error in pinging");
                // there is an error in ping, so handle it
                handleError(R.string.ErrorInPinging);
            }
        }
    }

    /**
     * Sets up the cipher, loads or creates the status and playlist file, then downloads segments
     * in order, checking the pause flag after each one.
     */
    private void startDownload(){
        Logger.log("DOWNLOAD", "startDownload");
        downloading = true;
        try {
            cipher = Cipher.getInstance(cipherTransformation);
            // key and IV are both the first 16 bytes of an MD5 digest
            key = Arrays.copyOfRange(MessageDigest.getInstance("MD5")
                    .digest(AppConfig.getKeySeed()
                            .toString()
                            .getBytes("UTF-8")), 0, 16);
            // A 16-byte key selects AES-128.
            keySpec = new SecretKeySpec(key, "AES");
            iv = new IvParameterSpec(key);
            // Initialised once and shared by every segment's CipherOutputStream.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);
            // Must run before the loop: it sets segmentCount and currentSegment, opens m3u8Writer,
            // and calls startForeground.
            initStatus();
            int index = resuming ? currentSegment : 0;
            if(resuming) { Logger.log("DOWNLOAD", "resume index : " + index);}
            for (; index < segmentCount; index++) {
                Logger.log("DOWNLOAD", "download segment : " + index);
                // updateStatus runs only after the segment file is closed and listed, so
                // CURRENT_SEGMENT_NUMBER counts only complete segments.
                downloadSegment(playlist.segments.get(index));
                updateStatus();
                if(paused){
                    // Closed without #EXT-X-ENDLIST so a resume can append more entries through
                    // openM3u8File.
                    closeM3u8WriterQuietly();
                    stopPing();
                    if(removeOnPause){
                        // remove() runs on this worker thread while the service is still stopping,
                        // which is why the stop event follows it.
                        remove(getApplicationContext());
                    }
                    stopSelf();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        stopForeground(false);
                    }
                    EventBus.a().d(
                            new DownloadStoppedEvent()
                    );
                    return;
                }
            }
            // Reached only when every segment is done; it appends the end marker.
            closeM3u8File();
        } catch (IOException e) {
            Logger.log("DOWNLOAD", "error in download");
            closeM3u8WriterQuietly();
            String message = e.getMessage();
            // Storage-full failures carry ENOSPC in the message, which selects the no-space error
            // text; any other IOException is reported as a storing error.
            if(message != null && message.contains("ENOSPC")){
                Logger.log("DOWNLOAD", "error in download there is no space");
                handleError(R.string.ErrorNoEnoughSpace);
            }else {
                Logger.log("DOWNLOAD", "error in download unknown");
                handleError(R.string.ErrorInStoring);
            }
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Streams one segment through the cipher into a uniquely named file, then records its length
     * and adds it to the local playlist.
     */
    private void downloadSegment(MediaPlaylist.Segment segment) throws IOException {
        Logger.log("DOWNLOAD", "downloadSegment");
        // Everything before "hls.m3u8" in the base URI is used as a prefix, so "prefix/hls.m3u8"
        // with segment url "s1.ts" becomes "prefix/s1.ts". Without that text, split returns the
        // whole base URI.
        InputStream inputStream = openStream(playlist.baseUri.split("hls.m3u8")[0] + segment.url);
        BufferedInputStream bis = new BufferedInputStream(inputStream);

        final File file = new File((getBaseDirectory()) + "/aio/");
        if (!file.exists()) {
            file.mkdirs();
        }

        // 32 hex characters from a random UUID followed by the segment counter, e.g. counter 4
        // adds "4"; the random part keeps resumed runs from overwriting older files.
        final String fileName = UUID.randomUUID().toString().replaceAll("-", "") + currentSegment;
        final File f = new File(file.getAbsolutePath() + "/" + fileName);
        FileOutputStream fos = new FileOutputStream(f);
        BufferedOutputStream bos = new BufferedOutputStream(fos);

        CipherOutputStream out = new CipherOutputStream(bos, cipher);

        // Reads in 32 KiB chunks.
        byte[] buffer = new byte[32768];

        int read;
        try {
            // read returns -1 at end of stream, which ends the loop; 0 would also end it.
            while ((read = bis.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            // The nested finally blocks make sure each close is attempted even when an earlier one
            // throws; closing out finishes the cipher and closes bos.
            try {
                bis.close();
            } finally {
                try {
                    out.close();
                } finally {
                    bos.close();
                }
            }
        }
        // Read after the streams are closed, so buffered and cipher output is already on disk.
        lastSegmentSize = f.length();
        addToM3u8File(f, segment.durationSecs);
    }

    /**
     * Adds len to the in-memory total and commits it at once, so the value survives the service
     * being killed.
     */
    private void updateExpectedSize(long len) {
        Logger.log("DOWNLOAD", "update excepted size len:" + len + " written size:" + expectedBytes);
        expectedBytes = expectedBytes + len;
        final SharedPreferences prefs = getSharedPreferences("Download", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("EXECPTED_BYTES", expectedBytes);
        editor.commit();
    }

    /**
     * Same pattern as updateExpectedSize, for WRITTEN_BYTES.
     */
    private void updateWrittenSize(long len) {
        Logger.log("DOWNLOAD", "update written size len:" + len + " written size:" + writtenBytes);
        writtenBytes = writtenBytes + len;
        final SharedPreferences prefs = getSharedPreferences("Download", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("WRITTEN_BYTES", writtenBytes);
        editor.commit();
    }

    /**
     * Failing HTTP status codes make getInputStream throw, which callers handle as IOException.
     */
    private InputStream openStream(String url) throws IOException {
        Logger.log("DOWNLOAD", "get input stream : " + url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoInput(true);
        connection.connect();
        return connection.getInputStream();
    }

    /**
     * Advances and stores the counter, updates byte totals and the progress notification, then
     * sends either a completion or a progress event.
     */
    private void updateStatus() {
        Logger.log("DOWNLOAD", "update status");

        final SharedPreferences prefs = getSharedPreferences("Download", Context.MODE_PRIVATE);
        // Reloaded from the store, where initStatus wrote the media playlist's segment count.
        segmentCount = prefs.getInt("SEGMENTS_NUMBER", 0);
        final SharedPreferences.Editor editor = prefs.edit();
        // Pre-increment: after segment index 0 finishes, 1 is stored.
        editor.putInt("CURRENT_SEGMENT_NUMBER", ++currentSegment);
        editor.commit();

        updateExpectedSize(lastSegmentSize);
        updateWrittenSize(lastSegmentSize);
        updateNotification();

        // With 3 segments, finishing the third makes currentSegment 3, which equals segmentCount
        // and triggers the completion path; earlier values send DownloadProgressEvent(1) and
        // DownloadProgressEvent(2).
        if(segmentCount == currentSegment){
            showCompleteNotification();
            EventBus.a().c(
                    new DownloadCompleteEvent()
            );
        } else {
            EventBus.a().c(
                    new DownloadProgressEvent(currentSegment)
            );
        }
    }

    /**
     * Loads counters from the store so a resume continues where it stopped. A counter of 0 means a
     * new playlist file, while any other value means appending to the existing one.
     */
    private void initStatus() throws IOException {
        Logger.log("DOWNLOAD", "init status");

        final SharedPreferences prefs = getSharedPreferences("Download", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        segmentCount = playlist.segments.size();
        currentSegment = prefs.getInt("CURRENT_SEGMENT_NUMBER", 0);

        if(currentSegment == 0){
            createM3u8File();
        } else {
            openM3u8File();
        }

        writtenBytes = prefs.getLong("WRITTEN_BYTES", 0);
        expectedBytes = prefs.getLong("EXECPTED_BYTES", 0);

        // Writes the current playlist's size so updateStatus and isDownloadComplete compare
        // against it.
        editor.putInt("SEGMENTS_NUMBER", playlist.segments.size());
        editor.putInt("CURRENT_SEGMENT_NUMBER", currentSegment);

        editor.commit();
        // Shows the first progress notification and promotes the service to the foreground.
        showNotification();
    }

    private void openM3u8File() throws IOException {
        Logger.log("DOWNLOAD", "openM3U8File");
        File file = new File(getBaseDirectory() + "/aio/");
        final File m3u8File = new File(file.getAbsolutePath() + "/original.m3u8");
        // Opened in append mode so the existing header and segment entries are kept.
        final FileOutputStream m3u8FileOutputStream = new FileOutputStream(m3u8File, true);
        final BufferedOutputStream m3u8FileBufferedOutputStream = new BufferedOutputStream(m3u8FileOutputStream);

        final CipherOutputStream m3u8FileStream = new CipherOutputStream(
                m3u8FileBufferedOutputStream,
                cipher
        );
        m3u8Writer = new BufferedWriter(new OutputStreamWriter(m3u8FileOutputStream, "utf-8"));
    }

    /**
     * Starts a new local playlist, replacing any file left from an earlier download.
     */
    private void createM3u8File() throws IOException {
        Logger.log("DOWNLOAD", "createM3U8File");
        File file = new File((getBaseDirectory()) + "/aio/");
        if (!file.exists()) {
            file.mkdirs();
        }
        final File m3u8File = new File(file.getAbsolutePath() + "/original.m3u8");
        if(m3u8File.exists()){
            m3u8File.delete();
        }
        final FileOutputStream m3u8FileOutputStream = new FileOutputStream(m3u8File);
        final BufferedOutputStream m3u8FileBufferedOutputStream = new BufferedOutputStream(m3u8FileOutputStream);

        final CipherOutputStream m3u8FileStream = new CipherOutputStream(
                m3u8FileBufferedOutputStream,
                cipher
        );
        m3u8Writer = new BufferedWriter(new OutputStreamWriter(m3u8FileOutputStream, "utf-8"));

        // The header fixes a target duration of 10 seconds and marks the list as VOD.
        m3u8Writer.write("#EXTM3U\n");
        m3u8Writer.write("#EXT-X-TARGETDURATION:10\n");
        m3u8Writer.write("#EXT-X-MEDIA-SEQUENCE:1\n");
        m3u8Writer.write("#EXT-X-ALLOW-CACHE:NO\n");
        m3u8Writer.write("#EXT-X-PLAYLIST-TYPE:VOD\n");
        m3u8Writer.write("#EXT-X-VERSION:3\n\n");
        // Flushed so the header is on disk even if the service stops before the first segment.
        m3u8Writer.flush();
    }

    private void addToM3u8File(File segmentFile, double time) throws IOException {
        Logger.log("DOWNLOAD", "addToM3u8File");
        m3u8Writer.write("#EXTINF:" + time + ",\n");
        m3u8Writer.write("file://" + segmentFile.getAbsolutePath() + "\n");
        m3u8Writer.flush();
    }

    /**
     * Used on pause and error paths, where a close failure must not hide the original outcome.
     */
    private void closeM3u8WriterQuietly() {
        if (m3u8Writer != null) {
            try {
                m3u8Writer.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Writes the end marker with no trailing newline and closes the writer; later writes through
     * m3u8Writer would fail.
     */
    private void closeM3u8File() throws IOException {
        Logger.log("DOWNLOAD", "closeM3u8File");
        m3u8Writer.write("#EXT-X-ENDLIST");
        m3u8Writer.close();
    }

    /**
     * The same notification is posted with id 1 and passed to startForeground, satisfying the
     * foreground requirement after startForegroundService.
     */
    private void showNotification() {
        Logger.log("DOWNLOAD", "showNotification");
        Intent intent = new Intent(getApplicationContext(), Harrow.class);
        intent.putExtra("OPEN_DOWNLOAD", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification here shares one
        // PendingIntent, with its extras refreshed each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(this, NotificationChannels.getChannelId(App.getContext()))
                .a(R.drawable.app_logo) // notification icon
                .setProgress(segmentCount, currentSegment, false)
                .a((CharSequence) (getApplicationContext().getString(R.string.Download) + " " + title)) // title
                .c(false)
                .a(true)
                .a(pendingIntent);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = notificationBuilder.b(); // build notification
        notificationManager.notify(1, notification);
        startForeground(1, notification);
    }

    /**
     * Rebuilds the whole notification each time because the progress values come from the current
     * segmentCount and currentSegment.
     */
    private void updateNotification(){
        Logger.log("DOWNLOAD", "updateNotification");
        Intent intent = new Intent(getApplicationContext(), Harrow.class);
        intent.putExtra("OPEN_DOWNLOAD", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(this, NotificationChannels.getChannelId(App.getContext()))
                .a(R.drawable.app_logo) // notification icon
                .setProgress(segmentCount, currentSegment, false)
                .a((CharSequence) (getApplicationContext().getString(R.string.Download) + " " + title)) // title
                .c(false)
                .a(true)
                .a(pendingIntent);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notificationBuilder.b()); // build notification
    }

    /**
     * Replaces the progress notification under id 1 with a fixed completion text and clears the
     * downloading flag.
     */
    private void showCompleteNotification() {
        Logger.log("DOWNLOAD", "showCompleteNotification");
        downloading = false;
        Intent intent = new Intent(getApplicationContext(), Harrow.class);
        intent.putExtra("OPEN_DOWNLOAD", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(this, NotificationChannels.getChannelId(App.getContext()))
                .a(R.drawable.app_logo) // notification icon
                .b((CharSequence) "فایل کامل دریافت شد")
                .a((CharSequence) (getApplicationContext().getString(R.string.Download) + " " + title)) // title
                .c(true)
                .a(true)
                .a(pendingIntent);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notificationBuilder.b()); // build notification
    }

    /**
     * Shows the text for messageId under id 1, replacing any progress notification, and clears the
     * downloading flag.
     */
    private void showErrorNotification(int messageId) {
        Logger.log("DOWNLOAD", "showErrorNotification");
        downloading = false;
        Intent intent = new Intent(getApplicationContext(), Harrow.class);
        intent.putExtra("OPEN_DOWNLOAD", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder = new NotificationCompat.Builder(this, NotificationChannels.getChannelId(App.getContext()))
                .a(R.drawable.app_logo) // notification icon
                .b((CharSequence) getString(messageId))
                .a((CharSequence) (getApplicationContext().getString(R.string.Download) + " " + title)) // title
                .c(true)
                .a(true)
                .a(pendingIntent);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notificationBuilder.b()); // build notification
    }
}
