/*
 * Wraps a function as a HandlerNode: both invoke, which takes an untyped argument and returns
 * Unit, and handle pass the throwable straight to that function on every call.
 */
package exception.handling;

public final class FunctionExceptionHandler extends HandlerNode {
    public final kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> handler;

    @Override
    public Object invoke(Object th) {
        Throwable th2 = (Throwable) th;
        this.handler.invoke(th2);
        return kotlin.Unit.INSTANCE;
    }

    public FunctionExceptionHandler(kotlin.jvm.functions.Function1<? super Throwable, kotlin.Unit> handler) {
        this.handler = (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler;
    }

    @Override
    public void handle(Throwable th) {
        this.handler.invoke(th);
    }
}
