/*
 * Lists one level of the article hierarchy from the Articles database, filtered by every parent
 * title passed in the intent. A tap goes either one level down or to the final entries. The level
 * field, next and the column arrays drive it all: underParents, updateList and checkNextLevel
 * index the arrays by level, so changing level and next shifts every query one column down.
 * parents must be filled in onCreate before any query runs. The static updatemoreList is shared
 * with Gridview_Main.
 */
package kotlin.io.apps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Main_Listview_Adapter;
import android.support.transition.DataModel;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import ca.police.acts.R;
import kotlin.js.center.Listview_Final;

/**
 * Level one of the English list: the level-one titles under "Main Type" (English or Bangla
 * columns by "Type"), then the more-apps rows. A tap opens the next level when the row has one,
 * else Listview_Final. Listview_2_SubTwo is the same screen one level down.
 */
public class Listview_1_SubOne extends AppCompatActivity {
    /**
     * These are the intent extra keys by level, index 0 being the main title. A screen at level n
     * reads the first n and passes at least the first n + 1.
     */
    static final String[] EXTRAS = {"Main Type", "Subone Type", "Subtwo Type", "Subthree Type", "Subfour Type", "Subfive Type"};
    /**
     * Title columns by level. Index level is this screen's own column, and level + 1 is the next
     * one that checkNextLevel reads, so level 1 needs index 2.
     */
    static final String[] TITLES = {"maintitle", "subonetitle", "subtwotitle", "subthreetitle"};
    static final String[] BANGLA_TITLES = {"mainbdtt", "onebdtt", "twobdtt", "threebdtt"};
    /**
     * These arrays are read only at index level. For level 1 they give subonesh, suboneimage,
     * onedes and subonesort. The description and sort columns are the same for both languages.
     */
    static final String[] HEADERS = {"mainsh", "subonesh", "subtwosh"};
    static final String[] BANGLA_HEADERS = {"mainbdsh", "onebdsh", "twobdsh"};
    static final String[] IMAGES = {"mainimage", "suboneimage", "subtwoimage"};
    static final String[] DESCRIPTIONS = {"maindes", "onedes", "twodes"};
    static final String[] SORTS = {"mainsort", "subonesort", "subtwosort"};

    /** The level listed here; the extras before it are its parents' titles. */
    int level = 1;
    /**
     * This is the screen opened for a row that has a next-level title.
     */
    Class<?> next = Listview_2_SubTwo.class;
    /**
     * parents[i] is the title sent under EXTRAS[i]. At level 1 it holds only the main type.
     */
    String[] parents;
    String Developer_Name, type;
    boolean bangla;
    ListView listView;
    Main_Listview_Adapter adapter;
    SQLiteDatabase Main_ListView_DB, MoreApps_DB;
    ArrayList<DataModel> Main_ArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_listview);

        Intent extras = getIntent();
        Developer_Name = extras.getStringExtra("Developer_Name");
        type = extras.getStringExtra("Type");
        // Any Type other than Bangla, ignoring case, uses the English columns.
        bangla = type.equalsIgnoreCase("Bangla");
        parents = new String[level];
        for (int i = 0; i < level; i++) {
            parents[i] = extras.getStringExtra(EXTRAS[i]);
        }

        ActionBar actionBar = getSupportActionBar();
        // The last parent, which is the row tapped on the previous screen, titles this screen,
        // with its HTML rendered.
        actionBar.setTitle(Html.fromHtml(parents[level - 1]));
        actionBar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publisher's store search with a developer name, else this app's own page.
                if (Developer_Name.trim().length() > 0) {
                    openStore("market://search?q=pub:" + Developer_Name, "http://play.google.com/store/search?q=" + Developer_Name);
                } else {
                    openStore("market://details?id=" + getPackageName(), "http://play.google.com/store/apps/details?id=" + getPackageName());
                }
            }
        });

        listView = (ListView) findViewById(R.id.Main_ListView);
        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
        adapter = new Main_Listview_Adapter(this, R.layout.main_listview_entry_items, Main_ArrayList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataModel model = Main_ArrayList.get(position);
                if (model.getListState() == 1) {
                    // checkNextLevel runs its own query. A result of 0 means no row matched, so
                    // the tap does nothing.
                    int flag = checkNextLevel(model.getMain_Title());
                    if (flag == 0) {
                        return;
                    }
                    Toast.makeText(getApplicationContext(), Html.fromHtml(model.getMain_Title()), Toast.LENGTH_SHORT).show();
                    // flag 2: the row goes down another level; 1: its entries stand here.
                    Intent in = new Intent(Listview_1_SubOne.this, flag == 2 ? next : Listview_Final.class);
                    for (int i = 0; i < EXTRAS.length; i++) {
                        // For each extra, indexes below level take the parents, the index at level
                        // takes the tapped title, and indexes above take an empty string. At level
                        // 1 with flag 2, only Main Type and Subone Type are sent. With flag 1, all
                        // six are sent and the deeper ones are empty.
                        String value = i < level ? parents[i] : i == level ? model.getMain_Title() : "";
                        if (flag == 1 || i <= level) {
                            in.putExtra(EXTRAS[i], value);
                        }
                    }
                    // Type is rewritten as exactly Bangla or English, whatever case it arrived in.
                    in.putExtra("Type", bangla ? "Bangla" : "English");
                    in.putExtra("Developer_Name", Developer_Name);
                    startActivity(in);
                } else {
                    // A more-apps row keeps the app's package name in its name field.
                    String packageName = model.getName();
                    Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                    if (launch != null) {
                        launch.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(launch);
                    } else if (Developer_Name.trim().length() > 0) {
                        // The app's title is shown briefly before its store page opens.
                        Toast.makeText(getApplicationContext(), model.getMain_Title(), Toast.LENGTH_SHORT).show();
                        openStore("market://details?id=" + packageName, "http://play.google.com/store/apps/details?id=" + packageName);
                    } else {
                        Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        updateList("");
    }

    /**
     * The market: URI is tried first. When no activity handles it, the web URL is opened instead.
     */
    void openStore(String market, String web) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
        }
    }

    /** The WHERE clause that keeps the rows under this screen's parents. */
    String underParents() {
        StringBuilder where = new StringBuilder();
        // For level 1 in English this yields "maintitle = ? AND ": one placeholder per parent,
        // ending in AND so the filter condition can follow. Only fixed column names enter the SQL
        // text.
        for (int i = 0; i < level; i++) {
            where.append(bangla ? BANGLA_TITLES[i] : TITLES[i]).append(" = ? AND ");
        }
        return where.toString();
    }

    /**
     * Rebuilds the list with one row per title of this level, in sort order, whose title or
     * description contains filter; with no filter the more-apps rows follow.
     */
    void updateList(String filter) {
        String title = bangla ? BANGLA_TITLES[level] : TITLES[level];
        // The parents fill the first level slots and the filter pattern fills the last two,
        // matching underParents' placeholders and then the two LIKEs. At level 1 with filter
        // "bail" the arguments are {main title, "%bail%", "%bail%"}.
        String[] args = new String[level + 2];
        System.arraycopy(parents, 0, args, 0, level);
        args[level] = args[level + 1] = "%" + filter + "%";
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE " + underParents() + "(" + title + " LIKE ? OR "
                + DESCRIPTIONS[level] + " LIKE ?) ORDER BY " + SORTS[level] + " ASC", args);
        // Deeper levels repeat this level's titles across rows, so only the first row per title,
        // the one with the lowest sort value, becomes a list row.
        ArrayList<String> names = new ArrayList<>();
        Main_ArrayList.clear();
        while (C.moveToNext()) {
            String name = C.getString(C.getColumnIndex(title));
            if (!names.contains(name)) {
                names.add(name);
                DataModel model = new DataModel();
                model.setMain_Title(name);
                model.setMain_Image(C.getString(C.getColumnIndex(IMAGES[level])));
                model.setSection_Header(C.getString(C.getColumnIndex(bangla ? BANGLA_HEADERS[level] : HEADERS[level])));
                model.setDescription(C.getString(C.getColumnIndex(DESCRIPTIONS[level])));
                model.setListState(1);
                Main_ArrayList.add(model);
            }
        }
        C.close();
        // More-apps rows appear only when the search text is empty.
        if (filter.length() == 0) {
            updatemoreList(MoreApps_DB, Main_ArrayList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends the more-apps rows to list, one per name in manualid order, the first under "More
     * Apps List"; Gridview_Main uses it too.
     */
    public static void updatemoreList(SQLiteDatabase MoreApps_DB, ArrayList<DataModel> list) {
        try {
            // The manualid column sets the order of the more-apps block.
            Cursor C = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            ArrayList<String> names = new ArrayList<>();
            while (C.moveToNext()) {
                String name = C.getString(C.getColumnIndex("name"));
                if (!names.contains(name)) {
                    DataModel model = new DataModel();
                    model.setMain_Title(name);
                    model.setMain_Image(C.getString(C.getColumnIndex("image")));
                    // The link column goes in the name field, which the tap handlers use as the
                    // package to launch or look up in the store.
                    model.setName(C.getString(C.getColumnIndex("link")));
                    // names is still empty only for the first kept row, so at most one header
                    // appears, above the whole block.
                    model.setSection_Header(names.isEmpty() ? "More Apps List" : "");
                    model.setDescription("");
                    // ListState 2 sends taps on this row down the launch-or-store path.
                    model.setListState(2);
                    list.add(model);
                    names.add(name);
                }
            }
            C.close();
        } catch (Exception e) {
            // No moreapps table yet: the list has no more-apps rows.
        }
    }

    /**
     * 2 when a row with this title has a next-level title, 1 when it is blank, 0 when no row
     * matches; the last row read decides.
     */
    int checkNextLevel(String title) {
        // The parents and the tapped title are bound in the same order as underParents'
        // placeholders and the final condition.
        String[] args = new String[level + 1];
        System.arraycopy(parents, 0, args, 0, level);
        args[level] = title;
        String column = bangla ? BANGLA_TITLES[level] : TITLES[level];
        // At level 1 this is subtwotitle, or twobdtt for Bangla.
        String nextColumn = bangla ? BANGLA_TITLES[level + 1] : TITLES[level + 1];
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE " + underParents() + column + " = ?", args);
        int varient = 0;
        // Each row overwrites varient. With two matching rows, the first with a next title and the
        // second blank, the result is 1.
        while (C.moveToNext()) {
            varient = C.getString(C.getColumnIndex(nextColumn)).trim().length() > 0 ? 2 : 1;
        }
        C.close();
        return varient;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // This screen has no download of its own.
        menu.findItem(R.id.download).setVisible(false);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since the
                // list is filtered on each change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke reruns this level's query with the full current text.
                updateList(newText);
                return false;
            }
        });
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this level, returning to the screen that opened it.
        finish();
        return true;
    }
}
