package exception.handling;

import java.util.Iterator;
import java.util.ServiceLoader;

/** Finds the ExceptionHandler implementations registered as services (META-INF/services). */
public final class HandlerLoader {

    private HandlerLoader() {
    }

    public static Iterator<ExceptionHandler> loadAll() {
        return ServiceLoader.load(ExceptionHandler.class, ExceptionHandler.class.getClassLoader()).iterator();
    }
}
