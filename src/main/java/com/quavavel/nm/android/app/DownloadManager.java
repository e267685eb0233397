/*
 * Wraps the system download service to fetch a URL into external storage, report byte progress and
 * hand back a Uri for the finished file. download posts work to a single-thread executor that
 * removes any earlier system record for the same target file, builds a request and stores the
 * enqueued id in downloadId. Progress queries, cancel and the completion receiver all read
 * downloadId. Progress and completion only arrive between onResume and onPause, which register and
 * unregister a content observer on the downloads table and a completion broadcast receiver. The
 * Activity is held weakly and dereferenced on each use without a null check, so calls must come
 * while it is alive.
 */
package com.quavavel.nm.android.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.quavavel.utils.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadManager {
    public static final String TAG = DownloadManager.class.getSimpleName();
    /**
     * One thread runs download tasks in submission order, so two quick download calls enqueue one
     * after the other and the later id overwrites downloadId.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();
    private DownloadChangeObserver downloadChangeObserver;
    private DownloadCompletedReceiver completedReceiver;
    private WeakReference<Activity> weakReference;
    private android.app.DownloadManager downloadMgr;
    /**
     * Id of the most recent enqueue; it stays 0 until the first download task has run, and it
     * filters progress, cancel and completion.
     */
    private long downloadId;
    private OnDownloadListener downloadListener;

    /**
     * onChange receives byte counts read as int; onCompleted receives the Uri built by
     * getDownloadUri.
     */
    public interface OnDownloadListener {
        void onChange(int currentBytes, int totalBytes);
        void onCompleted(Uri uri);
    }

    public DownloadManager(Activity activity) {
        weakReference = new WeakReference<>(activity);
        downloadMgr = (android.app.DownloadManager)weakReference.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // The no-argument Handler uses the looper of the constructing thread, so that thread must
        // have one, and observer callbacks run on it.
        downloadChangeObserver = new DownloadChangeObserver(new Handler());
        completedReceiver = new DownloadCompletedReceiver();
    }

    public void setUpdateListener(OnDownloadListener listener) {
        this.downloadListener = listener;
    }

    /**
     * Returns at once; the work runs on the executor. publicDir chooses the shared public
     * directory named by dirType over the app's own external files directory.
     */
    public void download(boolean publicDir, @NonNull String dirType, @NonNull String fileName,
                         @NonNull String url, String title, String description) {
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                // Uses the same directory choice as the request destination below, so a file from
                // an earlier run is found, e.g. publicDir true, DIRECTORY_DOWNLOADS, "app.apk"
                // gives app.apk in the public Downloads folder.
                File existsFile = new File(publicDir
                        ? Environment.getExternalStoragePublicDirectory(dirType)
                        : weakReference.get().getExternalFilesDir(dirType), fileName);
                if(existsFile.exists()){
                    int existsId = queryDownloadId(weakReference.get(), Uri.fromFile(existsFile));
                    if(existsId != -1) {
                        // Removing a record through the system service also deletes its downloaded
                        // file.
                        downloadMgr.remove(existsId);
                    }
                    try {
                        // Pauses one second before the new request is built; an interrupt only
                        // prints the stack trace and the task goes on.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url));
                request.setTitle(title);
                request.setDescription(description);
                request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                if(publicDir) {
                    // Creates the public subdirectory when missing, so the system service has a
                    // folder to write into.
                    if (!existsFile.getParentFile().exists()){
                        existsFile.getParentFile().mkdirs();
                    }
                    request.setDestinationInExternalPublicDir(dirType, existsFile.getName());
                } else {
                    request.setDestinationInExternalFilesDir(weakReference.get(), dirType, existsFile.getName());
                }
                // Only names ending in .apk get the package-archive MIME type; other names get
                // none set here.
                if(existsFile.getName().endsWith(".apk")) {
                    request.setMimeType("application/vnd.android.package-archive");
                }
                // Written on the executor thread and read later by the observer and receiver on
                // the handler and main threads.
                downloadId = downloadMgr.enqueue(request);
            }
        });
    }

    /**
     * Shorthand for the public Downloads folder; note url comes before fileName here but after it
     * in the full overload.
     */
    public void download(@NonNull String url, @NonNull String fileName, String title, String description) {
        download(true, Environment.DIRECTORY_DOWNLOADS, fileName, url, title, description);
    }

    /**
     * Removes whichever id was enqueued last; before any download task has run, downloadId is
     * still 0.
     */
    public void cancel() {
        downloadMgr.remove(downloadId);
    }

    public void onResume() {
        // Passing true also delivers changes to rows below this Uri, so updates to any single
        // download reach the observer.
        weakReference.get().getContentResolver().registerContentObserver(
                Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);

        weakReference.get().registerReceiver(completedReceiver, new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this must follow a matching onResume.
     */
    public void onPause() {
        weakReference.get().getContentResolver().unregisterContentObserver(downloadChangeObserver);
        weakReference.get().unregisterReceiver(completedReceiver);
    }

    private void callOnChanged() {
        if (downloadListener == null) {
            return;
        }
        // Slots are downloaded bytes, total bytes and status; all stay 0 when no row matches, and
        // the status is read but not passed on.
        int[] bytesAndStatus = new int[] { 0, 0, 0 };
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId);
        Cursor c = null;
        try {
            c = downloadMgr.query(query);
            if (c != null && c.moveToFirst()) {
                // E.g. 512000 done of 2048000 gives onChange(512000, 2048000); the total column is
                // -1 while the size is still unknown.
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Closing in finally releases the cursor even when getColumnIndexOrThrow throws.
            if (c != null) {
                c.close();
            }
        }
        // Called even when no row was found, then with 0 and 0.
        downloadListener.onChange(bytesAndStatus[0], bytesAndStatus[1]);
        Log.i(TAG, String.format("下载进度[%d] %d/%d", downloadId, bytesAndStatus[0], bytesAndStatus[1]));
    }

    /**
     * Returns null when no successful download exists for the id. From Android N on, the
     * FileProvider authority built here must match the one declared for the app.
     */
    private Uri getDownloadUri(Context context, long downloadedId) {
        File apkFile = queryDownloadedFile(context, downloadedId);
        if (apkFile == null) {
            return null;
        }
        Uri uri;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".androidx.core.content.FileProvider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        return uri;
    }

    /**
     * Yields a File only when the record has STATUS_SUCCESSFUL and a non-empty local Uri; an id of
     * -1 skips the query and yields null.
     */
    public static File queryDownloadedFile(Context context, long downloadId) {
        File targetApkFile = null;
        if (downloadId != -1) {
            android.app.DownloadManager downloader = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur.getString(cur.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                    if (!TextUtils.isEmpty(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    /**
     * 通过下载的文件Uri查询对应的id
     */
    public static int queryDownloadId(Context context, Uri downloadedUri) {
        // Scans every record with an unfiltered query and returns the first id whose local Uri
        // equals the given one, or -1; the id is read as int.
        int downloadId = -1;
        android.app.DownloadManager downloader = (android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
        Cursor cur = downloader.query(query);
        if (cur != null) {
            while (cur.moveToNext()) {
                String uriString = cur.getString(cur.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                if (TextUtils.isEmpty(uriString)) {
                    continue;
                }
                Uri downloadUri = Uri.parse(uriString);
                // Compares whole Uris, so scheme and path must match the stored string exactly.
                if (downloadedUri.equals(downloadUri)) {
                    downloadId = cur.getInt(cur.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                    break;
                }
            }
            cur.close();
        }
        return downloadId;
    }

    /**
     * Every change notification calls callOnChanged, whatever row changed; the query there narrows
     * it to downloadId.
     */
    class DownloadChangeObserver extends ContentObserver {
        public DownloadChangeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            callOnChanged();
        }
    }

    class DownloadCompletedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts for any other download id, including ones enqueued elsewhere, are
            // ignored.
            long completedDownloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            Log.i(TAG, "DownloadCompletedReceiver:" + completedDownloadId);
            if (completedDownloadId != downloadId) {
                return;
            }
            // Null when the download did not finish successfully, so failed downloads never reach
            // onCompleted.
            Uri uri = getDownloadUri(context, completedDownloadId);
            if (downloadListener == null){
                return;
            }
            if(uri == null) {
                return;
            }
            downloadListener.onCompleted(uri);
        }
    }
}
