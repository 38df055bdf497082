package exception.handling;

/**
 * A handler told of a failure: handle(th) does the work, invoke(th) is the same call made through
 * a function reference and returns Unit.
 */
public abstract class HandlerNode {

    public abstract Object invoke(Object th);

    public abstract void handle(Throwable th);
}
