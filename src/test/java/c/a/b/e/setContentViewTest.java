package c.a.b.e;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class setContentViewTest {

    @Test
    public void loadsItsStringConstants() {
        assertNotNull(setContentView.valueOf);
        assertNotNull(setContentView.onOptionsItemSelected);
        assertNotNull(setContentView.registerForContextMenu);
        assertNotNull(setContentView.openContextMenu);
    }
}
