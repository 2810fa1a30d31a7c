/*
 * Fills the About screen from three places: the app name from resources, the version name from the
 * package manager, and the developer name and welcome message from the tMessageDB table of the
 * Message database. The table is created if absent, so the screen opens even before any download.
 * With no row, the two developer views keep whatever the layout gives them. The welcome message is
 * stored as HTML and rendered through Html.fromHtml.
 */
package kotlin.sequences;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ca.police.acts.R;

/**
 * The app's name and version, and the developer's name and welcome message as Message.php last
 * stored them in tMessageDB.
 */
public class About_Developer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_developer);
        getSupportActionBar().setTitle("About Developer");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.App_Name)).setText(R.string.app_name);
        try {
            // Looks up this app's own package; if NameNotFoundException is thrown the trace is
            // printed and the version view is left as the layout set it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.App_Version)).setText("Version " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        SQLiteDatabase Message_DB = openOrCreateDatabase("Message", MODE_PRIVATE, null);
        Message_DB.execSQL("CREATE TABLE IF NOT EXISTS tMessageDB(id INTEGER PRIMARY KEY, developer_name TEXT, welcome_message TEXT, demo TEXT, PoliceAct TEXT, PoliceAct_link TEXT)");
        Cursor cursor = Message_DB.rawQuery("SELECT * FROM tMessageDB", null);
        // The last row wins, as in Listview_Main.
        if (cursor.moveToLast()) {
            ((TextView) findViewById(R.id.Developer_Name)).setText(cursor.getString(cursor.getColumnIndex("developer_name")));
            ((TextView) findViewById(R.id.Welcome_Message)).setText(Html.fromHtml(cursor.getString(cursor.getColumnIndex("welcome_message"))));
        }
        // Closed whether or not a row was found.
        cursor.close();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
