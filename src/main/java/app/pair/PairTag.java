/*
 * Boxes an int tag with value equality; the hash is the int itself, so equal tags always hash
 * alike.
 */
package app.pair;

/** The int tag of a ListenerPair. */
public class PairTag {
    public final int value;

    public PairTag(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PairTag && ((PairTag) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
