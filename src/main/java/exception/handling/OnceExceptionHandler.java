/*
 * Wraps a function as a HandlerNode that runs it at most once, however many times or from however
 * many threads invoke or handle are called; invoke only casts its argument and delegates to
 * handle.
 */
package exception.handling;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceExceptionHandler extends HandlerNode {
    /**
     * The updater finds its field by reflection, so _invoked must stay a volatile int of this
     * class with exactly that name.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceExceptionHandler.class, "_invoked");
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> handler;
    private volatile int _invoked;

    public OnceExceptionHandler(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        this.handler = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler;
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object th) {
        handle((Throwable) th);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void handle(Throwable th) {
        // Only the first call reaches the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
