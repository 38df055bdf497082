/*
 * Callbacks for one file download: its start, progress, finished file, cancel and error.
 */
package ui.callbacks;

import java.io.File;

public interface DownloadProgressListener {
    void onDownloaded(File file);

    void onProgress(int total, int downloaded);

    void cancel();

    void error(Throwable throwable);

    void start();
}
