/*
 * Shows one level of a nested article catalogue as a grid. The five parent titles arrive as intent
 * extras, and the rows that match them are read from the local "articles" SQLite table, kept once
 * per distinct title, wrapped in DataModel items and followed by entries from the "moreapps"
 * table. The "Type" extra decides whether the English or the Bangla title columns are used, for
 * the first fill, for the search box and for the reload after a download. Tapping an article opens
 * Listview_Final with all six titles, sometimes showing an interstitial instead; tapping a More
 * Apps entry launches that package or opens its store page. A menu action posts to a server and
 * imports the JSON reply into the article table in one transaction, while banner, interstitial and
 * native ads come from AdMob, with Facebook Audience Network and IronSource as fallbacks.
 */
package android.support.design.widget;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.transition.DataModel;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import ca.police.acts.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import kotlin.js.center.Listview_Final;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state lives in fields because the grid click listener, the search listener, the
 * background download task and the many ad callbacks all read or rebuild the same lists, databases
 * and views.
 */
public class Gridview_5_SubFive extends AppCompatActivity {

    GridView gridView;
    ProgressDialog progressDialog;
    /**
     * Backing list handed to the adapter in onCreate. Every refresh clears or appends to this same
     * instance and then calls notifyDataSetChanged, so the field must keep pointing at the list
     * the adapter holds.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<DataModel>();
    Main_Gridview_Adapter adapter;
    /**
     * Handle to the "Articles" database, opened in onCreate and shared by the grid refreshes, the
     * search listener and the DownloadTask import, which deletes and reinserts its rows.
     */
    SQLiteDatabase Main_ListView_DB;
    /**
     * Handle to the "MoreApps" database, opened in onCreate and read only by updatemoreList.
     */
    SQLiteDatabase MoreApps_DB;
    /**
     * Title of the top level, from the "Main Type" extra. Together with the four Sub*_Listview
     * fields it selects the rows of articles shown here, and all five are forwarded unchanged to
     * Listview_Final.
     */
    String Main_Listview;
    String SubOne_Listview;
    String SubTwo_Listview;
    String SubThree_Listview;
    /**
     * Fourth-level title, from the "Subfour Type" extra. Besides filtering the queries it is also
     * the action bar title.
     */
    String SubFour_Listview;
    String Welcome_Message;
    String Developer_Name;
    String Demo;
    int flag;
    /**
     * Language switch copied from the "Type" extra in onCreate. "Bangla" in any letter case
     * selects the *bdtt and *bdsh columns, and any other value selects the English title and
     * header columns.
     */
    String type="";

    /**
     * Parallel lists: index i in each of these four describes the same distinct title. They are
     * refilled by updateList, updateListbd and the search listener before the DataModel items are
     * built from them.
     */
    ArrayList<String> Main_SectionHeader = new ArrayList<String>();
    ArrayList<String> Main_Image = new ArrayList<String>();
    ArrayList<String> Main_Name = new ArrayList<String>();
    ArrayList<String> Main_Description = new ArrayList<String>();

    // More Apps ArrayList
    ArrayList<String> MoreApps_Image = new ArrayList<String>();
    /**
     * Parallel lists for the More Apps rows, index-aligned in the same way as the Main_ lists and
     * filled only by updatemoreList.
     */
    ArrayList<String> MoreApps_Name = new ArrayList<String>();
    ArrayList<String> MoreApps_Description = new ArrayList<String>();
    ArrayList<String> MoreApps_Link = new ArrayList<String>();

    /**
     * Number of article taps between interstitial attempts, parsed from a string resource on each
     * tap.
     */
    int Click_Count;
    /**
     * Counts article taps since the last interstitial attempt. It goes back to zero when it
     * reaches Click_Count and starts at zero again whenever the activity is recreated.
     */
    public int click=0;

    /**
     * AdMob banner from the layout. It is the first banner tried and is paused, resumed and
     * destroyed with the activity.
     */
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Holds the Facebook banner created by LoadFacebookBannerAds; shown only when that banner
     * loads.
     */
    LinearLayout adContainer;
    /**
     * Holds the IronSource banner inserted by LoadIronSourceBanner; shown only when that banner
     * loads.
     */
    LinearLayout bannerContainer;
    private AdView FBadView;

    /**
     * Ready AdMob interstitial, or null while none is loaded. It is set in onAdLoaded and cleared
     * once the ad is on screen, so a non-null value means it can be shown now.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Facebook interstitial. It is created in onCreate before any tap can happen, which is why the
     * click handler calls isAdLoaded on it without a null check.
     */
    private InterstitialAd FBinterstitialAd;

    private final String TAG = "Gridview_5_SubFive";

    // Used to select whether videos should start muted or not (when possible).
    private CheckBox startVideoAdsMuted;

    private NativeAd nativeAd;

    /**
     * The order of steps matters: the three banner containers are looked up before
     * LoadAdmobBannerAds uses them, the mute checkbox before refreshAd reads it, and the adapter
     * and both databases before updateList or updateListbd fills the grid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_gridview);

        // Fetching Developer Name
        Developer_Name= getIntent().getStringExtra("Developer_Name");

        // Fetching Main List Item Type

        Intent intent = getIntent();

        // Extra keys contain spaces and lowercase words. Open_Final_Data sends the same keys
        // onward, so renaming one here means renaming it there and in the receiving screen.
        Main_Listview= intent.getStringExtra("Main Type");
        SubOne_Listview = intent.getStringExtra("Subone Type");
        SubTwo_Listview = intent.getStringExtra("Subtwo Type");
        SubThree_Listview = intent.getStringExtra("Subthree Type");
        SubFour_Listview = intent.getStringExtra("Subfour Type");

        // Fetching action bar

        type = intent.getStringExtra("Type");
        ActionBar actionBar =
                getSupportActionBar();
        // The fourth-level title is parsed as HTML, so markup stored in the database title is
        // rendered rather than shown as tags.
        actionBar.setTitle(Html.fromHtml(SubFour_Listview));
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Fetching Buy option
        FloatingActionButton BuyButton = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button leads to the store. With a non-blank developer name it searches that
        // publisher; otherwise it opens this app's own page.
        BuyButton.setImageResource(R.drawable.pluss_icon);
        BuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(Developer_Name.trim().length()>0) {
                    try {
                        // The market: scheme is tried first. If no installed activity can handle
                        // it, ActivityNotFoundException is caught and the same query is opened as
                        // a web URL.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                    }
                }
                else
                {
                    try {
                        // Same two-step fallback as above, using this app's package name to build
                        // the details page.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            }
        });

        // Admob Initialize
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adContainer = (LinearLayout)findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout)findViewById(R.id.IS_BannerAds);
        // Starts the banner chain (AdMob, then Facebook on failure, then IronSource on failure)
        // and preloads one interstitial from each of the three networks, so the tap handler can
        // choose whichever one is ready.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        startVideoAdsMuted = (CheckBox) findViewById(R.id.cb_start_muted);
        refreshAd();
        gridView = (GridView) findViewById(R.id.Main_Gridview);

        // This only opens or creates the database file. The articles table and every column named
        // in the queries must already exist, because updateList queries them directly.
        Main_ListView_DB = this.openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        // The adapter receives Main_ArrayList itself, so later clears and adds on that list are
        // what the grid displays once notifyDataSetChanged runs.
        adapter = new Main_Gridview_Adapter(this,
                R.layout.main_gridview_entry_items, Main_ArrayList);

        gridView.setAdapter(adapter);

        MoreApps_DB = this.openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListState tells the two kinds of item apart: 1 marks articles built from the
                // articles table and 2 marks More Apps entries built by updatemoreList.
                DataModel Current_Item = adapter.getItem(position);
                if(Current_Item.getListState()==1) {

                    // Worked example: if the resource holds 3, taps one and two open the article
                    // directly. Tap three resets click to 0 and tries AdMob, then Facebook, then
                    // IronSource, and opens the article only when none of them is ready. A
                    // non-numeric resource makes Integer.valueOf throw NumberFormatException.
                    Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                    click++;
                    if (click == Click_Count) {
                        click=0;
                        // mInterstitialAd is non-null only between a successful load and the
                        // moment the ad is shown, so this check also keeps ShowADMOBInterstitialAD
                        // from being called without an ad.
                        if (mInterstitialAd != null) {
                            ShowADMOBInterstitialAD();
                        } else if (FBinterstitialAd.isAdLoaded()) {
                            FBinterstitialAd.show();
                        } else if (IronSource.isInterstitialReady()) {
                            IronSource.showInterstitial();
                        } else {
                            Open_Final_Data(Current_Item);
                        }
                    } else {
                        Open_Final_Data(Current_Item);
                    }
                }
                else {
                    // For More Apps entries the name field holds the link column (see
                    // updatemoreList), and that link is used here as a package name.
                    String app_name=Current_Item.getName();
                    PackageManager pm = getPackageManager();

                    try {
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity. Throwing NameNotFoundException sends both
                        // cases to the same store fallback below.
                        Intent app = pm.getLaunchIntentForPackage(app_name);
                        if (app == null) {
                            throw new PackageManager.NameNotFoundException();
                        }
                        app.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(app);
                    } catch (PackageManager.NameNotFoundException e) {
                        // With a non-blank developer name, the entry's title is toasted and its
                        // store page is opened, market: first and the web URL if no activity
                        // handles that. With a blank name only the Download_Apps message is shown.
                        if (Developer_Name.trim().length() > 0) {
                            Toast.makeText(getApplicationContext(), Current_Item.getMain_Title(),Toast.LENGTH_SHORT).show();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_name)));
                            } catch (ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_name)));
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }

            // Builds the intent for the next level. It carries the five incoming titles, the
            // tapped title as "Subfive Type" and the developer name, and it normalises Type to
            // exactly "Bangla" or "English", so the next screen always receives one of those two
            // values.
            private void Open_Final_Data(DataModel Current_Item) {
                // The toast shows the title as HTML, matching how the action bar title is
                // rendered.
                Toast.makeText(Gridview_5_SubFive.this,Html.fromHtml(Current_Item.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent Final_Intent = new Intent(
                        Gridview_5_SubFive.this, Listview_Final.class);
                Final_Intent.putExtra("Main Type",Main_Listview);
                Final_Intent.putExtra("Subone Type",SubOne_Listview);
                Final_Intent.putExtra("Subtwo Type",SubTwo_Listview);
                Final_Intent.putExtra("Subthree Type",SubThree_Listview);
                Final_Intent.putExtra("Subfour Type",SubFour_Listview);
                Final_Intent.putExtra("Subfive Type",Current_Item.getMain_Title());
                Final_Intent.putExtra("Developer_Name",Developer_Name);
                if(type.equalsIgnoreCase("Bangla"))
                {
                    Final_Intent.putExtra("Type","Bangla");
                }
                else {
                    Final_Intent.putExtra("Type","English");
                }
                startActivity(Final_Intent);
            }
        });
        // Initial fill. Both branches end by appending More Apps entries and notifying the
        // adapter.
        if(type.equalsIgnoreCase("Bangla"))
        {
            updateListbd();
        }
        else {
            updateList();
        }

    }

    /**
     * Appends one DataModel per distinct More Apps name, in manualid order, after whatever
     * Main_ArrayList already holds. It never clears Main_ArrayList itself; updateList and
     * updateListbd clear it before calling this. Any exception, such as a missing moreapps table,
     * is swallowed, which leaves the article items in place, and the adapter is notified either
     * way.
     */
    public void updatemoreList() {
        try {
            Cursor c = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);

            // getColumnIndex returns -1 for a column the table lacks, and getString with -1 then
            // throws, which the catch below absorbs.
            int nameIndex = c.getColumnIndex("name");
            int imageIndex = c.getColumnIndex("image");
            int desIndex = c.getColumnIndex("des");
            int linkIndex = c.getColumnIndex("link");

            if (c.moveToFirst()) {

                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();

                do {
                    String Name = c.getString(nameIndex);
                    String Image = c.getString(imageIndex);
                    String Description = c.getString(desIndex);
                    String Link = c.getString(linkIndex);

                    // De-duplicates by name. A later row with a name already seen is dropped
                    // together with its image, link and description, which keeps the four lists
                    // index-aligned.
                    if (!MoreApps_Name.contains(Name)) {
                        MoreApps_Name.add(Name);
                        MoreApps_Image.add(Image);
                        MoreApps_Link.add(Link);
                        MoreApps_Description.add(Description);
                    }

                } while (c.moveToNext());

                c.close();
            }

            // The bound i <= size - 1 is the same as i < size; with empty lists the loop does not
            // run.
            for (int i = 0; i <= MoreApps_Name.size() - 1; i++) {
                DataModel adapter_Data_Model = new DataModel();

                adapter_Data_Model.setMain_Title(MoreApps_Name.get(i));
                adapter_Data_Model.setMain_Image(MoreApps_Image.get(i));
                // The link is stored in the name field because the click handler reads getName as
                // the package to launch for state 2 items.
                adapter_Data_Model.setName(MoreApps_Link.get(i));
                // The description set here is always overwritten just below. The first entry gets
                // the "More Apps List" header and every later one an empty header, so the heading
                // appears once above the whole group.
                adapter_Data_Model.setSection_Header(MoreApps_Description.get(i));
                if(i==0) {
                    adapter_Data_Model.setSection_Header("More Apps List");
                }
                else{
                    adapter_Data_Model.setSection_Header("");
                }
                adapter_Data_Model.setDescription("");
                // State 2 routes taps on these items to the package-launch branch instead of
                // Listview_Final.
                adapter_Data_Model.setListState(2);
                Main_ArrayList.add(adapter_Data_Model);
            }
        } catch (Exception ex) {

        }


        adapter.notifyDataSetChanged();
    }
    /**
     * Rebuilds the grid from the English columns. It selects rows whose five parent titles match
     * the extras, ordered by subfivesort, keeps the first row for each distinct subfivetitle,
     * turns those rows into state 1 items and then appends the More Apps entries.
     */
    public void updateList() {
        // The titles are passed as ? bind arguments, so quotes or other SQL characters inside a
        // title are matched literally rather than parsed as SQL.
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? AND subfourtitle = ? ORDER BY subfivesort ASC", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,SubFour_Listview});

        int mainIndex = c.getColumnIndex("subfivetitle");
        int imageIndex = c.getColumnIndex("subfiveimage");
        int sectionHeaderIndex = c.getColumnIndex("subfivesh");
        int desIndex = c.getColumnIndex("fivedes");

        // Clearing before the read also removes the More Apps entries of an earlier refresh.
        // Without it they would appear twice, because updatemoreList only appends.
        Main_ArrayList.clear();

        if (c.moveToFirst()) {

            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            do {
                String Name = c.getString(mainIndex);
                String Image = c.getString(imageIndex);
                String SectionHeader = c.getString(sectionHeaderIndex);
                String Description = c.getString(desIndex);

                // Because of ORDER BY subfivesort, the row kept for a repeated title is the one
                // with the lowest sort value. For example, rows sorted 2 and 5 with the same title
                // leave only the data from the row sorted 2.
                if (!Main_Name.contains(Name)) {
                    Main_Name.add(Name);
                    Main_Image.add(Image);
                    Main_SectionHeader.add(SectionHeader);
                    Main_Description.add(Description);
                }

            } while (c.moveToNext());

            c.close();
        }

        // Each distinct title becomes one state 1 item in cursor order, so the grid order follows
        // subfivesort.
        for (int i = 0; i <= Main_Name.size() - 1; i++) {
            DataModel adapter_Data_Model = new DataModel();

            adapter_Data_Model.setMain_Title(Main_Name.get(i));
            adapter_Data_Model.setMain_Image(Main_Image.get(i));
            adapter_Data_Model.setSection_Header(Main_SectionHeader.get(i));
            adapter_Data_Model.setDescription(Main_Description.get(i));
            adapter_Data_Model.setListState(1);
            Main_ArrayList.add(adapter_Data_Model);
        }

        // More Apps activity
        updatemoreList();

        adapter.notifyDataSetChanged();
    }

    /**
     * Same flow as updateList, but it matches on the Bangla parent columns (mainbdtt through
     * fourbdtt) and displays fivebdtt with the fivebdsh header. The image, description and
     * subfivesort columns are shared with the English path.
     */
    public void updateListbd() {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt =? AND fourbdtt = ? ORDER BY subfivesort ASC", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,SubFour_Listview});

        // The distinct-title check below then runs on the Bangla title, so two rows that differ
        // only in their English title collapse into one item here.
        int mainIndex = c.getColumnIndex("fivebdtt");
        int imageIndex = c.getColumnIndex("subfiveimage");
        int sectionHeaderIndex = c.getColumnIndex("fivebdsh");
        int desIndex = c.getColumnIndex("fivedes");

        Main_ArrayList.clear();

        if (c.moveToFirst()) {

            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            do {
                String Name = c.getString(mainIndex);
                String Image = c.getString(imageIndex);
                String SectionHeader = c.getString(sectionHeaderIndex);
                String Description = c.getString(desIndex);

                if (!Main_Name.contains(Name)) {
                    Main_Name.add(Name);
                    Main_Image.add(Image);
                    Main_SectionHeader.add(SectionHeader);
                    Main_Description.add(Description);
                }

            } while (c.moveToNext());

            c.close();
        }

        for (int i = 0; i <= Main_Name.size() - 1; i++) {
            DataModel adapter_Data_Model = new DataModel();

            adapter_Data_Model.setMain_Title(Main_Name.get(i));
            adapter_Data_Model.setMain_Image(Main_Image.get(i));
            adapter_Data_Model.setSection_Header(Main_SectionHeader.get(i));
            adapter_Data_Model.setDescription(Main_Description.get(i));
            adapter_Data_Model.setListState(1);
            Main_ArrayList.add(adapter_Data_Model);
        }

        // More Apps activity
        updatemoreList();

        adapter.notifyDataSetChanged();
    }

    /**
     * Inflates the search menu and wires its SearchView so that every change to the query text
     * re-queries the database. Returning true makes the menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        final SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {


                // Returning false leaves submit handling to the SearchView, since filtering has
                // already been done by onQueryTextChange on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                Cursor c;
                // These clears run before the query, so when nothing matches, the loop further
                // down adds no items and the grid shows empty.
                Main_Name.clear();
                Main_Image.clear();
                Main_ArrayList.clear();
                int mainIndex;
                int imageIndex ;
                int sectionHeaderIndex;
                int desIndex;
                // Wrapping the text in % makes LIKE match it anywhere; for example, "act" becomes
                // "%act%". The text is a bound argument, but % or _ typed by the user still act as
                // LIKE wildcards inside the pattern.
                String pattern = "%" + newText + "%";
                if(type.equalsIgnoreCase("Bangla"))
                {
                    // A row matches when its Bangla title or the shared fivedes description
                    // contains the text. Unlike the full list, there is no ORDER BY, so results
                    // come back in whatever order SQLite returns them.
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND (fivebdtt LIKE ? OR fivedes LIKE ?)", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,SubFour_Listview,pattern,pattern});

                     mainIndex = c.getColumnIndex("fivebdtt");
                     imageIndex = c.getColumnIndex("subfiveimage");
                     sectionHeaderIndex = c.getColumnIndex("fivebdsh");
                     desIndex = c.getColumnIndex("fivedes");
                }
                else {
                    // English counterpart: matches subfivetitle or fivedes, within the same five
                    // parent titles as the full list.
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? AND subfourtitle = ? AND (subfivetitle LIKE ? OR fivedes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFour_Listview, pattern, pattern});

                    mainIndex = c.getColumnIndex("subfivetitle");
                    imageIndex = c.getColumnIndex("subfiveimage");
                    sectionHeaderIndex = c.getColumnIndex("subfivesh");
                    desIndex = c.getColumnIndex("fivedes");
                }
                if (c.moveToFirst()) {

                    Main_Name.clear();
                    Main_Image.clear();
                    Main_SectionHeader.clear();
                    Main_Description.clear();
                    Main_ArrayList.clear();

                    do {
                        String Name = c.getString(mainIndex);
                        String Image = c.getString(imageIndex);
                        String SectionHeader = c.getString(sectionHeaderIndex);
                        String Description = c.getString(desIndex);

                        // Matching rows are collapsed to one per title, as in the full list,
                        // keeping the parallel lists aligned.
                        if (!Main_Name.contains(Name)) {
                            Main_Name.add(Name);
                            Main_Image.add(Image);
                            Main_SectionHeader.add(SectionHeader);
                            Main_Description.add(Description);
                        }

                    } while (c.moveToNext());

                    c.close();

                }

                 // Search results hold articles only. More Apps entries are appended again only
                 // when the query is emptied and the full refresh runs.
                 for (int i = 0; i <= Main_Name.size() - 1; i++) {
                     DataModel adapter_Data_Model = new DataModel();

                     adapter_Data_Model.setMain_Title(Main_Name.get(i));
                     adapter_Data_Model.setMain_Image(Main_Image.get(i));
                     adapter_Data_Model.setSection_Header(Main_SectionHeader.get(i));
                     adapter_Data_Model.setDescription(Main_Description.get(i));
                     adapter_Data_Model.setListState(1);
                     Main_ArrayList.add(adapter_Data_Model);
                 }

                adapter.notifyDataSetChanged();

                // An empty query reloads the full list in the current language, More Apps entries
                // included, through the same refresh used at start. It runs after the search query
                // above, which had matched every row through the pattern "%%".
                if(type.equalsIgnoreCase("Bangla"))
                {
                    if (newText.length() == 0) {
                        // Search filter is cleared.
                        // remove any search filter in the adapter
                        // to show the entire list.
                        Main_ArrayList.clear();
                        updateListbd();
                    }
                }
                else {
                    if (newText.length() == 0) {
                        // Search filter is cleared.
                        // remove any search filter in the adapter
                        // to show the entire list.
                        Main_ArrayList.clear();
                        updateList();
                    }
                }

                return false;

            }

        });


        return true;
    }

    /**
     * Only the download item is handled here. Every item, the download item included, is still
     * passed to the superclass, and its result is returned. The Up arrow is handled separately in
     * onSupportNavigateUp.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.download:
                // Without a connected WIFI or MOBILE network only a toast is shown, and no task or
                // dialog is created.
                if(haveNetworkConnection()) {

                    // The task imports the server reply on a background thread. Its onPostExecute
                    // refreshes the grid and dismisses the dialog created below; creating the
                    // dialog after execute still works, because onPostExecute is delivered on the
                    // main thread only after this handler returns.
                    DownloadTask task = new DownloadTask();
                    try {
                        task.execute("https://updates.example/AndroidApps/law_police_act.php");
                    } catch (Exception ex) {
                    }

                    progressDialog = new ProgressDialog(
                            Gridview_5_SubFive.this);

                    progressDialog.setTitle("Downloading Database");
                    progressDialog.setIcon(R.drawable.ic_launcher);
                    progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                    progressDialog.setIndeterminate(false);
                    // The bar measures elapsed time, not download progress. The thread below adds
                    // 1 every 1.3 s, so with the default maximum of 100 it fills after about 130 s
                    // unless onPostExecute dismisses the dialog first.
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    // The user cannot dismiss the dialog, so the screen stays blocked until
                    // onPostExecute dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The loop keeps ticking until the bar reaches its maximum. It
                                // also keeps running after onPostExecute has dismissed the dialog,
                                // and the exceptions it may raise are swallowed.
                                while (progressDialog.getProgress() < progressDialog
                                        .getMax()) {
                                    Thread.sleep(1300);
                                    // The Handler is a field of this Runnable, which is
                                    // constructed on the main thread, so handleMessage and its
                                    // incrementProgressBy run on the main thread rather than on
                                    // this worker.
                                    handle.sendMessage(handle.obtainMessage());
                                    if (progressDialog.getProgress() > progressDialog.getMax()) {
                                        progressDialog.dismiss();
                                        Toast.makeText(getApplicationContext(),
                                                "Database Update Complete",
                                                Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }

                        Handler handle = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                progressDialog.incrementProgressBy(1);
                            }
                        };
                    }).start();
                }
                else {
                    Toast.makeText(this,"Please Turn On Mobile Data or WIFI",Toast.LENGTH_SHORT).show();
                }

                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when any WIFI or MOBILE network is connected; other network types are not
     * counted. Only the connection state is checked, not whether the server can be reached.
     */
    private boolean haveNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = connectivityManager.getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * Posts to the given URL and imports the JSON reply into the articles table on a background
     * thread, then refreshes the grid on the main thread. doInBackground returns null for an I/O,
     * JSON or number-parsing failure and returns the raw reply text otherwise.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... urls) {

            HttpURLConnection conn = null;

            String result = null;

            try {
                URL url = new URL(urls[0]);

                conn = (HttpURLConnection) url.openConnection();

                // The admin parameter is sent as a form-encoded POST body. setDoOutput(true) is
                // what allows the body to be written through getOutputStream below.
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);

                // Uri.Builder percent-encodes the value, and getEncodedQuery returns just
                // "admin=<value>" without a leading question mark, ready to be written as the
                // request body.
                Uri.Builder builder = new Uri.Builder().appendQueryParameter(
                        "admin", "YOUR_ADMIN_KEY");

                String query = builder.build().getEncodedQuery();

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                // The writer is flushed and closed before the response is read, so the full body
                // has been sent when the server answers.
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                conn.connect();
                Log.d("TAG", "Started");

                // getInputStream throws an IOException when the server answers with an error
                // status, and the outer catch turns that into a null result.
                BufferedInputStream in = new BufferedInputStream(conn.getInputStream());
                // The reader uses the platform default charset, which is UTF-8 on Android,
                // matching the UTF-8 used for the request body.
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();

                String line = "";
                // readLine drops line breaks, so the joined text has none; the JSON parser does
                // not need them.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                result = sb.toString();
                Log.d("TAG", "Download completed");

                try {
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();

                    JSONObject jObj = new JSONObject(result);

                    // getInt throws JSONException when "success" is missing. A value other than 1
                    // skips the import and commits nothing, and the reply text is still returned,
                    // so onPostExecute shows its completion toast.
                    int success = jObj.getInt("success");

                    if (success == 1) {

                        JSONArray Details = jObj.getJSONArray("details");

                        // The table is emptied before the emptiness check; an empty "details"
                        // array is not committed, so the table keeps its rows.
                        Main_ListView_DB.execSQL("DELETE FROM articles");

                        // The return still passes through the finally block, so endTransaction
                        // runs before the result reaches onPostExecute.
                        if (Details.length() < 1) {
                            return result;
                        }

                        // getString throws JSONException when a key is missing. That ends the loop
                        // and is caught below, which rolls the import back.
                        for (int i = 0; i < Details.length(); i++) {

                            JSONObject Details_Object = Details
                                    .getJSONObject(i);

                            // JSON keys are case-sensitive and must match exactly. For example,
                            // "Mainshbangla" and "Subthreetitlebangla" use a lowercase b while
                            // "MaintitleBangla" does not, and a single wrong key fails the whole
                            // import.
                            String Maintitle = Details_Object
                                    .getString("Maintitle");
                            String MaintitleBangla = Details_Object
                                    .getString("MaintitleBangla");
                            String MainshBangla = Details_Object
                                    .getString("Mainshbangla");

                            String Subonetitle = Details_Object
                                    .getString("Subonetitle");
                            String SubonetitleBangla = Details_Object
                                    .getString("SubonetitleBangla");
                            String SunoneshBangla = Details_Object
                                    .getString("Suboneshbangla");
                            String Subonesh = Details_Object
                                    .getString("Subonesh");

                            String Subtwotitle = Details_Object
                                    .getString("Subtwotitle");
                            String SubtwotitleBangla = Details_Object
                                    .getString("SubtwotitleBangla");
                            String SubtwoshBangla = Details_Object
                                    .getString("Subtwoshbangla");
                            String Subtwosh = Details_Object
                                    .getString("Subtwosh");

                            String Subthreetitle = Details_Object
                                    .getString("Subthreetitle");
                            String Subthreeimage = Details_Object
                                    .getString("Subthreeimage");
                            String Subthreesh = Details_Object
                                    .getString("Subthreesh");
                            String SubthreetitleBangla = Details_Object
                                    .getString("Subthreetitlebangla");
                            String SubthreeshBangla = Details_Object
                                    .getString("Subthreeshbangla");

                            String Subfourtitle = Details_Object
                                    .getString("Subfourtitle");
                            String Subfourimage = Details_Object
                                    .getString("Subfourimage");
                            String Subfoursh = Details_Object
                                    .getString("Subfoursh");
                            String SubfourtitleBangla = Details_Object
                                    .getString("Subfourtitlebangla");
                            String SubfourshBangla = Details_Object
                                    .getString("Subfourshbangla");

                            String Subfivetitle = Details_Object
                                    .getString("Subfivetitle");
                            String Subfiveimage = Details_Object
                                    .getString("Subfiveimage");
                            String Subfivesh = Details_Object
                                    .getString("Subfivesh");
                            String SubfivetitleBangla = Details_Object
                                    .getString("Subfivetitlebangla");
                            String SubfiveshBangla = Details_Object
                                    .getString("Subfiveshbangla");

                            String Sectionheader = Details_Object
                                    .getString("Sectionheader");
                            String Name = Details_Object.getString("Name");
                            String MobileOne = Details_Object
                                    .getString("Mobone");
                            String Telephone = Details_Object
                                    .getString("Telephone");
                            String Fax = Details_Object.getString("Fax");
                            String Email = Details_Object.getString("Email");
                            String MainImage = Details_Object
                                    .getString("Mainimage");
                            String SubOneImage = Details_Object
                                    .getString("Suboneimage");
                            String SubTwoImage = Details_Object
                                    .getString("Subtwoimage");
                            String Finalimage = Details_Object
                                    .getString("Finalimage");
                            String Mainsh = Details_Object
                                    .getString("Mainsh");
                            String NameBangla = Details_Object
                                    .getString("Namebangla");
                            String SecondationheaderBangla = Details_Object
                                    .getString("Sectionheaderbangla");

                            String MainDescription = Details_Object
                                    .getString("Maindescription");
                            String SubOneDescription = Details_Object
                                    .getString("Subonedescription");
                            String SubTwoDescription = Details_Object
                                    .getString("Subtwodescription");
                            String SubthreeDescription = Details_Object
                                    .getString("Subthreedescription");
                            String SubfourDescription = Details_Object
                                    .getString("Subfourdescription");
                            String SubfiveDescription = Details_Object
                                    .getString("Subfivedescription");
                            String FinalDescription = Details_Object
                                    .getString("FinalDescription");

                            // The sort keys arrive as strings and are parsed to Long for bindLong.
                            // A non-numeric value throws NumberFormatException, caught below
                            // like a missing key.
                            Long MainSort = Long.valueOf(Details_Object
                                    .getString("Mainidmanual"));
                            Long SubOneSort = Long.valueOf(Details_Object
                                    .getString("Suboneidmanual"));
                            Long SubTwoSort = Long.valueOf(Details_Object
                                    .getString("Subtwoidmanual"));
                            Long SubthreeSort = Long.valueOf(Details_Object
                                    .getString("Subthreeidmanual"));
                            Long SubfourSort = Long.valueOf(Details_Object
                                    .getString("Subfouridmanual"));
                            Long SubfiveSort = Long.valueOf(Details_Object
                                    .getString("Subfiveidmanual"));

                            Log.d("TAG", "Json Read completed");

                            Log.d("TAG", "Save started");

                            // The 52 columns listed and the 52 bind indexes below must stay in the
                            // same order. A value bound to the wrong index is stored in the wrong
                            // column without any error.
                            SQLiteStatement st = Main_ListView_DB
                                    .compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

                            st.bindString(1, Maintitle);
                            st.bindString(2, Subonetitle);
                            st.bindString(3, Subtwotitle);
                            st.bindString(4, Subonesh);
                            st.bindString(5, Subtwosh);
                            st.bindString(6, Sectionheader);
                            st.bindString(7, Name);
                            st.bindString(8, MobileOne);
                            st.bindString(9, Telephone);
                            st.bindString(10, Email);
                            st.bindString(11, Fax);
                            st.bindString(12, MainImage);
                            st.bindString(13, SubOneImage);
                            st.bindString(14, SubTwoImage);
                            st.bindString(15, Finalimage);
                            st.bindString(16, Mainsh);
                            st.bindString(17, Subthreetitle);
                            st.bindString(18, Subthreeimage);
                            st.bindString(19, Subthreesh);
                            st.bindString(20, Subfourtitle);
                            st.bindString(21, Subfourimage);
                            st.bindString(22, Subfoursh);
                            st.bindString(23, Subfivetitle);
                            st.bindString(24, Subfiveimage);
                            st.bindString(25, Subfivesh);
                            // The six sort values are bound as integers, so ORDER BY subfivesort
                            // in the queries sorts numerically; for example, 10 comes after 9.
                            st.bindLong(26, MainSort);
                            st.bindLong(27, SubOneSort);
                            st.bindLong(28, SubTwoSort);
                            st.bindLong(29, SubthreeSort);
                            st.bindLong(30, SubfourSort);
                            st.bindLong(31, SubfiveSort);

                            st.bindString(32, MaintitleBangla);
                            st.bindString(33, MainshBangla);

                            st.bindString(34, SubonetitleBangla);
                            st.bindString(35, SunoneshBangla);

                            st.bindString(36, SubtwotitleBangla);
                            st.bindString(37, SubtwoshBangla);

                            st.bindString(38, SubthreetitleBangla);
                            st.bindString(39, SubthreeshBangla);

                            st.bindString(40, SubfourtitleBangla);
                            st.bindString(41, SubfourshBangla);

                            st.bindString(42, SubfivetitleBangla);
                            st.bindString(43, SubfiveshBangla);

                            // namebd receives the Namebangla value and finalbdsh the
                            // Sectionheaderbangla value.
                            st.bindString(44, NameBangla);
                            st.bindString(45, SecondationheaderBangla);

                            st.bindString(46, MainDescription);
                            st.bindString(47, SubOneDescription);
                            st.bindString(48, SubTwoDescription);
                            st.bindString(49, SubthreeDescription);
                            st.bindString(50, SubfourDescription);
                            st.bindString(51, SubfiveDescription);
                            st.bindString(52, FinalDescription);



                            // Each insert runs inside the open transaction, so no row is kept
                            // unless the loop finishes and setTransactionSuccessful is reached.
                            st.execute();

                            Log.d("TAG", "Save completed");

                        }
                        // Marks the delete and every insert for commit; endTransaction in the
                        // finally block is what applies them.
                        Main_ListView_DB.setTransactionSuccessful();
                    }
                } catch (JSONException | NumberFormatException e) {
                    // Only these two exception types are turned into a null result here. For every
                    // exit from the try, the finally block ends the transaction, committing only
                    // if setTransactionSuccessful ran.
                    return null;
                } finally {
                    Main_ListView_DB.endTransaction();
                }


            } catch (IOException e) {
                // Network or stream failures also give null. onPostExecute then reloads the grid
                // from the unchanged table and skips the success toast.
                return null;
            }

            return result;
        }

        /**
         * Runs on the main thread. It reloads the list in the current language from whatever the
         * table now holds, whether new or rolled back, dismisses the progress dialog, and shows
         * the toast only for a non-null result.
         */
        @Override
        protected void onPostExecute(String Result) {
            super.onPostExecute(Result);

            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            if (Result != null) Toast.makeText(Gridview_5_SubFive.this, "Update Completed",Toast.LENGTH_SHORT).show();

        }

    }


    /**
     * Up navigation finishes this activity, so the user returns to the screen below it in the back
     * stack.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Loads one AdMob interstitial into mInterstitialAd. A failed load immediately requests
     * another, and dismissing the ad or failing to show it also starts a new load, so a fresh ad
     * can be waiting for the next turn of the tap counter.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"YOUR_ADMOB_INTERSTITIAL_ID",adRequest,new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Code to be executed when the interstitial ad is closed.
                                requestNewInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                requestNewInterstitial();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad is on screen, so the tap handler falls
                                // through to the other networks until the replacement load,
                                // started on dismissal, succeeds.
                                mInterstitialAd = null;

                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Each failure starts another load request straight away.
                        requestNewInterstitial();

                    }
                });
    }

    /**
     * Expects a loaded ad; the item click listener only calls this after checking that
     * mInterstitialAd is non-null.
     */
    public void ShowADMOBInterstitialAD()
    {
        mInterstitialAd.show(Gridview_5_SubFive.this);
    }

    @Override
    public void onPause() {
        // Pauses the AdMob banner along with the activity; onResume resumes it after
        // super.onResume, and onDestroy releases it before super.onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

/** Called when returning to the activity */

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

/*********************** AdMob Banner Ad  *******************************/
    private void LoadAdmobBannerAds()
    {
        // First step of the banner chain. When it loads, the AdMob view becomes the only visible
        // banner; when it fails, the Facebook banner is tried next.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                LoadFacebookBannerAds();
            }
        });
    }
/*********************** AdMob Banner Ad ends *******************************/

/*********************** FB Banner Ad  *******************************/

    private void LoadFacebookBannerAds()
    {
        // Second step of the banner chain. It initialises Audience Network, adds a new 50dp-high
        // banner to adContainer with the placement ID from a string resource, and loads it. On
        // error it moves on to IronSource; on load it becomes the only visible banner.
        AudienceNetworkAds.initialize(this);
        FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FBadView);
        com.facebook.ads.AdListener adlistener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                LoadIronSourceBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                mAdView.setVisibility( View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig()
                .withAdListener(adlistener)
                .build();
        FBadView.loadAd(loadAdConfig);

    }

  /*********************** FB Banner Ad ends *******************************/

    /*********************** IronSource Banner Ad  *******************************/

    private void LoadIronSourceBanner() {
        // Last step of the banner chain. It initialises IronSource for banners, inserts a banner
        // at the top of bannerContainer and loads it under the "DefaultBanner" placement. On load
        // it becomes the only visible banner; on failure its view is removed and no other network
        // is tried.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, layoutParams);
        IronSource.loadBanner(banner,"DefaultBanner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                mAdView.setVisibility( View.GONE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
               bannerContainer.removeView(banner);
            }

            @Override
            public void onBannerAdClicked() {
            }

            @Override
            public void onBannerAdScreenPresented() {
            }

            @Override
            public void onBannerAdScreenDismissed() {
            }

            @Override
            public void onBannerAdLeftApplication() {
            }
        });
    }

    /*********************** FB Interstitial Full Page Ad  *******************************/

    public void LoadFacebookInterstitialAds() {
        // Loads a Facebook interstitial and reloads it after a load error or after it is
        // dismissed. isAdLoaded then tells the tap handler whether one can be shown.
        FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
        InterstitialAdListener adListener =  new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
                // Interstitial ad failed to load
                FBinterstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                FBinterstitialAd.loadAd();
            }
        };

        FBinterstitialAd.loadAd(
                FBinterstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /*********************** FB Interstitial Full Page Ad Ends *******************************/

    /*********************** IronSource Interstitial Full Page Ad  *******************************/

    public void LoadIronSourceInterstitialAds() {
        // Initialises IronSource and loads one interstitial. A load failure or a closed ad
        // triggers another load, so isInterstitialReady shows whether one is waiting for the tap
        // handler.
        IronSource.init(this,"YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {

            }
            /**
             * invoked when there is no Interstitial Ad available after calling load function.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when the Interstitial Ad Unit is opened
             */
            @Override public void onInterstitialAdOpened() {}
            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }
            /*
             * Invoked when the ad was opened and shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
            /**
             * Invoked when Interstitial ad failed to show.
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }
            /*
             * Invoked when end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
            }
        });

    }



    /*********************** IronSource Interstitial Full Page Ad Ends *******************************/


    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view is registered with the NativeAdView so the SDK can track it, then filled
        // from the ad. The casts below assume that R.layout.ad_unified uses a TextView, Button,
        // ImageView and RatingBar for these ids.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is attached even though the media view is then hidden, so in this layout
        // the text and icon assets take the space.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        adView.getMediaView().setVisibility(View.GONE);

        // These assets may be missing, so check before displaying them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.GONE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.VISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // hasVideoContent is false for image-only ads, so the lifecycle callback is attached only
        // when the ad carries video.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Requests one AdMob native ad. When it arrives, the ad is dropped if the activity is going
     * away; otherwise a view inflated from R.layout.ad_unified is filled by populateNativeAdView
     * and becomes the only child of fl_adplaceholder.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_ID");
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {

                    private Object nativeAd;

                    // The isDestroyed check is guarded by the API 17 test because that method does
                    // not exist on older versions; isFinishing and isChangingConfigurations are
                    // checked on every version.
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Discard the ad if the activity is going away.
                        if ((Build.VERSION.SDK_INT >= 17 && isDestroyed())
                                || isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        if (this.nativeAd != null) {
                            nativeAd.destroy();
                        }
                        this.nativeAd = nativeAd;
                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);

                        populateNativeAdView(nativeAd, adView);
                        // removeAllViews runs first, so a later ad replaces the earlier one
                        // instead of stacking a second view under it.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

        // The checkbox is read once, when the request is built; changing it later does not affect
        // this ad.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startVideoAdsMuted.isChecked())
                .build();

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored, and the placeholder keeps whatever it held before.
        AdLoader adLoader = builder.withAdListener(
                new AdListener()
                {
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }
        ).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
