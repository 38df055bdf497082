package utils;

import tabspec.TabDefinition;
import tabspec.TabSpec;

public class FileUtil {
    /**
     * The main-screen tab for a definition.
     */
    public static TabSpec createTab(TabDefinition definition) {
        return new TabSpec(definition);
    }
}
