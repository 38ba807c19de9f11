/*
 * Drives BookmarkActivity under Robolectric, with an address and a type in its intent, and checks
 * through DatabaseHelper which table a save reaches. A save with a title writes a row to the table
 * for its type, shows a toast and finishes the screen. An empty title only shows a toast and
 * leaves the screen open.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BookmarkActivityTest {
    /**
     * Built on the test application, so it reads the same database the activity writes.
     */
    DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private BookmarkActivity open(int type) {
        Intent intent = new Intent().putExtra("address", "https://a.example").putExtra("type", type);
        BookmarkActivity activity = Robolectric.buildActivity(BookmarkActivity.class, intent).setup().get();
        // The address extra must fill the url field before anything else is checked.
        assertEquals("https://a.example", activity.ed_url.getText().toString());
        return activity;
    }

    @Test
    public void saveWithTitleStoresInTheTableOfItsTypeAndCloses() {
        BookmarkActivity dual = open(2);
        dual.ed_title.setText("A");
        dual.save.performClick();
        // Type 2 goes to the bookmarks table and type 1 to the S table. Each table numbers its own
        // rows, so both first rows have id 1.
        assertEquals(Collections.singletonList("1\nA\nhttps://a.example"), db.getBookmarks());
        assertEquals(0, db.getSBookmarks().size());
        assertEquals("Your Bookmark Saved", ShadowToast.getTextOfLatestToast());
        assertTrue(dual.isFinishing());

        BookmarkActivity single = open(1);
        single.ed_title.setText("B");
        single.save.performClick();
        assertEquals(Collections.singletonList("1\nB\nhttps://a.example"), db.getSBookmarks());
        assertEquals(1, db.getBookmarks().size());
    }

    @Test
    public void emptyTitleSavesNothing() {
        BookmarkActivity activity = open(2);
        activity.save.performClick();
        assertEquals("Enter the title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db.getBookmarks().size());
        assertFalse(activity.isFinishing());
    }
}
