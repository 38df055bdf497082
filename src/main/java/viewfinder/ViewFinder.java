package viewfinder;

import android.view.View;

/**
 * Looks up views below one root view: ViewFinder.of(root).find(id).
 */
public class ViewFinder {
    public final View root;

    public ViewFinder(View root) {
        this.root = root;
    }

    public static ViewFinder of(View root) {
        return new ViewFinder(root);
    }

    /** The view with this id under the root (the root itself included), or null. */
    public <T extends View> T find(int id) {
        return root == null ? null : (T) root.findViewById(id);
    }
}
