package c.b.e;

/** Shared state of c.a.b.e.setContentView's decode: its lock, loop index and last state char. */
public class setContentView {
    public static final Object onOptionsItemSelected = new Object();
    public static int setContentView;
    public static char registerForContextMenu;
}
