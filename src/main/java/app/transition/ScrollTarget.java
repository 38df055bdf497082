package app.transition;

/** Content that tells whether it can still scroll towards its top (up) or its end (down). */
public interface ScrollTarget {
    boolean canScrollUp();

    boolean canScrollDown();
}
