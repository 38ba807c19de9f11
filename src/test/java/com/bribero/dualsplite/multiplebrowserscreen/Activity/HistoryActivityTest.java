/*
 * Saves one row to each of the four tables, then opens HistoryActivity for every type and view
 * pair. Each list must have the right title and one row, delete must empty the list and remove
 * exactly one stored row, and back must finish the screen.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;
import com.bribero.dualsplite.multiplebrowserscreen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void eachListShowsItsOwnRowsAndDeletesFromItsOwnTable() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.saveSingleHistory("https://sh.example");
        db.saveDoubleHistory("https://dh.example");
        db.saveSingleBookmarks("SB", "https://sb.example");
        db.saveBookmarks("DB", "https://db.example");
        // type, view, title, row text
        Object[][] lists = {
                {1, 1, "History", "https://sh.example"},
                {1, 2, "History", "https://dh.example"},
                {2, 1, "Bookmark", "SB\nhttps://sb.example"},
                {2, 2, "Bookmark", "DB\nhttps://db.example"}};
        // Counts the rows still stored across all four tables; each delete must lower the total by
        // exactly one.
        int left = 4;
        for (Object[] list : lists) {
            // Type 1 is history and type 2 is bookmarks; view 1 is single and view 2 is double.
            Intent intent = new Intent().putExtra("type", (int) list[0]).putExtra("view", (int) list[1]);
            HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
            assertEquals(list[2], activity.tv_title.getText().toString());
            ListAdapter adapter = activity.listView.getAdapter();
            assertEquals(1, adapter.getCount());
            View row = adapter.getView(0, null, activity.listView);
            // The shown text drops the id line, so a history row is just its url and a bookmark
            // row is its title and url.
            assertEquals(list[3], ((TextView) row.findViewById(R.id.tv_data)).getText().toString());

            row.findViewById(R.id.delete).performClick();
            // The adapter's own list shrinks at once, without reloading from the database.
            assertEquals(0, adapter.getCount());
            left--;
            assertEquals(left, db.getHistorySingle().size() + db.getHistoryDouble().size()
                    + db.getSBookmarks().size() + db.getBookmarks().size());

            activity.findViewById(R.id.back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
