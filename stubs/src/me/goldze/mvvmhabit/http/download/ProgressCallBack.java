// Replaces MVVMHabit's me.goldze.mvvmhabit.http.download.ProgressCallBack (own code, written from the callers).
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Callback of DownLoadManager.load: the body is saved to new File(destFileDir, destFileName); progress, onSuccess
 * and onError arrive on the main thread.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * Writes the body to a temporary file beside the target and renames it on completion; on failure the
     * temporary file is deleted and the exception thrown. Called on the download thread.
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File tmp = new File(dir, destFileName + ".tmp");
        final long total = body.contentLength();
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            InputStream is = body.byteStream();
            OutputStream fos = new FileOutputStream(tmp);
            try {
                byte[] buf = new byte[8192];
                long sum = 0;
                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    final long progress = sum;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progress(progress, total);
                        }
                    });
                }
            } finally {
                fos.close();
                is.close();
            }
            File file = new File(dir, destFileName);
            if (!tmp.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } catch (IOException e) {
            tmp.delete();
            throw e;
        }
    }
}
