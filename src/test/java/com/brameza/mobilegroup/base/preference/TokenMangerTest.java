/*
 * Checks that a token written through TokenManger is readable by a separately built
 * TokenMangerForDifferentProcess and is kept out of the plain single-process preference file. It
 * also checks that removing the token clears both readers and the header while the cached bearer
 * stays. setUp initialises both preference stores from the Robolectric application and clears the
 * two singleton fields before each test.
 */
package com.brameza.mobilegroup.base.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.brameza.mobilegroup.base.preference.multiprocess.BaseMultiProcessSharedPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The token goes through the multi-process (Tray) store, which every process reads the same. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TokenMangerTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // as BaseApplication.onCreate does
        PreferencesUtil.init(app);
        BaseMultiProcessSharedPreference.init(app);
        // Nulling the shared sInstance fields keeps an instance made in an earlier test in this
        // JVM out of this one.
        TokenManger.sInstance = null;
        TokenMangerForDifferentProcess.sInstance = null;
    }

    @Test
    public void tokenSavedInOneProcessIsReadAndRemovedThroughTheOther() {
        TokenManger.getInstance().put("abc");
        TokenManger.getInstance().putCache("cached");

        // another process builds its own instance and reads through the provider
        TokenMangerForDifferentProcess other = new TokenMangerForDifferentProcess();
        assertEquals("abc", other.take());
        // The header is "bearer", a space and the token, so "abc" gives "bearer abc".
        assertEquals("bearer abc", TokenManger.getInstance().getWholeTokenHeader());
        // not in the plain (single-process) file
        Context app = RuntimeEnvironment.getApplication();
        // Mode 0 is Context.MODE_PRIVATE, and a false here shows the token key went only to the
        // multi-process store.
        assertFalse(app.getSharedPreferences(TokenManger.TokenManger_Sp_Name, 0).contains(TokenManger.TOKEN));

        TokenManger.getInstance().removeToken();
        assertEquals("", other.take());
        assertEquals("", TokenManger.getInstance().getWholeTokenHeader());
        // Removing the token empties both readers and the header, but the value given to putCache
        // is kept, giving "bearer cached".
        assertEquals("bearer cached", TokenManger.getInstance().takeCacheBearer());
    }
}
