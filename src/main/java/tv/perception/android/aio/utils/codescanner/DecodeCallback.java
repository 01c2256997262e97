package tv.perception.android.aio.utils.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Gets each code the scanner reads. It is called on the scanner's decoding thread, not the UI
 * thread.
 */
public interface DecodeCallback {
    void onDecoded(@NonNull Result result);
}
