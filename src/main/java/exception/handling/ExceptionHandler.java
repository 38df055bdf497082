package exception.handling;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends execution.ExecutionContext.Element {
    int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }

    void handleException(execution.ExecutionContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements execution.ExecutionContext.Key<ExceptionHandler> {
        public static final Key INSTANCE = new Key();
    }
}
