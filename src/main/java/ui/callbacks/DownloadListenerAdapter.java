/*
 * Gives empty cancel, error and start bodies for DownloadProgressListener, so subclasses override
 * only the callbacks they handle.
 */
package ui.callbacks;

public abstract class DownloadListenerAdapter implements DownloadProgressListener {
    @Override
    public void cancel() {
    }

    @Override
    public void error(Throwable throwable) {
    }

    @Override
    public void start() {
    }
}
