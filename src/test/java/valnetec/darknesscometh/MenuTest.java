package valnetec.darknesscometh;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Test
    public void startsOnTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("ON", ((TextView) activity.findViewById(R.id.tv_vibrate_switch)).getText().toString());
        assertEquals("Contact developer!", ((Button) activity.findViewById(R.id.b_contact)).getText().toString());
    }
}
