package exception.handling;

public final class FunctionExceptionHandler extends HandlerNode {
    public final functions.UnaryFunction<Throwable, core.UnitValue> handler;

    @Override
    public Object invoke(Object th) {
        Throwable th2 = (Throwable) th;
        this.handler.invoke(th2);
        return core.UnitValue.INSTANCE;
    }

    public FunctionExceptionHandler(functions.UnaryFunction<? super Throwable, core.UnitValue> handler) {
        this.handler = (functions.UnaryFunction<Throwable, core.UnitValue>) handler;
    }

    @Override
    public void handle(Throwable th) {
        this.handler.invoke(th);
    }
}
