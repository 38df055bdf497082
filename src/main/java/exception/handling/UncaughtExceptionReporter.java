package exception.handling;

import java.util.List;

public final class UncaughtExceptionReporter {
    public static final List<ExceptionHandler> handlers = sequences.SequenceOps.toList(sequences.SequenceSources.fromIterator(HandlerLoader.loadAll()));

    public static final void reportUncaught(execution.ExecutionContext context, Throwable exception) {
        for (ExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (Throwable handlerException) {
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                Throwable reported;
                if (exception == handlerException) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                    reported.addSuppressed(exception);
                }
                uncaughtExceptionHandler.uncaughtException(thread, reported);
            }
        }
        Thread thread = Thread.currentThread();
        try {
            exception.addSuppressed(new ContextDiagnosticException(context));
        } catch (Throwable reporterException) {
            // addSuppressed fails only when out of memory; the report still goes on.
        }
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
