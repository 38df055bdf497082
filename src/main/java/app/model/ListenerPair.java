/*
 * Value holder for two PairEntry objects and a PairTag, with null-safe equality over all three
 * fields.
 */
package app.model;

import app.pair.PairEntry;
import app.pair.PairTag;

public final class ListenerPair {
    public final PairEntry first;
    public final PairEntry second;
    public final PairTag third;

    public ListenerPair(PairEntry first, PairEntry second, PairTag third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // The tag prints as its int value, or as null when absent.
        return "[ " + this.first + " , " + this.second + " : " + (this.third == null ? "null" : (Integer.valueOf(this.third.value))) + " ]";
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal; a null never equals a non-null.
        return a == null ? b == null : a.equals(b);
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ListenerPair)) {
            return false;
        }
        ListenerPair that = (ListenerPair) o;
        return objectsEqual(this.first, that.first)
                && objectsEqual(this.second, that.second)
                && objectsEqual(this.third, that.third);
    }

    @Override
    public final int hashCode() {
        // XOR of null-safe hashes. Swapping first and second keeps the same hash, but equals still
        // tells them apart because fields compare in order.
        return hashOf(this.first) ^ hashOf(this.second) ^ hashOf(this.third);
    }
}
