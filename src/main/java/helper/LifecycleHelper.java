package helper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Holds the subscriptions a fragment starts; release() ends them when the fragment goes. */
public class LifecycleHelper {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public LifecycleHelper() {
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void release() {
        disposables.clear();
    }
}
