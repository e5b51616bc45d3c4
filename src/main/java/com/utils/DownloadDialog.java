/*
 * Shows an update prompt and, when the install button is pressed, downloads the file at the given
 * URL on a worker thread, reporting progress and the outcome to the UI. The worker writes the file
 * to external storage if mounted, otherwise to the app's files directory. It posts progress,
 * completion or error messages to mHandler, which updates the progress bar and text and forwards
 * the result to OnResultListener. The download thread and the handler share the bundle field,
 * which carries the saved path and file name. Only the four-argument constructor builds the views,
 * so the other constructors leave every view field null.
 */
package com.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renlerex.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "DownloadDialog";
    private Context ctx;
    private Button backGroundBtn;
    private ProgressBar vBar;
    private TextView tipsView;
    private TextView progressView;
    private Button downBtn;
    private Button cancelBtn;

    private String serUrl;
    private Bundle bundle;

    /**
     * Message codes the download thread sends to mHandler; arg1 carries the percentage for
     * progress messages.
     */
    private final int LAUNCHER_DOWNLOAD_PROGRESS = 0x101;
    private final int DOWNLOAD_OVER = 0x100;
    private final int DOWNLOAD_ERR = 0x102;

    /**
     * Label that the background button takes once the download finishes, so onClick can tell a
     * finished download from one still running.
     */
    private String installStr;

    private OnResultListener onResultListener;

    public DownloadDialog(Context context) {
        super(context);
        ctx = context;
    }

    protected DownloadDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    /**
     * Only this constructor inflates the layout, finds the views and creates the bundle that the
     * download thread later fills.
     */
    public DownloadDialog(Context context, int theme, String url, String txt) {
        super(context, theme);
        setContentView(R.layout.download_update_view);
        ctx = context;
        serUrl = url;
        bundle = new Bundle();

        backGroundBtn = (Button) findViewById(R.id.download_update_background);
        vBar = (ProgressBar) findViewById(R.id.progressBar);
        tipsView = (TextView) findViewById(R.id.download_update_tips);
        progressView = (TextView) findViewById(R.id.progressText);

        downBtn = (Button) findViewById(R.id.download_update_install);
        cancelBtn = (Button) findViewById(R.id.download_update_cancel);
        tipsView.setText(txt);
        installStr = ctx.getResources().getString(R.string.install);

        downBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
        backGroundBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download_update_background:
                // mHandler sets this label on DOWNLOAD_OVER, so the text comparison is how the
                // dialog knows the file has been saved.
                if (backGroundBtn.getText().toString().trim().equals(installStr)) {
                    if (bundle != null) {
                    }
                } else {
                    // While the download is still running, pressing this button closes the dialog;
                    // dismiss does not stop the UpdateVersion thread.
                    dismiss();
                }

                break;
            case R.id.download_update_install:
                // Hiding the install and cancel buttons also keeps a second press from starting
                // another download through them.
                downBtn.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);


                vBar.setVisibility(View.VISIBLE);
                progressView.setVisibility(View.VISIBLE);
                backGroundBtn.setVisibility(View.VISIBLE);
                // The only other buttons are now gone, so focus moves to the background button to
                // give key navigation a visible target.
                backGroundBtn.setFocusable(true);
                backGroundBtn.setFocusableInTouchMode(true);
                backGroundBtn.requestFocus();

                new UpdateVersion().start();
                break;
            case R.id.download_update_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismiss();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, so view
     * updates and listener callbacks run there and not on the download thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_OVER:
                    if (null != progressView) {
                        progressView.setText("100%");
                    }

                    if (null != vBar) {
                        vBar.setProgress(100);
                    }

                    backGroundBtn.setText(installStr);
                    if (null != onResultListener) {
                        // This bundle is the shared field the worker filled, carrying "path" (the
                        // directory) and "file-name".
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            onResultListener.onResult(true, bundle.getString("path"), bundle.getString("file-name"));
                        }
                    }
                    break;
                case DOWNLOAD_ERR:
                    if (null != onResultListener) {
                        onResultListener.onResult(false, null, null);
                    }
                    break;
                case LAUNCHER_DOWNLOAD_PROGRESS:
                    if (null != progressView) {
                        progressView.setText(msg.arg1 + "%");
                    }

                    if (null != vBar) {
                        vBar.setProgress(msg.arg1);
                    }
                    break;
            }
        }
    };

    class UpdateVersion extends Thread {
        public void run() {
            MLog.d(TAG, "UpdateFunc url " + serUrl);
            URL url = null;
            URLConnection uc = null;
            FileOutputStream fos = null;
            String path = null;
            // Uses external storage when it is mounted, otherwise the app's internal files
            // directory.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                path = Environment.getExternalStorageDirectory().getAbsolutePath();
            } else {
                path = AppMain.getAppCtx().getFilesDir().getAbsolutePath();
            }
            String filename = serUrl.substring(serUrl.lastIndexOf("/") + 1, serUrl.length());
            Log.d(TAG, "apkName = " + filename);
            int fileSize = 0;
            InputStream inputS = null;
            try {
                String tempPath = path + File.separator + filename;
                File tempF = new File(tempPath);
                // A leftover file from an earlier run is deleted; FileOutputStream below creates
                // the file again and truncates it either way.
                if (tempF.exists()) {
                    tempF.delete();
                } else {
                    tempF.createNewFile();
                }

                url = new URL(serUrl);

                uc = url.openConnection();
                // Only the connect phase is limited, to 10 seconds; a failure here becomes an
                // exception and lands in the DOWNLOAD_ERR path.
                uc.setConnectTimeout(10000);
                uc.connect();
                inputS = uc.getInputStream();
                fos = new FileOutputStream(tempPath);
                byte[] array = new byte[1024];
                int total;
                fileSize = 0;
                // getContentLength returns -1 when the server gives no length; the loop then reads
                // until end of stream.
                total = uc.getContentLength();
                Log.d(TAG, "totalLen " + total);
                // Stops once the declared length has been read, or at end of stream; with a length
                // of 0 the loop never runs and an empty file counts as done.
                while (total < 0 || fileSize < total) {
                    int len = inputS.read(array);
                    if (len < 0) {
                        break;
                    }
                    fos.write(array, 0, len);
                    fileSize += len;
                    if (null != mHandler) {
                        // The 100L keeps the product in long so large files don't overflow int;
                        // 512000 of 1024000 bytes gives 50. With an unknown (negative) length the
                        // result is never positive, so no progress is posted.
                        int temp = (int) (fileSize * 100L / total);
                        if (temp > 0) {
                            Message msg = new Message();
                            msg.arg1 = temp;
                            msg.what = LAUNCHER_DOWNLOAD_PROGRESS;
                            mHandler.sendMessage(msg);
                        }
                    }
                }
                // A stream that ends before the declared length is treated as a failure, so the
                // catch block reports DOWNLOAD_ERR rather than success.
                if (fileSize < total) {
                    throw new EOFException("got " + fileSize + " of " + total);
                }
                fos.flush();

                // The directory and file name go back to the UI thread in the shared bundle, which
                // is attached as the message data.
                bundle.putString("path", path);
                bundle.putString("file-name", filename);
                Message msg = new Message();
                msg.setData(bundle);
                msg.what = DOWNLOAD_OVER;
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                Log.e(TAG, "update err " + e);
                mHandler.sendEmptyMessage(DOWNLOAD_ERR);
            } finally {
                // serUrl is cleared after every attempt, whether it succeeded or failed.
                serUrl = null;
                if (inputS != null) {
                    try {
                        inputS.close();
                    } catch (Exception e) {
                        Log.e(TAG, "close url err");
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        Log.e(TAG, "close file err");
                    }
                }
            }
        }
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;
    }

    /**
     * oper is true with the directory and file name on success, and false with two nulls on any
     * failure.
     */
    public interface OnResultListener {
        public void onResult(boolean oper, String path, String fileName);
    }
}
