/*
 * Shows one level of a category browser held in a local SQLite table of articles: rows whose
 * top-level title matches the one passed in the intent are collapsed into distinct first-level
 * entries and shown in a grid, followed by entries read from a second database of other apps.
 * Tapping an article entry checks the table for a deeper level and opens either Gridview_2_SubTwo
 * or Listview_Final, while tapping an app entry launches that package or opens its store page. The
 * Type extra picks, for every query in the class, either the Bangla column set or the English one.
 * A search box filters the same rows with LIKE, and a menu item replaces the whole articles table
 * from a JSON reply fetched over HTTP inside one transaction, then reloads the grid. Banner ads
 * fall back from AdMob to Facebook to ironSource, interstitials from all three networks are kept
 * loaded for the click handler, and a native ad fills a placeholder frame.
 */
package android.support.design.internal;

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
import android.support.design.widget.Main_Gridview_Adapter;
import android.support.transition.DataModel;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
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
import java.io.InputStream;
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
 * Fields are shared between onCreate, the grid click listener, the search listener and
 * DownloadTask; every list change is followed by adapter.notifyDataSetChanged() so the grid
 * redraws from Main_ArrayList.
 */
public class Gridview_1_SubOne extends AppCompatActivity {

    /**
     * Created in onCreate by LoadFacebookInterstitialAds before any tap can happen, because the
     * click handler calls isAdLoaded() on it without a null check.
     */
    private InterstitialAd FBinterstitialAd;
    /**
     * Created only when the AdMob banner fails to load, inside LoadFacebookBannerAds.
     */
    private AdView FBadView;
    /**
     * Read once, in refreshAd, to decide whether native video ads start muted; it has to be looked
     * up before refreshAd runs.
     */
    private CheckBox startVideoAdsMuted;
    LinearLayout adContainer;
    Main_Gridview_Adapter adapter;
    /**
     * Backing list of the grid adapter: article entries (list state 1) come first, then more-apps
     * entries (list state 2) appended by updatemoreList.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<DataModel>();
    /**
     * Result of checkSubTwo or checkSubTwobd for the tapped entry: 0 no matching rows, 1 open the
     * final list, 2 open the next sub level.
     */
    int flag;
    /**
     * Tap threshold for showing an interstitial, parsed from a string resource on each qualifying
     * tap.
     */
    int Click_Count;
    /**
     * Developer_Name decides where the store buttons go; Main_Listview is the top-level title used
     * both as the action bar title and as the WHERE key of every articles query.
     */
    String Developer_Name, Main_Listview, Welcome_Message;
    /**
     * Holds a loaded AdMob interstitial; it is null before the first load completes and is set
     * back to null as soon as the ad is shown.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;
    GridView gridView;
    String title = "";
    /**
     * Compared case-insensitively with "Bangla": a match selects the Bangla columns (mainbdtt,
     * onebdtt, onebdsh), anything else the English ones (maintitle, subonetitle, subonesh).
     */
    String type = "";
    String Demo;
    /**
     * Opened in onCreate with the name "Articles"; read on the main thread and rewritten by
     * DownloadTask on a background thread.
     */
    SQLiteDatabase Main_ListView_DB;
    /**
     * Opened in onCreate with the name "MoreApps" and only read by updatemoreList.
     */
    SQLiteDatabase MoreApps_DB;
    com.google.android.gms.ads.AdView mAdView;
    ProgressDialog progressDialog;
    LinearLayout bannerContainer;
    /**
     * Parallel lists: index i of Main_Name, Main_Image, Main_SectionHeader and Main_Description
     * describes one entry, so they must be appended together; Main_Name doubles as the set used to
     * drop duplicate titles.
     */
    ArrayList<String>
            Main_SectionHeader = new ArrayList<String>(),
            Main_Image = new ArrayList<String>(),
            Main_Name = new ArrayList<String>(),
            Main_Description = new ArrayList<String>(),
            MoreApps_Image = new ArrayList<String>(),
            MoreApps_Name = new ArrayList<String>(),
            MoreApps_Description = new ArrayList<String>(),
            MoreApps_Link = new ArrayList<String>();
    /**
     * Counts article taps for the interstitial rule; it lives as long as the activity and is reset
     * to 0 each time it reaches Click_Count.
     */
    public int  click=0;


    private final String  TAG = "Gridview_1_SubOne";


    /**
     * Builds the screen, starts every ad load, opens both databases, wires the grid click listener
     * and fills the grid for the chosen language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_gridview);

        // Both getIntent() calls return the same launch intent; Main Type and Type are required
        // here because they are dereferenced right away and by every later query.
        Intent intent = getIntent();
        Developer_Name = intent.getStringExtra("Developer_Name");
        Intent i = getIntent();
        Main_Listview = i.getStringExtra("Main Type");
        type = i.getStringExtra("Type");


        ActionBar bar = getSupportActionBar();
        // The top-level title may contain HTML markup, so it is rendered through Html.fromHtml
        // rather than set as plain text.
        bar.setTitle(Html.fromHtml(Main_Listview));
        bar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank developer name sends the user to a store search for that publisher;
                // a blank one sends them to this app's own listing.
                if (Developer_Name.trim().length() > 0) {
                    try {
                        // The market: scheme is tried first; when no installed app handles it,
                        // ActivityNotFoundException is thrown and the web store page is opened
                        // instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                    }
                } else {
                    try {
                        // Uses this app's package name, so the fallback path works without any
                        // developer name configured.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            }
        });

        // The three banner containers must be looked up before LoadAdmobBannerAds, because the ad
        // callbacks toggle the visibility of all three.
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adContainer = (LinearLayout) findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout) findViewById(R.id.IS_BannerAds);
        // Starts the banner chain and the three interstitial loads; the click handler later checks
        // the interstitials in AdMob, Facebook, ironSource order.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();

        this.startVideoAdsMuted = (CheckBox) findViewById(R.id.cb_start_muted);
        // Runs after the mute checkbox is found, since refreshAd reads its checked state when
        // building the native ad request.
        refreshAd();

        gridView = (GridView) findViewById(R.id.Main_Gridview);
        // Mode 0 is private; the call creates an empty database file when none exists and
        // otherwise opens the stored one.
        Main_ListView_DB = openOrCreateDatabase("Articles", 0, null);
        adapter = new Main_Gridview_Adapter(this, R.layout.main_gridview_entry_items, Main_ArrayList);
        gridView.setAdapter(adapter);
        // Must be open before updateList or updateListbd runs below, because both end by calling
        // updatemoreList, which queries this database.
        MoreApps_DB = openOrCreateDatabase("MoreApps", 0, null);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the entry from the adapter, so during a search the position maps to the
                // filtered results, not the full list.
                DataModel dataModel = adapter.getItem(position);
                // List state 1 marks article entries built by updateList, updateListbd or the
                // search; state 2 marks app entries from updatemoreList.
                if(dataModel.getListState()==1) {
                    // Uses the same language choice as the list load so the tapped title is looked
                    // up in the column it came from.
                    if (type.equalsIgnoreCase("Bangla")) {
                        flag = checkSubTwobd(dataModel.getMain_Title());
                    } else {
                        flag = checkSubTwo(dataModel.getMain_Title());
                    }


                    // A flag of 0, meaning no row matched the title, falls through both branches
                    // and the tap does nothing.
                    if (flag == 1) {

                        // Example with Click_Count 3: taps one and two open the entry directly,
                        // the third tap resets click to 0 and offers an interstitial instead, and
                        // the cycle repeats.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click = click + 1;
                        if (click == Click_Count) {
                            click = 0;
                            // Networks are tried in priority order; whenever an ad is shown the
                            // entry itself is not opened on this tap, and only when none is ready
                            // does the tap open the entry.
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            } else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            } else {
                                Open_Final_Data(dataModel);
                            }
                        } else {
                            Open_Final_Data(dataModel);
                        }

                    } else if (flag == 2) {

                        // Same counter and ad order as the flag 1 branch, so taps on both kinds of
                        // entry advance one shared count.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click = click + 1;
                        if (click == Click_Count) {
                            click = 0;
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            } else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            } else {
                                OpenSubCategory(dataModel);
                            }
                        } else {
                            OpenSubCategory(dataModel);
                        }
                    }
                }else{
                    // For app entries updatemoreList stores the link column in Name, and it is
                    // used here as a package name.
                    String name = dataModel.getName();
                    PackageManager manager = getPackageManager();
                    try {
                        Intent i = manager.getLaunchIntentForPackage(name);
                        // getLaunchIntentForPackage returns null when the package isn't installed
                        // or has no launcher activity; throwing NameNotFoundException sends both
                        // cases to the same store fallback.
                        if (i == null) {
                            throw new PackageManager.NameNotFoundException();
                        }
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        // With a developer name set, the title is toasted and the app's store page
                        // opened, market: scheme first; without one, only a message asking to
                        // download is shown.
                        if (Developer_Name.trim().length() > 0) {
                            Toast.makeText(getApplicationContext(), dataModel.getMain_Title(), Toast.LENGTH_SHORT).show();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + name)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + name)));
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            // Opens the second level, passing the top-level title and the tapped first-level title
            // so Gridview_2_SubTwo can narrow its own query.
            private void OpenSubCategory(DataModel dataModel) {
                Toast.makeText(getApplicationContext(), Html.fromHtml(dataModel.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent b = new Intent(getApplicationContext(), Gridview_2_SubTwo.class);
                b.putExtra("Main Type", Main_Listview);
                b.putExtra("Subone Type", dataModel.getMain_Title());
                b.putExtra("Developer_Name", Developer_Name);
                // Normalises the language extra to exactly "Bangla" or "English", whatever casing
                // this activity received.
                if (type.equalsIgnoreCase("Bangla")) {
                    b.putExtra("Type", "Bangla");
                } else {
                    b.putExtra("Type", "English");
                }
                startActivity(b);
            }

            // Opens the final list straight from the first level; the deeper-level extras are sent
            // as empty strings to show that no further levels were chosen.
            private void Open_Final_Data(DataModel dataModel) {
                Toast.makeText(getApplicationContext(), Html.fromHtml(dataModel.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent j = new Intent(getApplicationContext(), Listview_Final.class);
                j.putExtra("Main Type", Main_Listview);
                j.putExtra("Subone Type", dataModel.getMain_Title());
                j.putExtra("Subtwo Type", "");
                j.putExtra("Subthree Type", "");
                j.putExtra("Subfour Type", "");
                j.putExtra("Subfive Type", "");
                j.putExtra("Developer_Name", Developer_Name);
                if (type.equalsIgnoreCase("Bangla")) {
                    j.putExtra("Type", "Bangla");
                } else {
                    j.putExtra("Type", "English");
                }
                startActivity(j);
            }
        });

        // The initial fill uses the same language switch as every other query in the class.
        if (type.equalsIgnoreCase("Bangla")) {
            updateListbd();
        } else {
            updateList();
        }
    }

    /**
     * Appends one entry per distinct app name from the moreapps table to Main_ArrayList; it never
     * clears that list, so callers clear it first and call this last.
     */
    public void updatemoreList(){
        try {
            // Rows come back in manualid order, which sets the order the apps appear in the grid.
            Cursor cursor = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int name = cursor.getColumnIndex("name");
            int image = cursor.getColumnIndex("image");
            int description = cursor.getColumnIndex("des");
            int link = cursor.getColumnIndex("link");

            // The four app lists are emptied only when the query has rows, then rebuilt from the
            // cursor.
            if (cursor.moveToFirst()) {
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();
                while (true) {
                    String moreapps_name = cursor.getString(name);
                    String moreapps_image = cursor.getString(image);
                    String more_apps_description = cursor.getString(description);
                    String moreapps_link = cursor.getString(link);

                    // A name already seen is skipped, so the first row in manualid order wins for
                    // its image, link and description.
                    if (!MoreApps_Name.contains(moreapps_name)) {
                        MoreApps_Name.add(moreapps_name);
                        MoreApps_Image.add(moreapps_image);
                        MoreApps_Link.add(moreapps_link);
                        MoreApps_Description.add(more_apps_description);
                    }

                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            }
            cursor.close();

            // Turns the parallel app lists into grid entries, keeping index i aligned across all
            // four lists.
            for (int i = 0; i < MoreApps_Name.size(); i++) {
                DataModel dataModel = new DataModel();
                dataModel.setMain_Title(MoreApps_Name.get(i));
                dataModel.setMain_Image(MoreApps_Image.get(i));
                dataModel.setName(MoreApps_Link.get(i));
                dataModel.setSection_Header(MoreApps_Description.get(i));
                // Only the first app entry carries the "More Apps List" header, so the grid shows
                // one heading above the whole group; the description set just above is replaced
                // either way.
                if (i == 0) {
                    dataModel.setSection_Header("More Apps List");
                } else {
                    dataModel.setSection_Header("");
                }
                dataModel.setDescription("");
                // List state 2 routes taps on these entries to the launch-or-store branch of the
                // click handler.
                dataModel.setListState(2);
                Main_ArrayList.add(dataModel);
            }
        }catch (Exception e){}

        adapter.notifyDataSetChanged();
    }
    /**
     * Fills the grid with the distinct first-level titles under Main_Listview using the English
     * columns, then appends the app entries.
     */
    public void updateList() {
        // The title is bound as a parameter, so quotes or other characters in it cannot change the
        // SQL.
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? ORDER BY subonesort ASC", new String[]{Main_Listview});
        int subonetitle = cursor.getColumnIndex("subonetitle");
        int suboneimage = cursor.getColumnIndex("suboneimage");
        int subonesh = cursor.getColumnIndex("subonesh");
        int subonedes = cursor.getColumnIndex("onedes");

        // Clearing here is what makes a reload safe: updatemoreList only appends, so skipping this
        // would list every entry twice.
        Main_ArrayList.clear();
        if (cursor.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            while (true) {
                String itemName = cursor.getString(subonetitle);
                String itemImage = cursor.getString(suboneimage);
                String itemSubOneSh = cursor.getString(subonesh);
                String itemSubOneDes = cursor.getString(subonedes);

                // Example: rows (A, sort 1), (A, sort 2), (B, sort 3) give entries A and B, and A
                // keeps the image, header and description of its sort 1 row.
                if (!Main_Name.contains(itemName)) {
                    Main_Name.add(itemName);
                    Main_Image.add(itemImage);
                    Main_SectionHeader.add(itemSubOneSh);
                    Main_Description.add(itemSubOneDes);
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();

        for (int i = 0; i < Main_Name.size(); i++) {
            DataModel dataModel = new DataModel();
            dataModel.setMain_Title(Main_Name.get(i));
            dataModel.setMain_Image(Main_Image.get(i));
            dataModel.setSection_Header(Main_SectionHeader.get(i));
            dataModel.setDescription(Main_Description.get(i));
            // State 1 tells the click handler to look up deeper levels instead of launching a
            // package.
            dataModel.setListState(1);
            Main_ArrayList.add(dataModel);
        }
        // Called after the article entries are added so app entries always follow them in the
        // grid.
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Bangla counterpart of updateList: it filters on mainbdtt and reads the title from onebdtt
     * and the header from onebdsh, while the image and description columns are shared with the
     * English list.
     */
    public void updateListbd() {
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? ORDER BY subonesort ASC", new String[]{Main_Listview});
        int subonetitle = cursor.getColumnIndex("onebdtt");
        int suboneimage = cursor.getColumnIndex("suboneimage");
        int subonesh = cursor.getColumnIndex("onebdsh");
        int subonedes = cursor.getColumnIndex("onedes");

        Main_ArrayList.clear();
        if (cursor.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            while (true) {
                String itemName = cursor.getString(subonetitle);
                String itemImage = cursor.getString(suboneimage);
                String itemsubonesh = cursor.getString(subonesh);
                String itemsubonedes = cursor.getString(subonedes);

                if (!Main_Name.contains(itemName)) {
                    Main_Name.add(itemName);
                    Main_Image.add(itemImage);
                    Main_SectionHeader.add(itemsubonesh);
                    Main_Description.add(itemsubonedes);
                }
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();

        for (int i = 0; i < Main_Name.size(); i++) {
            DataModel dataModel = new DataModel();
            dataModel.setMain_Title(Main_Name.get(i));
            dataModel.setMain_Image(Main_Image.get(i));
            dataModel.setSection_Header(Main_SectionHeader.get(i));
            dataModel.setDescription(Main_Description.get(i));
            dataModel.setListState(1);
            Main_ArrayList.add(dataModel);
        }
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Decides where a tapped English first-level title leads by reading subtwotitle across its
     * rows.
     */
    public int checkSubTwo(String title) {
        int states = 0;
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ?", new String[]{Main_Listview, title});
        int subtwo = cursor.getColumnIndex("subtwotitle");
        if (cursor.moveToFirst()) {
            // Each row overwrites states, so only the last row read decides: subtwotitle values ""
            // then "X" give 2, while "X" then "" give 1.
            do {
                String sub = cursor.getString(subtwo);
                if (sub.trim().length() > 0) {
                    states = 2; // Item has a further sub level
                } else {
                    states = 1; // Item opens the final list
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Returns 0 when no row matches, which the click handler treats as nothing to open.
        return states;
    }

    /**
     * Same rule as checkSubTwo, but matching the Bangla titles and reading twobdtt for the next
     * level.
     */
    public int checkSubTwobd(String title) {
        int states = 0;
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ?", new String[]{Main_Listview, title});
        int subtwo = cursor.getColumnIndex("twobdtt");
        if (cursor.moveToFirst()) {
            do {
                String sub = cursor.getString(subtwo);
                if (sub.trim().length() > 0) {
                    states = 2; // Item has a further sub level
                } else {
                    states = 1; // Item opens the final list
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        return states;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinflater = getMenuInflater();
        menuinflater.inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

                                              @Override
                                              public boolean onQueryTextSubmit(String query) {
                                                  return false;
                                              }

                                              @Override
                                              public boolean onQueryTextChange(String newText) {

                                                  // Search results replace the grid, and app entries
                                                  // are not added back until the query is cleared.
                                                  Main_Name.clear();
                                                  Main_Image.clear();
                                                  Main_ArrayList.clear();

                                                  Cursor cursor;
                                                  int subonetitle;
                                                  int suboneimage;
                                                  int subonesh;
                                                  int subonedes;
                                                  // The typed text is wrapped in % wildcards and bound
                                                  // as a parameter, so "arr" matches any title or
                                                  // description containing "arr"; a % or _ typed by
                                                  // the user also acts as a wildcard.
                                                  String pattern = "%" + newText + "%";

                                                  if (type.equalsIgnoreCase("Bangla")) {
                                                      // Matches the text in either the Bangla first-level
                                                      // title or the shared description column, within the
                                                      // current top-level title only.
                                                      cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND (onebdtt LIKE ? OR onedes LIKE ?)",
                                                              new String[]{Main_Listview, pattern, pattern});
                                                      subonetitle = cursor.getColumnIndex("onebdtt");
                                                      suboneimage = cursor.getColumnIndex("suboneimage");
                                                      subonesh = cursor.getColumnIndex("onebdsh");
                                                      subonedes = cursor.getColumnIndex("onedes");
                                                  } else {
                                                      cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND (subonetitle LIKE ? OR onedes LIKE ?)",
                                                              new String[]{Main_Listview, pattern, pattern});
                                                      subonetitle = cursor.getColumnIndex("subonetitle");
                                                      suboneimage = cursor.getColumnIndex("suboneimage");
                                                      subonesh = cursor.getColumnIndex("subonesh");
                                                      subonedes = cursor.getColumnIndex("onedes");
                                                  }

                                                  if (cursor.moveToFirst()) {
                                                      Main_Name.clear();
                                                      Main_Image.clear();
                                                      Main_SectionHeader.clear();
                                                      Main_Description.clear();
                                                      Main_ArrayList.clear();
                                                      while (true) {
                                                          String title = cursor.getString(subonetitle);
                                                          String Image = cursor.getString(suboneimage);
                                                          String shortDescription = cursor.getString(subonesh);
                                                          String description = cursor.getString(subonedes);

                                                          // The same drop-duplicates rule as updateList: the
                                                          // first row with a given title supplies its image,
                                                          // header and description.
                                                          if (!Main_Name.contains(title)) {
                                                              Main_Name.add(title);
                                                              Main_Image.add(Image);
                                                              Main_SectionHeader.add(shortDescription);
                                                              Main_Description.add(description);
                                                          }
                                                          if (!cursor.moveToNext()) {
                                                              break;
                                                          }
                                                      }
                                                  }
                                                  cursor.close();

                                                  for (int i = 0; i < Main_Name.size(); i++) {
                                                      DataModel dataModel = new DataModel();
                                                      dataModel.setMain_Title(Main_Name.get(i));
                                                      dataModel.setMain_Image(Main_Image.get(i));
                                                      dataModel.setSection_Header(Main_SectionHeader.get(i));
                                                      dataModel.setDescription(Main_Description.get(i));
                                                      // Every search result is an article entry, so taps
                                                      // on results use the deeper-level lookup.
                                                      dataModel.setListState(1);
                                                      Main_ArrayList.add(dataModel);
                                                  }

                                                  adapter.notifyDataSetChanged();

                                                  if (type.equalsIgnoreCase("Bangla")) {
                                                      // When the box is emptied the filtered results are
                                                      // discarded and the full list, including app
                                                      // entries, is rebuilt.
                                                      if (newText.length() == 0) {
                                                          Main_ArrayList.clear();
                                                          updateListbd();
                                                      }
                                                  } else {
                                                      if (newText.length() == 0) {
                                                          Main_ArrayList.clear();
                                                          updateList();
                                                      }
                                                  }
                                                  // Returning false leaves the SearchView to apply its
                                                  // default handling as well.
                                                  return false;
                                              }
                                          }
        );

        return true;
    }


    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download) {
            // The download starts only when a Wi-Fi or mobile network reports connected; otherwise
            // the user is asked to turn one on.
            if (haveNetworkConnection() == true) {
                DownloadTask downloadTask = new DownloadTask();
                try {
                    // execute only queues the task, so the dialog created below is assigned before
                    // onPostExecute, which runs later on the main thread, dismisses it.
                    downloadTask.execute("https://data-host.example/AndroidApps/law_police_act.php");
                } catch (Exception e) {
                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Drives the progress bar on a timer; the bar reflects elapsed time, not bytes
                // downloaded.
                Thread timer = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            while (progressDialog.getProgress() < progressDialog.getMax()) {
                                // One step every 1.3 seconds; with the dialog's default maximum of
                                // 100, filling the bar takes about 130 seconds.
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());

                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception ex) {

                        }

                    }

                    // The Handler is created along with this Runnable on the main thread, so it is
                    // bound to the main looper and the increments below run on the UI thread.
                    Handler handle = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };
                });
                timer.start();
            } else {
                Toast.makeText(getApplicationContext(), "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when any network reported as WIFI or MOBILE is connected; other network types
     * are not counted.
     */
    private boolean haveNetworkConnection() {
        boolean wifi = false;
        boolean mobiledata = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) wifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) mobiledata = true;
        }
        if (wifi == true || mobiledata == true) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Downloads the full articles data set and rewrites the articles table on a background thread,
     * then reloads the grid on the main thread.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                URL url1 = new URL(params[0]);
                HttpURLConnection connection = (HttpURLConnection) url1.openConnection();

                // The request is a form-encoded POST, which is why output is enabled and the body
                // is written before the reply is read.
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);

                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("admin", "ADMIN_KEY_PLACEHOLDER");
                // getEncodedQuery gives the percent-encoded name=value pair without a leading '?',
                // which is the form body format.
                String query = builder.build().getEncodedQuery();
                OutputStream os = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                // getOutputStream above has already opened the connection, so this call changes
                // nothing.
                connection.connect();
                Log.d("TAG", "Started");

                InputStream is = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                // readLine strips line breaks, so the JSON arrives as one line; that does not
                // affect parsing.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                String json = stringBuilder.toString();

                Log.d("TAG", "Download completed");
                try {
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    JSONObject rootObject = new JSONObject(json);
                    // A missing success key throws JSONException, and any value other than 1
                    // returns before the table is touched.
                    if (rootObject.getInt("success") == 1) {
                        JSONArray allDetails = rootObject.getJSONArray("details");
                        // The delete runs inside the transaction, so it takes effect only together
                        // with the inserts below.
                        Main_ListView_DB.execSQL("DELETE FROM articles");
                        for (int i = 0; i < allDetails.length(); i++) {
                            JSONObject details = allDetails.getJSONObject(i);
                            String maintitle = details.getString("Maintitle");
                            String maintitlebangla = details.getString("MaintitleBangla");
                            String Mainshbangla = details.getString("Mainshbangla");
                            String Subonetitle = details.getString("Subonetitle");
                            String subonetitlebangla = details.getString("SubonetitleBangla");
                            String Suboneshbangla = details.getString("Suboneshbangla");
                            String subonesh = details.getString("Subonesh");
                            String subtwotitle = details.getString("Subtwotitle");
                            String subtwotitlebangla = details.getString("SubtwotitleBangla");
                            String Subtwoshbangla = details.getString("Subtwoshbangla");
                            String subtwosh = details.getString("Subtwosh");
                            String Subthreetitle = details.getString("Subthreetitle");
                            String Subthreeimage = details.getString("Subthreeimage");
                            String subthreesh = details.getString("Subthreesh");
                            String subthreetitlebangla = details.getString("Subthreetitlebangla");
                            String subthreeshbangla = details.getString("Subthreeshbangla");
                            String subfourtitle = details.getString("Subfourtitle");
                            String subfourimage = details.getString("Subfourimage");
                            String subfoursh = details.getString("Subfoursh");
                            String subfourtitlebangla = details.getString("Subfourtitlebangla");
                            String Subfourshbangla = details.getString("Subfourshbangla");
                            String subfivetitle = details.getString("Subfivetitle");
                            String subfiveimage = details.getString("Subfiveimage");
                            String subfivesh = details.getString("Subfivesh");
                            String subfivetitlebangla = details.getString("Subfivetitlebangla");
                            String Subfiveshbangla = details.getString("Subfiveshbangla");
                            String Sectionheader = details.getString("Sectionheader");
                            String name = details.getString("Name");
                            String mobone = details.getString("Mobone");
                            String telephone = details.getString("Telephone");
                            String fax = details.getString("Fax");
                            String email = details.getString("Email");
                            String mainimage = details.getString("Mainimage");
                            String suboneimage = details.getString("Suboneimage");
                            String subtwoimage = details.getString("Subtwoimage");
                            String finalimage = details.getString("Finalimage");
                            String mainsh = details.getString("Mainsh");
                            String namebangla = details.getString("Namebangla");
                            String sectionheaderbangla = details.getString("Sectionheaderbangla");
                            String maindescription = details.getString("Maindescription");
                            String onedescription = details.getString("Subonedescription");
                            String twodescription = details.getString("Subtwodescription");
                            String threedescription = details.getString("Subthreedescription");
                            String fourdescription = details.getString("Subfourdescription");
                            String fivedescription = details.getString("Subfivedescription");
                            String finalDescription = details.getString("FinalDescription");
                            // The ids arrive as strings and are parsed here; a non-numeric value
                            // throws NumberFormatException, which ends the task with null and
                            // rolls the transaction back.
                            Long mainmanualid = Long.valueOf(details.getString("Mainidmanual"));
                            Long subonemanualid = Long.valueOf(details.getString("Suboneidmanual"));
                            Long subtwomanualid = Long.valueOf(details.getString("Subtwoidmanual"));
                            Long subthreemanualid = Long.valueOf(details.getString("Subthreeidmanual"));
                            Long subfourmanualid = Long.valueOf(details.getString("Subfouridmanual"));
                            Long subfivemanualid = Long.valueOf(details.getString("Subfiveidmanual"));

                            Log.d("TAG", "Json Read completed");
                            Log.d("TAG", "Save started");
                            // The statement is compiled again for each row; the 52 placeholders
                            // follow the column list in order.
                            SQLiteStatement statement = Main_ListView_DB.compileStatement("INSERT INTO articles " +
                                    "(maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh," +
                                    "subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh," +
                                    "mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort," +
                                    "mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh," +
                                    "maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes" +
                                    ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                            // Bind positions match the column list: 1 to 25 are the English
                            // titles, short texts, contact fields and images.
                            statement.bindString(1, maintitle);
                            statement.bindString(2, Subonetitle);
                            statement.bindString(3, subtwotitle);
                            statement.bindString(4, subonesh);
                            statement.bindString(5, subtwosh);
                            statement.bindString(6, Sectionheader);
                            statement.bindString(7, name);
                            statement.bindString(8, mobone);
                            statement.bindString(9, telephone);
                            statement.bindString(10, email);
                            statement.bindString(11, fax);
                            statement.bindString(12, mainimage);
                            statement.bindString(13, suboneimage);
                            statement.bindString(14, subtwoimage);
                            statement.bindString(15, finalimage);
                            statement.bindString(16, mainsh);
                            statement.bindString(17, Subthreetitle);
                            statement.bindString(18, Subthreeimage);
                            statement.bindString(19, subthreesh);
                            statement.bindString(20, subfourtitle);
                            statement.bindString(21, subfourimage);
                            statement.bindString(22, subfoursh);
                            statement.bindString(23, subfivetitle);
                            statement.bindString(24, subfiveimage);
                            statement.bindString(25, subfivesh);

                            // The manual ids from the reply become the sort columns, so
                            // Suboneidmanual sets the subonesort order that updateList and
                            // updateListbd sort by.
                            statement.bindLong(26, mainmanualid);
                            statement.bindLong(27, subonemanualid);
                            statement.bindLong(28, subtwomanualid);
                            statement.bindLong(29, subthreemanualid);
                            statement.bindLong(30, subfourmanualid);
                            statement.bindLong(31, subfivemanualid);

                            // Positions 32 to 45 are the Bangla columns; position 44 namebd
                            // receives Namebangla and 45 finalbdsh receives Sectionheaderbangla.
                            statement.bindString(32, maintitlebangla);
                            statement.bindString(33, Mainshbangla);
                            statement.bindString(34, subonetitlebangla);
                            statement.bindString(35, Suboneshbangla);
                            statement.bindString(36, subtwotitlebangla);
                            statement.bindString(37, Subtwoshbangla);
                            statement.bindString(38, subthreetitlebangla);
                            statement.bindString(39, subthreeshbangla);
                            statement.bindString(40, subfourtitlebangla);
                            statement.bindString(41, Subfourshbangla);
                            statement.bindString(42, subfivetitlebangla);
                            statement.bindString(43, Subfiveshbangla);
                            statement.bindString(44, namebangla);
                            statement.bindString(45, sectionheaderbangla);

                            // Positions 46 to 52 are the description columns, and onedes is the
                            // one read by the first-level list and the search.
                            statement.bindString(46, maindescription);
                            statement.bindString(47, onedescription);
                            statement.bindString(48, twodescription);
                            statement.bindString(49, threedescription);
                            statement.bindString(50, fourdescription);
                            statement.bindString(51, fivedescription);
                            statement.bindString(52, finalDescription);

                            statement.execute();
                            Log.d("TAG", "Save completed");
                        }
                        // Reached only after every row is inserted; a failure on any row skips it,
                        // so endTransaction rolls back both the delete and the inserts.
                        Main_ListView_DB.setTransactionSuccessful();
                    } else {
                        // The finally block still runs endTransaction, which rolls back an empty
                        // transaction here.
                        return json;
                    }
                } catch (JSONException | NumberFormatException e) {
                    // Parsing and number errors return null; the rollback in finally keeps the
                    // previous rows.
                    return null;
                } finally {
                    // Runs on every exit from the try, including both returns, so the transaction
                    // is always closed.
                    Main_ListView_DB.endTransaction();
                }
                return json;
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            // The completion toast is skipped when doInBackground returned null.
            if (s != null) Toast.makeText(getApplicationContext(), "Update Completed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.finish();
        return true;
    }

    /**
     * Loads an AdMob interstitial and keeps one loaded: it reloads after the ad is dismissed,
     * after it fails to show, and after a failed load.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ADMOB_INTERSTITIAL_AD_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The callback is attached at load time so the show and dismiss events of
                        // this ad trigger the next load.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                requestNewInterstitial();

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                requestNewInterstitial();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field as soon as the ad shows makes the click
                                // handler fall through to the other networks until a new ad has
                                // loaded.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Retry loading
                        requestNewInterstitial();
                    }
                });
    }


    /**
     * Requires mInterstitialAd to be non-null; the click handler checks that before calling.
     */
    public void ShowADMOBInterstitialAD(){
        mInterstitialAd.show(this);
    }

    @Override
    public void onPause() {
        // The AdMob banner view is paused, resumed and destroyed with the activity; the null
        // checks cover a missing view in the layout.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * First step of the banner chain: success shows only the AdMob view, failure hands over to the
     * Facebook banner.
     */
    private void LoadAdmobBannerAds(){
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // Hides the other two containers so only one banner is visible at a time.
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                LoadFacebookBannerAds();
            }
        });
    }

    /**
     * Second step of the banner chain, reached only after the AdMob banner fails; it adds a
     * Facebook view to its container and falls back to ironSource on error.
     */
    private void LoadFacebookBannerAds(){
        AudienceNetworkAds.initialize(this);
// Instantiate an AdView object.
        FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);

// Add the ad view to your activity layout
        adContainer.addView(FBadView);

// Request an ad
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                LoadIronSourceBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // On success only the Facebook container is shown.
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        FBadView.loadAd(loadAdConfig);


    }

    /**
     * Last step of the banner chain; if this banner also fails, its view is removed and no banner
     * is shown.
     */
    private void LoadIronSourceBanner(){
        IronSource.init(this, "IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inserted at index 0 so the banner sits first in its container.
        bannerContainer.addView(banner, 0, layoutParams);

        IronSource.loadBanner(banner, "DefaultBanner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // On success only the ironSource container is shown.
                mAdView.setVisibility(View.GONE);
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

    /**
     * Creates the Facebook interstitial and keeps it loaded by reloading after each dismissal and
     * each error; the click handler checks isAdLoaded() before showing it.
     */
    public void LoadFacebookInterstitialAds(){
        FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
// Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                FBinterstitialAd.loadAd();
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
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
        };

        // load the ad
        FBinterstitialAd.loadAd(
                FBinterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }
    /**
     * Initialises ironSource and keeps one interstitial loaded, reloading after a failed load and
     * after each close; the click handler checks isInterstitialReady() before showing it.
     */
    public void LoadIronSourceInterstitialAds(){
        IronSource.init(this, "IRONSOURCE_APP_KEY");
        // Sets a metadata flag for the Facebook adapter inside ironSource mediation before the
        // first load.
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

            }

            @Override
            public void onInterstitialAdClicked() {

            }
        });

    }
    /**
     * Registers each asset view with the NativeAdView and fills it from the ad; setNativeAd must
     * come after the views are registered and filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // The media view is hidden after its content is set, so images or video from the ad don't
        // appear in this layout.
        adView.getMediaView().setVisibility(View.GONE);

        // These assets aren't guaranteed to be in every NativeAd, so they are checked
        // before being displayed.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // The call-to-action, price, store and star-rating views end up GONE whether or not the ad
        // supplies them, so of the optional assets only the body, icon and advertiser can appear.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.GONE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon view stays visible even when the ad has no icon, showing whatever image the
        // layout holds.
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
            // The advertiser line is shown only when the ad provides one.
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Video lifecycle callbacks are attached only when the media content actually holds video.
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
     * Requests one native ad and, when it loads, inflates ad_unified, fills it and places it in
     * the fl_adplaceholder frame, replacing anything already there.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // This listener keeps its own Object field for the last loaded ad, separate
                    // from the activity's nativeAd field.
                    private Object nativeAd;

                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        // If this callback occurs after the activity is destroyed, the ad is
                        // destroyed and discarded.
                        boolean isDestroyed = false;
                        // isDestroyed() exists only from API 17, so on older versions only the
                        // finishing and configuration-change checks apply.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = isDestroyed();
                        }
                        // An ad arriving after the activity is gone or being recreated is
                        // destroyed right away instead of being attached to a dead view tree.
                        if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                            ad.destroy();
                            return;
                        }
                        if (nativeAd != null) {
                            ad.destroy();
                        }
                        nativeAd = ad;
                        FrameLayout frameLayout =
                                (FrameLayout) findViewById(R.id.fl_adplaceholder);
                        // Inflated with a null parent, so its layout parameters are applied when
                        // it is added to the frame.
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                        populateNativeAdView(ad, adView);
                        // Clearing the frame first keeps a single native ad in the placeholder.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }

                });

        // The mute setting is taken from the checkbox at request time; changing it later does not
        // affect this ad.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startVideoAdsMuted.isChecked())
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // A failed load is ignored and the placeholder keeps its current content.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
