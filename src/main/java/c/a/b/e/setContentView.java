package c.a.b.e;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class setContentView {
    public static final boolean setContentView_2 = false;
    public static final String openContextMenu;
    public static final String registerForContextMenu;
    public static final String onOptionsItemSelected;
    public static final int unregisterForContextMenu = 10000;
    public static final String valueOf;
    private static long seedLong;
    private static int seedInt;
    private static char seedChar;
    private static int counterBase = 0;
    private static int counter;

    static {
        counter = 1;
        resetSeeds();
        Object[] result;
        decode("\0\0\0\0", "",
                1345933991 + ImageFormat.getBitsPerPixel(0), (char) (24833 - (android.os.Process.myPid() >> 22)),
                "\0\0\0\0", result = new Object[1]);
        valueOf = ((String) result[0]).intern();
        Object[] result1;
        decode("\0\0\0\0",
                "",
                KeyEvent.keyCodeFromString(""), (char) ExpandableListView.getPackedPositionGroup(0L), "\0\0\0\0",
                result1 = new Object[1]);
        onOptionsItemSelected = ((String) result1[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] result2;
        decode("\0\0\0\0", "",
                -1718579030 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), "\0\0\0\0",
                result2 = new Object[1]);
        registerForContextMenu = ((String) result2[0]).intern();
        Object[] result3;
        decode("\0\0\0\0",
                "",
                -533546078 - (android.os.Process.myPid() >> 22),
                (char) (22776 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), "\0\0\0\0", result3 = new Object[1]);
        openContextMenu = ((String) result3[0]).intern();
        counter = (counterBase + 101) % 128;
    }

    static void resetSeeds() {
        seedLong = 0L;
        seedChar = '\u74ac';
        seedInt = 0;
    }

    // Decodes the data characters with a rolling state built from both keys; the result is stored in out[0].
    private static void decode(String keyA, String data, int offset, char mask, String keyB, Object[] out) {
        char[] keyBChars = keyB != null ? keyB.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] keyAChars = keyA != null ? keyA.toCharArray() : null;
        String decodedString;
        synchronized (c.b.e.setContentView.onOptionsItemSelected) {
            char[] state = keyAChars.clone();
            char[] carry = keyBChars.clone();
            state[0] ^= mask;
            carry[2] += (char) offset;
            int length;
            char[] decoded = new char[length = dataChars.length];
            c.b.e.setContentView.setContentView = 0;
            while (c.b.e.setContentView.setContentView < length) {
                int carryIndex = (c.b.e.setContentView.setContentView + 2) % 4;
                int stateIndex = (c.b.e.setContentView.setContentView + 3) % 4;
                c.b.e.setContentView.registerForContextMenu = (char) ((state[c.b.e.setContentView.setContentView % 4]
                        * 32718 + carry[carryIndex]) % 65535);
                carry[stateIndex] = (char) ((state[stateIndex] * 32718 + carry[carryIndex]) / 65535);
                state[stateIndex] = c.b.e.setContentView.registerForContextMenu;
                decoded[c.b.e.setContentView.setContentView] = (char) (dataChars[c.b.e.setContentView.setContentView]
                        ^ state[stateIndex] ^ seedLong ^ seedInt ^ seedChar);
                c.b.e.setContentView.setContentView++;
            }
            decodedString = new String(decoded);
        }
        out[0] = decodedString;
    }
}
