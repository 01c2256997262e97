/*
 * Tests the scanner that signs a TV in to the user's account. A code text issued by the backend is
 * encoded as a QR image, turned into a luminance frame and pushed to the scanner through
 * CameraFrameSource.deliver. The backend then reports which user owns the code. The scanner is
 * reached from the side menu after sign-in, with permissions granted before any frame is sent.
 */
package tv.perception.android.aio.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.scanner.ScannerActivity;
import tv.perception.android.aio.utils.codescanner.CameraFrameSource;

@RunWith(RobolectricTestRunner.class)
public class TvQrLoginTest {

    /**
     * Side length in pixels of both the QR image and the camera frame built from it.
     */
    private static final int SIZE = 320;

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** Side menu "easy access": the scanner, with the camera allowed. */
    private static Activity openScanner(MainActivity main) {
        Buy.menuItem(main, "ورود آسان تلویزیون");
        Activity scanner = AppDriver.follow(main, ScannerActivity.class, 5000);
        assertTrue("reached " + scanner, scanner instanceof ScannerActivity);
        AppDriver.allowPermissions(scanner);
        return scanner;
    }

    /** The camera sees a QR code holding the text: its luminance frame, dark modules on white. */
    private static void cameraSees(String text) throws WriterException {
        // The BitMatrix is copied row by row into a SIZE by SIZE luminance array, a set module as
        // 0 and an unset one as 255, which the byte cast stores as -1. For example, pixel x=3, y=2
        // lands at index 2*320+3 = 643.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
        byte[] frame = new byte[SIZE * SIZE];
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                frame[y * SIZE + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // deliver returns how many frames were taken, and exactly 1 means that a scanner took this
        // frame.
        assertEquals("frames taken", 1, CameraFrameSource.deliver(frame, SIZE, SIZE));
    }

    /** Scanning the code a TV shows logs that TV in to the user's account. */
    @Test
    public void qrCodeFromTheTvLogsItIn() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000732");
        Activity scanner = openScanner(main);
        // The code is issued only after the scanner is open. Success shows as the scanner
        // finishing, the success toast, and the backend naming this user as the code's owner.
        String code = AppDriver.backend.issueTvCode();
        cameraSees(code);
        assertTrue(AppDriver.waitFor(8000, scanner::isFinishing));
        assertEquals("با موفقیت انجام شد", ShadowToast.getTextOfLatestToast());
        assertEquals("09120000732", AppDriver.backend.tvCodeOwner(code));
    }

    /** A code no TV was given is refused: the scanner stays and reads the next code. */
    @Test
    public void unknownCodeKeepsScanning() throws Exception {
        MainActivity main = Buy.startSignedIn("09120000733");
        Activity scanner = openScanner(main);
        // A string that was never issued to a TV goes in first, and after two seconds the scanner
        // must still be open.
        cameraSees("000000-not-a-tv-code");
        AppDriver.waitFor(2000, () -> false);
        assertFalse(scanner.isFinishing());

        String code = AppDriver.backend.issueTvCode();
        // The new code has no owner before it is scanned, so the owner seen afterwards can only
        // come from this scan.
        assertNull(AppDriver.backend.tvCodeOwner(code));
        cameraSees(code);
        assertTrue(AppDriver.waitFor(8000, scanner::isFinishing));
        assertEquals("09120000733", AppDriver.backend.tvCodeOwner(code));
    }
}
