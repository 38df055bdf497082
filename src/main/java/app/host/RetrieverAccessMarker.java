package app.host;

/** Marks the constructor of RequestManagerRetriever that only its holder calls. */
public final class RetrieverAccessMarker {
    private RetrieverAccessMarker() {
    }
}
