package tabspec;

/**
 * One tab of the main screen as MainActivity lists it: its title, the route path of its page,
 * its type (1: the page needs a logged-in user) and its initial mark (1: marked).
 */
public class TabDefinition {
    public final String title;
    public final String path;
    public final int type;
    public final int mark;

    public TabDefinition(String title, String path, int type, int mark) {
        this.title = title;
        this.path = path;
        this.type = type;
        this.mark = mark;
    }
}
