/*
 * Immutable snapshot of a ListenerPair list, with an active flag and a version number.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemsState {
    public final List<ListenerPair> items;
    public final boolean active;
    public final int version;

    public ItemsState(List<ListenerPair> list, int version, boolean active) {
        // Copies the list, so later changes to the caller's list do not alter this state.
        this.items = new ArrayList<>(list);
        this.version = version;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemsState)) {
            return false;
        }
        ItemsState otherState = (ItemsState) other;
        // version is left out of equality, and hashCode matches this, so two states that differ
        // only in version are equal.
        return this.items.equals(otherState.items) && this.active == otherState.active;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.active).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }
}
