/*
 * Gives each data-binding variable name a fixed integer id, the form in which bindings receive
 * variables; _all, id 0, stands for every property at once.
 */
package be.velroro.app;

public class BR {
    public static final int JournalPageItem = 1;
    public static final int _all = 0;
    public static final int creatorItem = 2;
    public static final int imageItem = 3;
    public static final int pageViewModel = 4;
    public static final int parent = 5;
    public static final int presenter = 6;
    public static final int textEditorItem = 7;
    public static final int tribeItem = 8;
    public static final int viewmodel = 9;
}
