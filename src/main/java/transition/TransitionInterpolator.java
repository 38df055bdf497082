package transition;

/**
 * An easing curve of a transition: the fraction of the way done at a fraction of the time.
 */
public interface TransitionInterpolator {
    float getInterpolation(float input);
}
