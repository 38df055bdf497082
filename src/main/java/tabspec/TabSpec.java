package tabspec;

/**
 * A tab ready to be shown (made by utils.FileUtil.createTab): its definition, and whether it
 * carries a mark.
 */
public class TabSpec {
    public final TabDefinition definition;
    public boolean marked;

    public TabSpec(TabDefinition definition) {
        this.definition = definition;
        this.marked = definition.mark != 0;
    }
}
