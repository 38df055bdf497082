package app.host;

/** Marks the constructor of AppContentObserver that only its holder calls. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
