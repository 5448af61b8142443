package c.a.b.e;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class registerForContextMenuTest {

    @Test
    public void finishesActivityWhenCountdownEnds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        registerForContextMenu expiry = new registerForContextMenu(activity, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(activity.isFinishing());
        assertTrue(expiry.isOpenContextMenu());
    }

    @Test
    public void leavesActivityWhenAlreadyDone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        registerForContextMenu expiry = new registerForContextMenu(activity, 5000);
        expiry.setOpenContextMenu(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6000));
        assertFalse(activity.isFinishing());
    }
}
