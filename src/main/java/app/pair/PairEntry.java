/*
 * Gives an object value equality: two entries are equal when both values are null or their equals
 * agrees, and the hash follows the same rule.
 */
package app.pair;

/** One listed part of a ListenerPair: the object it holds. */
public class PairEntry {
    public final Object value;

    public PairEntry(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PairEntry && (value == null ? ((PairEntry) o).value == null : value.equals(((PairEntry) o).value));
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, matching the null branch of equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
