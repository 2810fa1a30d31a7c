/*
 * Shows the rows of the moreapps table in the MoreApps database, ordered by manualid, and turns a
 * tap into a launch or a store visit. onCreate creates the table if it is absent, so the screen
 * can open before any download has filled it and an empty table just gives an empty list. It reads
 * each row into MoreApps_ArrayList and hands that list to Main_Listview_Adapter. The click
 * listener reads the same list back by position, and each row's link column travels in the model's
 * name field as a package name.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import ca.police.acts.R;

/**
 * The developer's other apps as more_apps.php last stored them in moreapps; a tap launches the
 * app when it is installed, else opens its store page.
 */
public class MoreApps_Listview extends AppCompatActivity {
    /**
     * Filled once in onCreate; the click handler indexes it by the tapped position, so it must
     * keep the order the adapter was given.
     */
    ArrayList<DataModel> MoreApps_ArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_listview);
        getSupportActionBar().setTitle("More Apps");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        SQLiteDatabase MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
        MoreApps_DB.execSQL("CREATE TABLE IF NOT EXISTS moreapps(id INTEGER PRIMARY KEY, name TEXT, image TEXT, link TEXT, des TEXT, manualid INTEGER)");
        // manualid decides display order; id plays no part in it.
        Cursor c = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
        while (c.moveToNext()) {
            DataModel model = new DataModel();
            model.setMain_Title(c.getString(c.getColumnIndex("name")));
            model.setMain_Image(c.getString(c.getColumnIndex("image")));
            model.setDescription(c.getString(c.getColumnIndex("des")));
            // The link column is stored as the model's name, and the tap handler reads it back
            // through getName as the package to open.
            model.setName(c.getString(c.getColumnIndex("link")));
            model.setSection_Header("");
            model.setListState(2);
            MoreApps_ArrayList.add(model);
        }
        c.close();

        ListView listView = findViewById(R.id.List);
        listView.setAdapter(new Main_Listview_Adapter(this, R.layout.main_listview_entry_items, MoreApps_ArrayList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String packageName = MoreApps_ArrayList.get(position).getName();
                // getLaunchIntentForPackage gives null when the package is not installed or has no
                // launchable activity, and that null is what selects the store branch below.
                Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
                if (launch != null) {
                    launch.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(launch);
                    return;
                }
                // The market: scheme needs an app that handles it; when none does,
                // ActivityNotFoundException falls through to the same details page on the store's
                // web site.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and returns to whatever started it, rather than to a fixed parent.
        finish();
        return true;
    }
}
