/*
 * Builds the Bangla category grid from the Articles database and routes each tap by the cell's
 * ListState. onCreate first reads the developer name from the Message database, because the tap
 * handler and the extras it sends both use it. updateListbd refills the list the adapter holds,
 * and the search box calls it on every keystroke. checkSubOne chooses the screen a category opens.
 * The fab stores State as English in Mypref before switching homes.
 */
package android.support.design.internal;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Gridview_Final;
import android.support.design.widget.Main_Gridview_Adapter;
import android.support.transition.DataModel;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import ca.police.acts.R;
import kotlin.io.apps.Listview_1_SubOne;
import kotlin.io.apps.Listview_Main;

/**
 * The Bangla home: a grid of the main categories with their Bangla titles, in mainsort order,
 * then the more-apps rows. A tap opens Gridview_1_SubOne when the category has a level one, else
 * Gridview_Final; the fab switches back to the English home.
 */
public class Gridview_Main extends AppCompatActivity {
    GridView gridView;
    Main_Gridview_Adapter adapter;
    /**
     * All three databases are opened in onCreate. Message_DB is read only there, while the other
     * two serve the grid's queries.
     */
    SQLiteDatabase Main_ListView_DB, MoreApps_DB, Message_DB;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<>();
    /**
     * This stays empty when the message table has no row. An empty name makes a tap on a
     * not-installed app show a toast instead of opening the store.
     */
    String Developer_Name = "";
    SharedPreferences pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_gridview);
        // The State key in Mypref holds the chosen language, and the fab overwrites it.
        pref = getSharedPreferences("Mypref", MODE_PRIVATE);

        Message_DB = openOrCreateDatabase("Message", MODE_PRIVATE, null);
        // Creating the table if absent lets the query below run on a first launch and simply find
        // no rows.
        Message_DB.execSQL("CREATE TABLE IF NOT EXISTS tMessageDB(id INTEGER PRIMARY KEY, developer_name TEXT, welcome_message TEXT, demo TEXT, PoliceAct TEXT, PoliceAct_link TEXT)");
        Cursor message = Message_DB.rawQuery("SELECT * FROM tMessageDB", null);
        // The last row wins, as in Listview_Main.
        if (message.moveToLast()) {
            Developer_Name = message.getString(message.getColumnIndex("developer_name"));
        }
        message.close();

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setImageResource(R.drawable.view_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes synchronously, so the new State is stored before the English home
                // starts.
                pref.edit().putString("State", "English").commit();
                startActivity(new Intent(Gridview_Main.this, Listview_Main.class));
                // Finishing removes the Bangla home, so Back from the English home does not return
                // to it.
                finish();
                Toast.makeText(Gridview_Main.this, getString(R.string.English), Toast.LENGTH_SHORT).show();
            }
        });

        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
        gridView = findViewById(R.id.Main_Gridview);
        // The adapter keeps Main_ArrayList itself, so updateListbd only needs to notify it.
        adapter = new Main_Gridview_Adapter(this, R.layout.main_gridview_entry_items, Main_ArrayList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataModel model = Main_ArrayList.get(position);
                String title = model.getMain_Title();
                // ListState 1 marks an article category. Any other value is handled as a more-apps
                // row.
                if (model.getListState() == 1) {
                    Toast.makeText(Gridview_Main.this, Html.fromHtml(title), Toast.LENGTH_SHORT).show();
                    Intent intent;
                    // A category with any level-one title opens the level screen. One with none
                    // goes straight to Gridview_Final.
                    if (checkSubOne(title)) {
                        intent = new Intent(Gridview_Main.this, Gridview_1_SubOne.class);
                    } else {
                        intent = new Intent(Gridview_Main.this, Gridview_Final.class);
                        // Each of the five level extras is put as an empty string, so all are
                        // present in the intent.
                        for (String level : new String[]{"Subone Type", "Subtwo Type", "Subthree Type", "Subfour Type", "Subfive Type"}) {
                            intent.putExtra(level, "");
                        }
                    }
                    // Both target screens receive the category title, the language and the
                    // developer name.
                    intent.putExtra("Main Type", title);
                    intent.putExtra("Type", "Bangla");
                    intent.putExtra("Developer_Name", Developer_Name);
                    startActivity(intent);
                } else {
                    // A more-apps row keeps the app's package name in its name field.
                    String packageName = model.getName();
                    // This is null when the package is not installed or has no launcher activity.
                    Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launch != null) {
                        launch.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(launch);
                    } else if (Developer_Name.trim().length() > 0) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    } else {
                        Toast.makeText(Gridview_Main.this, getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // An empty filter lists every category and then appends the more-apps rows.
        updateListbd("");
    }

    /** True when a row of this category has a level-one title. */
    boolean checkSubOne(String title) {
        // The title is passed as a bound argument. A row whose onebdtt is empty or NULL does not
        // match, and one matching row is enough.
        Cursor c = Main_ListView_DB.rawQuery("SELECT onebdtt FROM articles WHERE mainbdtt = ? AND onebdtt != ''", new String[]{title});
        // moveToFirst is false on an empty cursor, so a category with no level-one title gives
        // false.
        boolean found = c.moveToFirst();
        c.close();
        return found;
    }

    /**
     * One cell per Bangla main title, in mainsort order, whose title or description holds text;
     * with no text the more-apps rows follow.
     */
    void updateListbd(String text) {
        Main_ArrayList.clear();
        // These are the titles already added. Several article rows share a main title, and only
        // the first row read, the one with the lowest mainsort, makes a cell.
        ArrayList<String> names = new ArrayList<>();
        try {
            // Both patterns wrap the text in %, so an empty text matches any non-null value. A
            // text of "act" matches titles or descriptions containing "act" anywhere, ignoring
            // ASCII case.
            Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt LIKE ? OR maindes LIKE ? ORDER BY mainsort ASC",
                    new String[]{"%" + text + "%", "%" + text + "%"});
            while (c.moveToNext()) {
                String name = c.getString(c.getColumnIndex("mainbdtt"));
                if (!names.contains(name)) {
                    names.add(name);
                    DataModel model = new DataModel();
                    model.setMain_Title(name);
                    model.setMain_Image(c.getString(c.getColumnIndex("mainimage")));
                    model.setSection_Header(c.getString(c.getColumnIndex("mainbdsh")));
                    model.setDescription(c.getString(c.getColumnIndex("maindes")));
                    model.setListState(1);
                    Main_ArrayList.add(model);
                }
            }
            c.close();
            // More-apps rows appear only in the unfiltered grid, after every category.
            if (text.length() == 0) {
                Listview_1_SubOne.updatemoreList(MoreApps_DB, Main_ArrayList);
            }
        } catch (Exception e) {
            // No articles table yet: the grid stays empty.
        }
        // This runs even after an exception, so the grid shows whatever was added before the
        // failure.
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        menu.findItem(R.id.download).setVisible(false);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already happens on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change reruns the query with the whole current text as the filter.
                updateListbd(newText);
                return false;
            }
        });
        return true;
    }
}
