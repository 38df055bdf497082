package ui.callbacks;

public abstract class DownloadListenerAdapter implements DownloadListener2 {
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
