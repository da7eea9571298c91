package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.calvora.collagemaker.share.MyCreationActivity;

/**
 * Logs the end of the media scan that makes the scanner forget a deleted creation.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final MyCreationActivity activity;
    public final String path;

    public MediaScanListener(MyCreationActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onScanCompleted(String scannedPath, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + scannedPath + " -> uri=" + uri);
    }
}
