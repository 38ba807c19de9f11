/*
 * Backs a ListView of saved history or bookmark rows, where each string starts with its database
 * id on the first line. getView splits that id off and shows the rest. It also wires the row's
 * delete control to remove the row from the table chosen by type and view, then from the in-memory
 * list, and then refreshes the list.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bribero.dualsplite.multiplebrowserscreen.DatabaseHelper;
import com.bribero.dualsplite.multiplebrowserscreen.R;

import java.util.ArrayList;

/**
 * Lists DatabaseHelper's rows ("<id>\n<url>" or "<id>\n<title>\n<url>"), each with a delete
 * control. "type" (1 history, 2 bookmarks) and "view" (1 single, 2 double screen) pick the table
 * that delete removes the row from, as in HistoryActivity.
 */
public class SavedDataAdapter extends BaseAdapter {
    Context context;
    /**
     * Stored by reference, so delete removes entries from the caller's own list object.
     */
    ArrayList<String> dataList;
    int type, view;
    DatabaseHelper databaseHelper;

    public SavedDataAdapter(Context context, ArrayList<String> dataList, int type, int view) {
        this.context = context;
        this.dataList = dataList;
        this.type = type;
        this.view = view;
        databaseHelper = new DatabaseHelper(context);
    }

    @Override
    public int getCount() {
        // HistoryActivity leaves the list null for an unknown type and view pair.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row view when the ListView passes one in. The delete listener is
        // replaced on every call, so a reused view never deletes the row it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_saved_data, parent, false);
        }
        String data = dataList.get(position);
        // The first line is the row's id; the rest is what the user saved.
        int idEnd = data.indexOf('\n');
        String id = data.substring(0, idEnd);
        ((TextView) convertView.findViewById(R.id.tv_data)).setText(data.substring(idEnd + 1));
        convertView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A type and view pair outside 1 and 2 deletes nothing from the database but still
                // drops the row from the list.
                if (type == 1 && view == 1) {
                    databaseHelper.SdeleteHistory(id);
                } else if (type == 1 && view == 2) {
                    databaseHelper.DdeleteHistory(id);
                } else if (type == 2 && view == 1) {
                    databaseHelper.SdeleteBookmarks(id);
                } else if (type == 2 && view == 2) {
                    databaseHelper.deleteBookmarks(id);
                }
                // Removes by value rather than by position, so the position captured for this row
                // going stale after earlier deletes does not matter.
                dataList.remove(data);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
