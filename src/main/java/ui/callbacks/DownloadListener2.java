package ui.callbacks;

import java.io.File;

public interface DownloadListener2 {
    void onDownloaded(File file);

    void onProgress(int downloaded, int total);

    void cancel();

    void error(Throwable throwable);

    void start();
}
