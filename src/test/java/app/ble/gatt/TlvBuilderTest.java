package app.ble.gatt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.AppHelper;

/** The tagged pay account that newer bar-code parameter versions sign into the offline code. */
@RunWith(RobolectricTestRunner.class)
public class TlvBuilderTest {

    @Test
    public void aPayTypeBlocksOuterLengthCountsBytesAsItsInnerLengthDoes() {
        String account = "6225880012345678";

        assertEquals("6F138410" + AppHelper.toHex(account) + "85",
                TlvBuilder.instance.getValue().encodePayType("6F", "84", "85", account));
    }
}
