package exception.handling;

import kotlin.coroutines.CoroutineContext;

/**
 * Added as a suppressed exception to an uncaught failure so its report names the context it
 * failed in; it carries no stack trace of its own.
 */
public final class ContextDiagnosticException extends RuntimeException {

    private final transient CoroutineContext context;

    public ContextDiagnosticException(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return String.valueOf(context);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
