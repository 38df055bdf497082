package sequences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SequenceOps {
    private SequenceOps() {
    }

    /** The sequence's elements, in order, as a read-only list. */
    public static <T> List<T> toList(Iterable<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T item : sequence) {
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }
}
