package c.a.b.e;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegionTest {

    @Test
    public void turnsBundleIntoJson() throws Exception {
        Bundle bundle = new Bundle();
        bundle.putString("name", "box");
        bundle.putInt("count", 3);
        bundle.putBoolean("open", true);
        bundle.putDouble("weight", 1.5);
        JSONObject json = new JSONObject(Region.openContextMenu(bundle));
        assertEquals(4, json.length());
        assertEquals("box", json.getString("name"));
        assertEquals(3, json.getInt("count"));
        assertEquals(true, json.getBoolean("open"));
        assertEquals(1.5, json.getDouble("weight"), 0);
    }

    @Test
    public void givesEmptyObjectForEmptyBundleAndEmptyTextOnFailure() {
        assertEquals("{}", Region.openContextMenu(new Bundle()));
        assertEquals("", Region.openContextMenu(null));
    }
}
