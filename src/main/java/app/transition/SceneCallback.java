package app.transition;

/** Base of the callbacks a scene tells about itself (see ToggleCallback). */
public interface SceneCallback {
}
