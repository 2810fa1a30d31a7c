/*
 * Shows the static titleList as swipeable WebView pages and copies the entry on screen into the
 * Saves database. The pager reads titleList through the adapter, so a page shows whatever the list
 * holds when that page is built. The intent's Title extra names the action bar, and its position
 * extra picks the first page.
 */
package android.support.transition;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import ca.police.acts.R;

/**
 * Pages through the entries of the list that opened it, starting at "position"; each page shows
 * one entry in a WebView, and the save button puts the shown entry into the favourites.
 */
public class ViewPager_Webview extends AppCompatActivity {
    /** The opening screen's list, set by that screen just before it starts this one. */
    public static ArrayList<DataModel> titleList = new ArrayList<>();
    ViewPager viewPager;
    /**
     * Opened in onCreate with its saves table created if absent. Only the save button writes to
     * it.
     */
    SQLiteDatabase Favorite_DB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewpager_webview);
        getSupportActionBar().setTitle(getIntent().getStringExtra("Title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Favorite_DB = openOrCreateDatabase("Saves", Context.MODE_PRIVATE, null);
        // The columns match the insert below, and finaldes holds the entry's description.
        Favorite_DB.execSQL("CREATE TABLE IF NOT EXISTS saves(id INTEGER PRIMARY KEY, name TEXT, mobone TEXT, telephone TEXT, fax TEXT, email TEXT, finalimage TEXT, finaldes TEXT)");

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count follows the shared list's size each time the pager asks.
                return titleList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the WebView itself as the page object, so identity is
                // the whole test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                DataModel model = titleList.get(position);
                WebView webView = new WebView(ViewPager_Webview.this);
                // The description is appended as HTML after the contact lines. A null field
                // appears as the text null, from string concatenation.
                String html = "<h3>" + model.getName() + "</h3>"
                        + "<p>Mobile: " + model.getMobile() + "<br>Telephone: " + model.getTelephone()
                        + "<br>Fax: " + model.getFax() + "<br>E-Mail: " + model.getEmail() + "</p>"
                        + model.getDescription();
                // With no base or history URL, the string is rendered as UTF-8 HTML.
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                container.addView(webView);
                return webView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // This removes the page's WebView when the pager drops it, matching the addView
                // above.
                container.removeView((View) object);
            }
        });
        // Passing false skips the scroll animation, so the chosen page shows at once. Without the
        // extra, the first page opens.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0), false);

        Button save = findViewById(R.id.Save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentItem gives the page on screen, so the saved row is the entry the user
                // sees. Each press inserts a new row, and id is assigned by SQLite.
                DataModel model = titleList.get(viewPager.getCurrentItem());
                Favorite_DB.execSQL("INSERT INTO saves (name,mobone,telephone,fax,email,finalimage,finaldes) VALUES (?,?,?,?,?,?,?)",
                        new Object[]{model.getName(), model.getMobile(), model.getTelephone(), model.getFax(), model.getEmail(), model.getFinal_Image(), model.getDescription()});
                Toast.makeText(ViewPager_Webview.this, "Saved to Favourite List", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up finishes this screen, returning to whichever screen opened it.
        finish();
        return true;
    }
}
