/*
 * Checks that PrivateviewActivity searches by keyboard action or by button and stores no history.
 * Back must step back in the web view while it can and finish the screen once it cannot.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivateviewActivityTest {

    @Test
    public void searchLoadsAndSavesNothingAndBackStepsBackThenLeaves() {
        PrivateviewActivity activity = Robolectric.buildActivity(PrivateviewActivity.class).setup().get();
        activity.ed_search.setText("cats & dogs");
        activity.ed_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Query text is percent-encoded with spaces as %20, so an ampersand or a plus cannot split
        // or change the query: "cats & dogs" becomes cats%20%26%20dogs.
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", shadowOf(activity.webView).getLastLoadedUrl());
        activity.ed_search.setText("a+b #1");
        activity.search.performClick();
        assertEquals("https://www.google.com/search?q=a%2Bb%20%231", shadowOf(activity.webView).getLastLoadedUrl());
        DatabaseHelper db = new DatabaseHelper(activity);
        // Neither history table may gain a row from these searches.
        assertEquals(0, db.getHistorySingle().size() + db.getHistoryDouble().size());

        activity.reload.performClick();
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        shadowOf(activity.webView).setCanGoBack(true);
        activity.back.performClick();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With nothing to go back to, back must finish the screen instead.
        shadowOf(activity.webView).setCanGoBack(false);
        activity.back.performClick();
        assertTrue(activity.isFinishing());
    }
}
