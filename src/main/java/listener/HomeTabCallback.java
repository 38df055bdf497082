package listener;

/**
 * What a home stage page (V1, V2, V3) asks of the home tab that holds it.
 */
public interface HomeTabCallback {
    /** Auto walk was switched on after its reward video. */
    void onAutoWalk();

    /** Steps the user can exchange now: collected plus auto-walk steps. */
    int getTotalWalks();

    /** Steps were exchanged; the counts start again from zero. */
    void onResetWalks();

    void onGoToV2();

    void onGoToV3();

    /** The weather was tapped: the main page shows its weather dialog. */
    void onShowNavigation();

    /** The page's view is ready; the tab moves to the page of the current stage. */
    void onStageChanged();
}
