package sequences;

import java.util.Iterator;

public final class SequenceSources {
    private SequenceSources() {
    }

    /** The iterator's remaining elements as a sequence; it can be walked once. */
    public static <T> Iterable<T> fromIterator(final Iterator<T> iterator) {
        return new Iterable<T>() {
            private boolean used;

            @Override
            public Iterator<T> iterator() {
                if (used) {
                    throw new IllegalStateException("This sequence can be consumed only once.");
                }
                used = true;
                return iterator;
            }
        };
    }
}
