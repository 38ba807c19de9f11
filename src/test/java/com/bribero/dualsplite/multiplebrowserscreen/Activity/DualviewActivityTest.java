/*
 * Exercises DualviewActivity's two panes, each with its own search field, search button, web view,
 * back and reload controls, progress bar and bookmark button. Every control must act only on its
 * own pane. Searches from both panes must land in the double-view history table in order. The
 * bookmark buttons must pass their own pane's text with type 2, and the more overlay must open the
 * dual history and bookmark lists.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import im.delight.android.webview.AdvancedWebView;

@RunWith(RobolectricTestRunner.class)
public class DualviewActivityTest {
    DualviewActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(DualviewActivity.class).setup().get();
    }

    @Test
    public void searchesLoadInTheirOwnPaneAndGoToTheDualHistory() {
        // Each pane is searched once by keyboard action and once by button, so both paths are
        // covered.
        search(activity.ed_search, null, "cats");
        search(activity.ed_search, activity.search, "dogs");
        assertEquals("https://www.google.com/search?q=dogs", shadowOf(activity.webView).getLastLoadedUrl());
        assertNull(shadowOf(activity.webView1).getLastLoadedUrl());
        search(activity.ed_search1, null, "fish");
        search(activity.ed_search1, activity.search1, "birds");
        assertEquals("https://www.google.com/search?q=birds", shadowOf(activity.webView1).getLastLoadedUrl());

        DatabaseHelper db = new DatabaseHelper(activity);
        // History ids run from 1 to 4 in search order across both panes, because both panes write
        // to the one double table; the single table stays empty.
        assertEquals(Arrays.asList("1\nhttps://www.google.com/search?q=cats", "2\nhttps://www.google.com/search?q=dogs",
                "3\nhttps://www.google.com/search?q=fish", "4\nhttps://www.google.com/search?q=birds"), db.getHistoryDouble());
        assertEquals(0, db.getHistorySingle().size());
    }

    /**
     * A null button means the search is submitted through the field's IME search action instead of
     * a click.
     */
    private void search(EditText field, View button, String text) {
        field.setText(text);
        if (button == null) {
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            button.performClick();
        }
    }

    @Test
    public void backReloadAndProgressActOnTheirOwnPane() {
        // Row i holds pane i's back and reload controls, lined up by index with panes and bars.
        View[][] controls = {{activity.back, activity.reload}, {activity.back1, activity.reload1}};
        AdvancedWebView[] panes = {activity.webView, activity.webView1};
        ProgressBar[] bars = {activity.progressbar, activity.progressbar1};
        for (int i = 0; i < 2; i++) {
            shadowOf(panes[i]).setCanGoBack(true);
            controls[i][0].performClick();
            controls[i][1].performClick();
            assertEquals(1, shadowOf(panes[i]).getGoBackInvocations());
            assertEquals(1, shadowOf(panes[i]).getReloadInvocations());
            // The other pane's reload count is 0 in the first round and 1 in the second, because
            // pane 0's reload from the first round is still counted.
            assertEquals(i == 0 ? 0 : 1, shadowOf(panes[1 - i]).getReloadInvocations());

            // Progress 100 hides only this pane's bar; a lower value shows the bar again with that
            // progress.
            shadowOf(panes[i]).getWebChromeClient().onProgressChanged(panes[i], 100);
            assertEquals(View.GONE, bars[i].getVisibility());
            assertEquals(View.VISIBLE, bars[1 - i].getVisibility());
            shadowOf(panes[i]).getWebChromeClient().onProgressChanged(panes[i], 40);
            assertEquals(View.VISIBLE, bars[i].getVisibility());
            assertEquals(40, bars[i].getProgress());
        }
    }

    @Test
    public void bookmarkButtonsOpenBookmarkWithTheirPaneAddress() {
        activity.ed_search.setText("a.example");
        activity.ed_search1.setText("b.example");
        activity.bookmark1.performClick();
        // Started intents are read in the order the clicks made them, so the second pane's intent
        // comes first here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BookmarkActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("b.example", intent.getStringExtra("address"));
        assertEquals(2, intent.getIntExtra("type", 0));
        activity.bookmark.performClick();
        assertEquals("a.example", shadowOf(activity).getNextStartedActivity().getStringExtra("address"));
    }

    @Test
    public void moreTogglesTheOverlayWhoseEntriesOpenTheDualLists() {
        DatabaseHelper db = new DatabaseHelper(activity);
        db.saveDoubleHistory("https://d.example");
        // Seeds one row in each dual table and one single bookmark, so a list built from the wrong
        // table would not match.
        db.saveBookmarks("Dual", "https://d.example");
        db.saveSingleBookmarks("Single", "https://s.example");

        activity.more.performClick();
        assertEquals(View.VISIBLE, activity.layout_more.getVisibility());
        activity.more.performClick();
        assertEquals(View.GONE, activity.layout_more.getVisibility());

        activity.more.performClick();
        activity.tv_history.performClick();
        assertEquals(View.GONE, activity.layout_more.getVisibility());
        // Choosing an entry hides the overlay, and the opened list's rows must equal the dual
        // history table.
        assertEquals(db.getHistoryDouble(), openedList().dataList);
        activity.tv_bookmark.performClick();
        assertEquals(db.getBookmarks(), openedList().dataList);
    }

    /**
     * Builds the list screen from the started intent and requires at least one row, so an empty
     * list cannot pass by matching an empty table.
     */
    private HistoryActivity openedList() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        HistoryActivity list = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        assertFalse(list.dataList.isEmpty());
        return list;
    }
}
