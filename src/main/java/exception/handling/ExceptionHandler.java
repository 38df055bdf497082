/*
 * Handlers receive an uncaught throwable together with the coroutine context it arose in; they are
 * context elements sharing the singleton key Key.INSTANCE, and INITIAL is fixed at 0.
 */
package exception.handling;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends kotlin.coroutines.CoroutineContext.Element {
    int INITIAL = initialValue();

    static int initialValue() {
        return 0;
    }

    void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements kotlin.coroutines.CoroutineContext.Key<ExceptionHandler> {
        public static final Key INSTANCE = new Key();
    }
}
