/*
 * Receives the media scanner's completion callback, then broadcasts a scan-file intent for the
 * scanned item's Uri through the activity given at construction.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.velvorix.ai.wssp.base.BaseActivity;

/**
 * 媒体扫描完成后发送扫描广播
 *
 */
public final class MediaScanNotifier implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanNotifier(BaseActivity activity) {
        context = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }
}
