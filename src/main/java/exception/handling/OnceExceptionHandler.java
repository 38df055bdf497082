package exception.handling;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceExceptionHandler extends LayoutLoginTitleBinding {
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceExceptionHandler.class, "_invoked");
    public final functions.UnaryFunction<Throwable, core.UnitValue> handler;
    private volatile int _invoked;

    public OnceExceptionHandler(functions.UnaryFunction<? super Throwable, core.UnitValue> handler) {
        this.handler = (functions.UnaryFunction<Throwable, core.UnitValue>) handler;
        this._invoked = 0;
    }

    @Override
    public Object invoke(Object th) {
        handle((Throwable) th);
        return core.UnitValue.INSTANCE;
    }

    @Override
    public void handle(Throwable th) {
        // Only the first call reaches the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }
}
