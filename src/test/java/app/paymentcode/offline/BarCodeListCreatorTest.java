/*
 * Checks BarCodeListCreator against a two-code batch stored in BarCodePreferences. Each create()
 * call hands out the next code and reports how many codes were left before taking it. A batch
 * whose update time is older than its expiry is flagged overdue.
 */
package app.paymentcode.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brameza.mobilegroup.paymentcode.beans.QrCodeShowBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.cache.BarCodePreferences;

/** The server's batch of bar codes is handed out one code per refresh. */
@RunWith(RobolectricTestRunner.class)
public class BarCodeListCreatorTest {
    private BarCodePreferences prefs;

    @Before
    public void setUp() {
        prefs = BarCodePreferences.Holder.instance;
        prefs.setString("bar_code_list", "[\"11112222333344445555\",\"66667777888899990000\"]");
        // Together with the second test, this means an update time 61 000 ms old must count as
        // expired for an expires value of 60.
        prefs.setLong("expires", 60);
    }

    @Test
    public void eachCodeIsHandedOutOnceWithTheCountBeforeTaking() {
        // Stamped with the current time, so the batch is fresh and first.isOverDue stays false.
        prefs.setLong("payment_code_update_time", System.currentTimeMillis());
        BarCodeListCreator creator = new BarCodeListCreator();

        QrCodeShowBean first = creator.create();
        QrCodeShowBean second = creator.create();
        QrCodeShowBean third = creator.create();

        assertEquals("11112222333344445555", first.code);
        assertEquals(2, first.restSize);
        assertFalse(first.isOverDue);
        assertEquals("66667777888899990000", second.code);
        assertEquals(1, second.restSize);
        // Once both codes are used, create still returns a bean, now with a null code and a
        // restSize of 0.
        assertNull(third.code);
        assertEquals(0, third.restSize);
    }

    @Test
    public void batchOlderThanItsExpiryIsOverdueWhileOnline() {
        prefs.setLong("payment_code_update_time", System.currentTimeMillis() - 61_000L);

        assertTrue(new BarCodeListCreator().create().isOverDue);
    }
}
