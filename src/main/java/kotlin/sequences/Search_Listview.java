/*
 * Searches the articles table of the Articles database and shows the matches through
 * Final_Listview_Adapter. onCreate binds the adapter to modelList and calls updateList with an
 * empty string, so the screen opens listing every row. onCreateOptionsMenu expands the search
 * field, and each text change calls updateList again, which refills the same modelList in place
 * and notifies the adapter. A tap hands that list to ViewPager_Webview through its static
 * titleList, along with the tapped position, so the pager works over exactly the rows on screen.
 */
package kotlin.sequences;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.design.widget.Final_Listview_Adapter;
import android.support.transition.DataModel;
import android.support.transition.ViewPager_Webview;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

import ca.police.acts.R;

/**
 * Searches every final entry of the articles table by name, numbers, e-mail and description; a
 * tap opens ViewPager_Webview at that entry.
 */
public class Search_Listview extends AppCompatActivity {
    ListView listView;
    Final_Listview_Adapter adapter;
    SQLiteDatabase Main_ListView_DB;
    /**
     * One list object shared by the adapter, updateList and the tap handler; updateList clears and
     * refills it instead of replacing it, so the adapter keeps showing the live contents.
     */
    ArrayList<DataModel> modelList = new ArrayList<>();
    /**
     * Read from the starting intent and only passed on unchanged to ViewPager_Webview.
     */
    String Developer_Name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_listview);
        getSupportActionBar().setTitle("Search");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Developer_Name = getIntent().getStringExtra("Developer_Name");

        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        listView = findViewById(R.id.List);
        adapter = new Final_Listview_Adapter(this, R.layout.final_listview_entry, modelList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pager receives this very list object, not a copy, so the position extra
                // indexes the rows as filtered at the moment of the tap.
                ViewPager_Webview.titleList = modelList;
                Intent intent = new Intent(Search_Listview.this, ViewPager_Webview.class);
                intent.putExtra("position", position);
                intent.putExtra("Title", "Search");
                intent.putExtra("Developer_Name", Developer_Name);
                startActivity(intent);
            }
        });
        updateList("");
    }

    /** Lists the entries whose name, mobile, e-mail, telephone, fax or description holds text. */
    void updateList(String text) {
        modelList.clear();
        // Text "duty@" gives "%duty@%", matching that text anywhere in a column, and SQLite's LIKE
        // ignores ASCII case. An empty text gives "%%", which matches every non-null value. The
        // first call therefore lists each row where at least one of the six searched columns is
        // not null.
        String like = "%" + text + "%";
        // The same pattern is bound six times, once per searched column, so user text is passed as
        // a parameter and never spliced into the SQL.
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE name LIKE ? OR mobone LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ? OR finaldes LIKE ? ORDER BY mainsort ASC",
                new String[]{like, like, like, like, like, like});
        while (c.moveToNext()) {
            DataModel model = new DataModel();
            model.setName(c.getString(c.getColumnIndex("name")));
            model.setMobile(c.getString(c.getColumnIndex("mobone")));
            model.setTelephone(c.getString(c.getColumnIndex("telephone")));
            model.setFax(c.getString(c.getColumnIndex("fax")));
            model.setEmail(c.getString(c.getColumnIndex("email")));
            model.setFinal_Image(c.getString(c.getColumnIndex("finalimage")));
            model.setSection_Header(c.getString(c.getColumnIndex("sectionheader")));
            model.setDescription(c.getString(c.getColumnIndex("finaldes")));
            modelList.add(model);
        }
        c.close();
        // Required because modelList was changed in place; without it the adapter would keep
        // drawing the previous results.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The shared search menu also has a download item, which this screen hides.
        menu.findItem(R.id.download).setVisible(false);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView search = (SearchView) searchItem.getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Nothing extra happens on submit, because filtering has already run on every
                // keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                updateList(newText);
                return false;
            }
        });
        // Expanding at once puts the search field open when the screen appears, so typing starts
        // filtering straight away.
        searchItem.expandActionView();
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
