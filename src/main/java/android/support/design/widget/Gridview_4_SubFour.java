/*
 * Shows the fourth level of a title hierarchy kept in a local SQLite "articles" table, filtered by
 * the three parent titles passed in the Intent, followed by entries from a "moreapps" table.
 * onCreate reads the extras, starts the ads and the grid, then fills Main_ArrayList through
 * updateList or updateListbd, depending on whether "Type" is "Bangla". A tap asks checkSubFive or
 * checkSubFivebd whether the entry has a fifth level and opens Gridview_5_SubFive or
 * Listview_Final. Every Click_Count-th tap first tries an interstitial instead of opening
 * anything. The search box refilters the same shared lists, and the download menu item runs
 * DownloadTask, which replaces the table from a JSON reply and reloads the grid.
 */
package android.support.design.widget;

import android.app.ProgressDialog;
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
 * The parallel Main_* lists, Main_ArrayList and the adapter are shared by the list loaders, the
 * search listener and DownloadTask.onPostExecute. All of them run on the main thread and rebuild
 * the same list instance in place.
 */
public class Gridview_4_SubFour extends AppCompatActivity {
    //Start  setting Variable
    private final String TAG = Gridview_4_SubFour.class.getSimpleName();
    /**
     * Counts taps on article entries since the last ad attempt. It is compared with Click_Count
     * and reset to 0 when they are equal. For example, with Click_Count 3, taps one and two
     * navigate, and tap three resets the counter and tries to show an interstitial.
     */
    public int click = 0;
    GridView gridView;
    SQLiteDatabase Main_ListView_DB;
    com.google.android.gms.ads.AdView mAdView;
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    ProgressDialog progressDialog;
    /**
     * Click_Count is parsed again from a string resource on each tap. flag holds the last result
     * of checkSubFive or checkSubFivebd: 0 means no row matched, 1 means no fifth level and 2
     * means a fifth level exists.
     */
    int Click_Count, flag;
    /**
     * Starts empty and is replaced in onCreate by the "Type" extra. Every language branch tests it
     * with equalsIgnoreCase("Bangla"), so any other value selects the English columns.
     */
    String type = "";
    Main_Gridview_Adapter adapter;
    /**
     * The adapter is built on this exact instance, so the loaders clear and refill it rather than
     * assigning a new list. A new list would leave the adapter showing stale rows.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<>();
    /**
     * These four lists are filled in step, so index x in each describes the same fourth-level
     * title. Main_Name also serves as the duplicate check while a cursor is read.
     */
    ArrayList<String> Main_SectionHeader = new ArrayList<>();
    ArrayList<String> Main_Image = new ArrayList<>();
    ArrayList<String> Main_Name = new ArrayList<>();
    ArrayList<String> Main_Description = new ArrayList<>();
    /**
     * Parallel lists for the "moreapps" rows, filled in step by updatemoreList. MoreApps_Link
     * holds the value later used as a package name.
     */
    ArrayList<String> MoreApps_Image = new ArrayList<>();
    ArrayList<String> MoreApps_Name = new ArrayList<>();
    ArrayList<String> MoreApps_Description = new ArrayList<>();
    ArrayList<String> MoreApps_Link = new ArrayList<>();
    SQLiteDatabase MoreApps_DB;
    String Developer_Name;
    LinearLayout adContainer,bannerContainer;
    private AdView FBadView;
    private InterstitialAd FBinterstitialAd;
    private CheckBox startVideoAdsMuted;
    private NativeAd nativeAd;
    /**
     * The first four hold the parent path received from the previous screen. They are used as the
     * WHERE arguments of every query here and are passed on unchanged to the next screen.
     */
    String Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, Demo,Welcome_Message;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_gridview);
        // Decides what the floating button and the more-app fallback open: a publisher search when
        // the name is non-blank, otherwise this app's own store page.
        Developer_Name = getIntent().getStringExtra("Developer_Name");

        // getting Array List from previous Activity...
        Intent main_gridview = getIntent();
        // The extra keys must match the ones the previous activity puts, and OpenSubCategory and
        // Open_Final_Data reuse the same keys for the next level.
        Main_Listview = main_gridview.getStringExtra("Main Type");
        SubOne_Listview = main_gridview.getStringExtra("Subone Type");
        SubTwo_Listview = main_gridview.getStringExtra("Subtwo Type");
        SubThree_Listview = main_gridview.getStringExtra("Subthree Type");

        //Checking Data Type EngList or Bangla
        type = main_gridview.getStringExtra("Type");
        ActionBar supportActionBar = getSupportActionBar();
        // The third-level title may contain HTML markup, so it is rendered with Html.fromHtml
        // rather than shown as raw text.
        supportActionBar.setTitle(Html.fromHtml(SubThree_Listview));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch tries the market: URI first. When no installed app handles it,
                // startActivity throws ActivityNotFoundException, and the same target is opened as
                // a web URL instead.
                if (Developer_Name.trim().length() > 0) {
                    //if Developer Name in not null. Then process for More Apps
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                    }

                }
                // if Developer Name is empty. Then open this app's store page
                else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            }
        });
        // The three banner containers are looked up before LoadAdmobBannerAds, because its
        // callbacks and the fallback loaders toggle their visibility.
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adContainer = findViewById(R.id.FB_BannerAds);
        bannerContainer = findViewById(R.id.IS_BannerAds);
        // Only the AdMob banner is requested here, and the Facebook and IronSource banners load
        // only as failure fallbacks. All three interstitials are preloaded, so the tap handler can
        // use whichever one is ready first.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        // The checkbox must be found before refreshAd, which reads its checked state to set
        // whether native video ads start muted.
        startVideoAdsMuted = findViewById(R.id.cb_start_muted);
        refreshAd();
        gridView = (GridView) findViewById(R.id.Main_Gridview); // get the gridview
        // Opened before the adapter and before updateList or updateListbd, which query its
        // "articles" table at the end of onCreate.
        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);

        //Creating String Array for New ListView
        adapter = new Main_Gridview_Adapter(Gridview_4_SubFour.this, R.layout.main_gridview_entry_items, Main_ArrayList);
        gridView.setAdapter(adapter);
        // Must be open before the list loaders run, because both of them end by calling
        // updatemoreList, which queries this database.
        MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);

        //Start AdClick Section
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Forwards the whole parent path and adds the tapped title as "Subfour Type". "Type"
            // is normalised to exactly "Bangla" or "English" for the next screen.
            private void OpenSubCategory(DataModel dataModel) {
                Toast.makeText(Gridview_4_SubFour.this, Html.fromHtml(dataModel.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent Gridivew_5 = new Intent(Gridview_4_SubFour.this, Gridview_5_SubFive.class);

                Gridivew_5.putExtra("Main Type", Main_Listview);
                Gridivew_5.putExtra("Subone Type", SubOne_Listview);
                Gridivew_5.putExtra("Subtwo Type", SubTwo_Listview);
                Gridivew_5.putExtra("Subthree Type", SubThree_Listview);
                Gridivew_5.putExtra("Subfour Type", dataModel.getMain_Title());
                Gridivew_5.putExtra("Developer_Name", Developer_Name);
                if (type.equalsIgnoreCase("Bangla")) {
                    Gridivew_5.putExtra("Type", "Bangla");
                } else {
                    Gridivew_5.putExtra("Type", "English");
                }
                startActivity(Gridivew_5);
            }

            // Same extras as OpenSubCategory, plus an empty "Subfive Type". This marks that the
            // entry has no fifth level when it is handed to Listview_Final.
            private void Open_Final_Data(DataModel temparrayList) {
                //Open Article when no subtitle
                Toast.makeText(getApplicationContext(), Html.fromHtml(temparrayList.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent Listview_Final = new Intent(Gridview_4_SubFour.this, Listview_Final.class);

                Listview_Final.putExtra("Main Type", Main_Listview);
                Listview_Final.putExtra("Subone Type", SubOne_Listview);
                Listview_Final.putExtra("Subtwo Type", SubTwo_Listview);
                Listview_Final.putExtra("Subthree Type", SubThree_Listview);
                Listview_Final.putExtra("Subfour Type", temparrayList.getMain_Title());
                Listview_Final.putExtra("Subfive Type", "");
                Listview_Final.putExtra("Developer_Name", Developer_Name);
                if (type.equalsIgnoreCase("Bangla")) {
                    Listview_Final.putExtra("Type", "Bangla");
                } else {
                    Listview_Final.putExtra("Type", "English");
                }

                startActivity(Listview_Final);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ListState 1 marks entries built by updateList, updateListbd or the search
                // listener. Entries from updatemoreList carry 2 and take the else branch.
                DataModel dataModel = adapter.getItem(position);
                if (dataModel.getListState() == 1) {
                    //Listview Item is Normal
                    if (type.equalsIgnoreCase("Bangla")) {
                        // The language picks which column set is matched. The tapped title must be
                        // compared against the same language columns the grid was filled from.
                        flag = checkSubFivebd(dataModel.getMain_Title());
                    } else {
                        flag = checkSubFive(dataModel.getMain_Title());
                    }
                    // When flag is 0 (the title matched no row), neither branch runs and the tap
                    // does nothing. It does not count toward click either.
                    if (flag == 1) {
                        //No Subtitle. So redirect to Article Activity.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click++;
                        // On the counting tap, the first ready interstitial is shown in the order
                        // AdMob, Facebook, IronSource, and the tap does not navigate. Navigation
                        // happens on that tap only when none of the three is ready.
                        if (click == Click_Count) {

                            click = 0;
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();

                            } else {
                                if (IronSource.isInterstitialReady()) {
                                    IronSource.showInterstitial();
                                } else {
                                    Open_Final_Data(dataModel);

                                }
                            }

                        } else {
                            Open_Final_Data(dataModel);

                        }

                    } else if (flag == 2) {
                        //Has Subtitle. So redirect to Next Category Activity.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click++;
                        if (click == Click_Count) {

                            click = 0;
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();

                            } else {
                                if (IronSource.isInterstitialReady()) {
                                    IronSource.showInterstitial();
                                } else {
                                    OpenSubCategory(dataModel);

                                }
                            }

                        } else {
                            OpenSubCategory(dataModel);

                        }

                    }
                } else {
                    //Listview Item is MoreApp
                    String name = dataModel.getName();
                    PackageManager manager = getPackageManager();
                    try {
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity. Throwing NameNotFoundException sends both
                        // cases to the same store fallback.
                        Intent i = manager.getLaunchIntentForPackage(name);
                        if (i == null) {
                            throw new PackageManager.NameNotFoundException();
                        }
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        //Code For Different Market
                        if (Developer_Name.trim().length() > 0) {
                            //if Developer Name in not null. Then process for More Apps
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
        });
        //End AdClick Section

        if (type.equalsIgnoreCase("Bangla")) {
            updateListbd();
        } else {
            updateList();
        }
    }

    /**
     * Appends one entry per distinct app name from "moreapps", in manualid order, after whatever
     * Main_ArrayList already holds. It does not clear that list, so the callers clear it first.
     * Any exception, such as a missing table, is caught, and the grid then lacks the more-app
     * section.
     */
    public void updatemoreList() {
        try {
            Cursor c = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int Name = c.getColumnIndex("name");
            int Image = c.getColumnIndex("image");
            int Description = c.getColumnIndex("des");
            int Link = c.getColumnIndex("link");

            if (c.moveToFirst()) {
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();

                do {
                    String NAme = c.getString(Name);
                    String Image3 = c.getString(Image);
                    String NAme_bangla = c.getString(Description);
                    String link = c.getString(Link);
                    // Deduplication keeps the first row for each name. Because the query sorts by
                    // manualid, the lowest manualid wins.
                    if (!MoreApps_Name.contains(NAme)) {
                        MoreApps_Name.add(NAme);
                        MoreApps_Image.add(Image3);
                        MoreApps_Link.add(link);
                        MoreApps_Description.add(NAme_bangla);

                    }

                } while (c.moveToNext());
                c.close();
            }

            //Adding Cursor data to Listview
            for (int i = 0; i < MoreApps_Name.size(); i++) {
                DataModel tempData = new DataModel();
                tempData.setMain_Title(MoreApps_Name.get(i));
                tempData.setMain_Image(MoreApps_Image.get(i));
                tempData.setName(MoreApps_Link.get(i));
                tempData.setSection_Header(MoreApps_Description.get(i));
                // Only the first more-app entry carries a section header, so the section gets one
                // divider titled "More Apps List". An empty header is set for the rest.
                if (i == 0) {
                    tempData.setSection_Header("More Apps List");
                } else {
                    tempData.setSection_Header("");
                }
                tempData.setDescription("");
                // ListState 2 makes onItemClick treat the entry as an app to launch or open in the
                // store, not as an article.
                tempData.setListState(2);
                Main_ArrayList.add(tempData);
            }

        } catch (Exception e) {
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the English fourth-level titles under the current parent path, ordered by subfoursort.
     * Each row is a leaf, so many rows share one fourth-level title. For example, rows (A,x),
     * (A,y), (B,z) produce the entries A and B, keeping image, header and description from the
     * first row of each. The more-app entries are appended afterwards.
     */
    public void updateList() {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? ORDER BY subfoursort ASC", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview});
        int Name = c.getColumnIndex("subfourtitle");
        int Image = c.getColumnIndex("subfourimage");
        int Section_Header = c.getColumnIndex("subfoursh");
        int Description = c.getColumnIndex("fourdes");
        // Cleared before reading so that a reload, for instance after search or download, does not
        // duplicate entries.
        Main_ArrayList.clear();
        //For Moving Position
        if (c.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            do {
                String NAme = c.getString(Name);
                String Image3 = c.getString(Image);
                String Section_Header1 = c.getString(Section_Header);
                String Description1 = c.getString(Description);
                if (!Main_Name.contains(NAme)) {
                    Main_Name.add(NAme);
                    Main_Image.add(Image3);
                    Main_SectionHeader.add(Section_Header1);
                    Main_Description.add(Description1);
                }

            } while (c.moveToNext());
            c.close();
        }

        //Adding Cursor data to Listview
        for (int x = 0; x < Main_Name.size(); x++) {
            DataModel tempData = new DataModel();
            tempData.setMain_Title(Main_Name.get(x));
            tempData.setMain_Image(Main_Image.get(x));
            tempData.setSection_Header(Main_SectionHeader.get(x));
            tempData.setDescription(Main_Description.get(x));
            tempData.setListState(1);
            Main_ArrayList.add(tempData);
        }
        // Called after the article entries are added, so the more-app section always follows them
        // in the grid.
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same steps as updateList, but the titles and headers are matched and read from the Bangla
     * columns. The image column subfourimage and the description column fourdes are shared with
     * the English version.
     */
    public void updateListbd() {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt =? ORDER BY subfoursort ASC", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview});
        int Name = c.getColumnIndex("fourbdtt");
        int Image = c.getColumnIndex("subfourimage");
        int Section_Header = c.getColumnIndex("fourbdsh");
        int Description = c.getColumnIndex("fourdes");
        Main_ArrayList.clear();
        //For Moving Position
        if (c.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();

            do {
                String NAme = c.getString(Name);
                String Image3 = c.getString(Image);
                String Section_Header1 = c.getString(Section_Header);
                String Description1 = c.getString(Description);
                if (!Main_Name.contains(NAme)) {
                    Main_Name.add(NAme);
                    Main_Image.add(Image3);
                    Main_SectionHeader.add(Section_Header1);
                    Main_Description.add(Description1);
                }

            } while (c.moveToNext());
            c.close();
        }

        //Adding Cursor data to Listview
        for (int x = 0; x < Main_Name.size(); x++) {
            DataModel tempData = new DataModel();
            tempData.setMain_Title(Main_Name.get(x));
            tempData.setMain_Image(Main_Image.get(x));
            tempData.setSection_Header(Main_SectionHeader.get(x));
            tempData.setDescription(Main_Description.get(x));
            tempData.setListState(1);
            Main_ArrayList.add(tempData);
        }
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Finds every row whose path ends at this fourth-level title and reports whether subfivetitle
     * is blank. The loop overwrites flag on each row, so the last row returned decides the result.
     * Because there is no ORDER BY, that row follows SQLite's scan order. For example, a blank row
     * followed by "X" returns 2, and the reverse order returns 1. No matching row returns 0.
     */
    public int checkSubFive(String SubFourTitle) {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ?", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFourTitle});
        int SubFive = c.getColumnIndex("subfivetitle");
        int flag = 0;
        if (c.moveToFirst()) {

            do {
                // trim means a title made only of spaces counts as blank and yields flag 1.
                String SubFive1 = c.getString(SubFive).trim();

                if (SubFive1.length() > 0)
                    flag = 2;
                else
                    flag = 1;

            } while (c.moveToNext());
            c.close();
        }
        return flag;
    }

    /**
     * Bangla counterpart of checkSubFive. It matches the Bangla title columns and tests fivebdtt
     * instead of subfivetitle.
     */
    public int checkSubFivebd(String SubFourTitle) {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ?", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFourTitle});
        int SubFive = c.getColumnIndex("fivebdtt");
        int flag = 0;
        if (c.moveToFirst()) {
            do {
                String SubFive1 = c.getString(SubFive).trim();
                if (SubFive1.length() > 0)
                    flag = 2;
                else
                    flag = 1;

            } while (c.moveToNext());
            c.close();
        }
        return flag;
    }


    //Start Create ActionBar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);


        //Start Search Funtion
        // Get the SearchView and listen for query changes
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The action view is the SearchView declared for action_search in search_menu, so the cast
        // depends on that menu resource.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String arg0) {
                // Returning false leaves submit handling to the SearchView. Filtering happens only
                // as the text changes.
                return false;
            }

            // Runs a new query on each text change, matching the text anywhere in the fourth-level
            // title or in fourdes under the current path. The text is sent as a bound argument
            // inside "%...%", so quotes cannot break the SQL. However, % and _ typed by the user
            // act as LIKE wildcards. The result holds article entries only.
            @Override
            public boolean onQueryTextChange(String newText) {

                Cursor c = null;
                int Name = 0;
                int Image = 0;
                int Section_Header = 0;
                int Description = 0;
                Main_Name.clear();
                Main_Image.clear();
                Main_ArrayList.clear();
                if (type.equalsIgnoreCase("Bangla")) {
                    // For example, typing "act" binds "%act%" to both LIKE placeholders, so a row
                    // matches if either its Bangla title or its description contains it.
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND (fourbdtt LIKE ? OR fourdes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, "%" + newText + "%", "%" + newText + "%"});
                    Name = c.getColumnIndex("fourbdtt");
                    Image = c.getColumnIndex("subfourimage");
                    Section_Header = c.getColumnIndex("fourbdsh");
                    Description = c.getColumnIndex("fourdes");
                } else {
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND (subfourtitle LIKE ? OR fourdes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, "%" + newText + "%", "%" + newText + "%"});
                    Name = c.getColumnIndex("subfourtitle");
                    Image = c.getColumnIndex("subfourimage");
                    Section_Header = c.getColumnIndex("subfoursh");
                    Description = c.getColumnIndex("fourdes");
                }
                Main_ArrayList.clear();
                //For Moving Position
                if (c.moveToFirst()) {
                    Main_Name.clear();
                    Main_Image.clear();
                    Main_SectionHeader.clear();
                    Main_Description.clear();
                    Main_ArrayList.clear();

                    do {
                        String NAme = c.getString(Name);
                        String Image3 = c.getString(Image);
                        String Section_Header1 = c.getString(Section_Header);
                        String Description1 = c.getString(Description);
                        // Results are deduplicated by title in the same way as updateList, keeping
                        // the first matching row for each title.
                        if (!Main_Name.contains(NAme)) {
                            Main_Name.add(NAme);
                            Main_Image.add(Image3);
                            Main_SectionHeader.add(Section_Header1);
                            Main_Description.add(Description1);
                        }

                    } while (c.moveToNext());
                    c.close();
                }

                //Adding Cursor data to Listview
                for (int i = 0; i < Main_Name.size(); i++) {
                    DataModel tempData = new DataModel();
                    tempData.setMain_Title(Main_Name.get(i));
                    tempData.setMain_Image(Main_Image.get(i));
                    tempData.setSection_Header(Main_SectionHeader.get(i));
                    tempData.setDescription(Main_Description.get(i));
                    tempData.setListState(1);
                    Main_ArrayList.add(tempData);
                }
                adapter.notifyDataSetChanged();

                // An empty query first rebuilds the list from the pattern "%%", which matches
                // every non-null value. The list is then rebuilt once more by the full loader, so
                // the more-app section comes back when the search is cleared.
                if (type.equalsIgnoreCase("Bangla")) {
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
                return false;
            }

        });
        return true;
    }

    //End Create ActionBar
//Start Search Funtion

    //Start Action When option Select
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.download) {
            // The download runs only when a Wi-Fi or mobile network reports as connected.
            // Otherwise only a toast is shown.
            if (haveNetworkConnection()) {
                //if your phone is connected download process and create a progress Dialogue.
                //I used code for start download process.
                DownloadTask s = new DownloadTask();
                try {
                    String S = "https://content.example/AndroidApps/law_police_act.php";
                    // execute starts the background task at once, but onPostExecute runs on the
                    // main thread, which is busy in this method. progressDialog is therefore
                    // assigned below before onPostExecute can dismiss it.
                    s.execute(S);
                } catch (Exception e) {

                }
                progressDialog = new ProgressDialog(Gridview_4_SubFour.this); //Create the Dialogue
                progressDialog.setTitle("Downloading Database"); //Title
                progressDialog.setIcon(R.drawable.ic_launcher); // upper Left Icon

                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data))); //Main Message
                // The progress bar is horizontal and determinate, with ProgressBar's default
                // maximum of 100. It cannot be cancelled, so it stays until onPostExecute
                // dismisses it.
                progressDialog.setIndeterminate(false); //Progress bar is increse normally
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false); // When Progress bar is running not close
                progressDialog.show();

                //Start Thread for the Update Progress Bar
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            // The loop stops once progress reaches the maximum. Any exception,
                            // including an interrupt during sleep, is caught and ends the thread.
                            while (progressDialog.getProgress() < progressDialog.getMax()) {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage()); //handler call
                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss(); // if progress bar is full, the dialogue is dismissed.
                                    Toast.makeText(getApplicationContext(), "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                    // This field is initialised when the anonymous Runnable is constructed on the
                    // main thread, so the Handler binds to the main looper. Its handleMessage
                    // therefore changes the dialog on the UI thread.
                    Handler handle = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                }).start();
                //End Thread
            } else {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }


    //Start Thread OpINBackground . Download Progress will run in here async
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            //Do Nothing
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the address given to execute. Only the first argument is used.
                URL url = new URL(params[0]);

                /************************************************
                 Start POST data
                 ************************************************/
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // setDoOutput(true) is required before getOutputStream can write a request body.
                conn.setRequestMethod("POST");

                //  Add  Post parameters

                conn.setDoInput(true);
                conn.setDoOutput(true);

                // The body is form-encoded with a single "admin" parameter. getEncodedQuery below
                // returns it percent-encoded as name=value, with no leading "?".
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "ADMIN_KEY_PLACEHOLDER");

                String query = builder.build().getEncodedQuery();

                //Start Activate OutPut Stream
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                //End Activate OutPut Stream
                conn.connect();

                /************************************************
                 End POST data
                 ************************************************/
                // Start Read Here from url
                Log.d("TAG", "Started");
                // getInputStream throws IOException for an HTTP error status, which is caught
                // below and turns into a null result.
                BufferedInputStream buffer = new BufferedInputStream(conn.getInputStream());
                BufferedReader r = new BufferedReader(new InputStreamReader(buffer));
                StringBuilder total = new StringBuilder();
                String line;
                // readLine drops line breaks, so the lines are joined without separators. This is
                // harmless for JSON but alters any multi-line text inside string values.
                while ((line = r.readLine()) != null) {
                    total.append(line);
                }
                String forecastJsonStr = total.toString();
                Log.d("TAG", "Download completed");
                //End Read Here from url
                //Start Json part. Here Json Array.... And inside inside
                try {
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    JSONObject forecastJson = new JSONObject(forecastJsonStr);
                    // getInt throws JSONException when "success" is missing or not numeric. Any
                    // value other than 1 skips the import and returns the body at the end, so
                    // "Update Completed" is still shown.
                    int requestResult = forecastJson.getInt("success");
                    if (requestResult == 1) {
                        JSONArray maintitle = forecastJson.getJSONArray("details");
                        // All rows are deleted before any insert. An error partway, or an empty
                        // "details" array, rolls the delete back with the rest.
                        Main_ListView_DB.execSQL("DELETE FROM articles");

                        if (maintitle.length() < 1) {
                            // Returning here still runs the finally block, which ends the
                            // transaction without marking it successful. The body is returned, so
                            // the toast appears even though nothing changed.
                            return forecastJsonStr;
                        } else {
                            // Every field is read with getString, so a missing key throws
                            // JSONException and stops the loop at that item, and the import
                            // is rolled back.
                            for (int i = 0; i < maintitle.length(); i++) {
                                // Each element of "details" becomes exactly one row of "articles".
                                // Elements with the same titles are not merged here; the list
                                // loaders deduplicate them later.
                                JSONObject currentobject = maintitle.getJSONObject(i);
                                String MainTitle = currentobject.getString("Maintitle");
                                String MainTitlebangla = currentobject.getString("MaintitleBangla");
                                String Mainshbangla = currentobject.getString("Mainshbangla");

                                String SubonleTitle = currentobject.getString("Subonetitle");
                                String SubonleTitlebangla = currentobject.getString("SubonetitleBangla");
                                String SubonleShbangla = currentobject.getString("Suboneshbangla");
                                String SubonleSh = currentobject.getString("Subonesh");

                                String SubtwoTitle = currentobject.getString("Subtwotitle");
                                String SubtwoTitlebangla = currentobject.getString("SubtwotitleBangla");
                                String SubtwoShbangla = currentobject.getString("Subtwoshbangla");
                                String Subtwosh = currentobject.getString("Subtwosh");

                                String Subthreetitle = currentobject.getString("Subthreetitle");
                                String Subthreeimage = currentobject.getString("Subthreeimage");
                                String Subthreesh = currentobject.getString("Subthreesh");
                                String Subthreetitlebangla = currentobject.getString("Subthreetitlebangla");
                                String Subthreeshbangla = currentobject.getString("Subthreeshbangla");

                                String Subfourtitle = currentobject.getString("Subfourtitle");
                                String Subfourimage = currentobject.getString("Subfourimage");
                                String Subfoursh = currentobject.getString("Subfoursh");
                                String Subfourtitlebangla = currentobject.getString("Subfourtitlebangla");
                                String Subfourshbangla = currentobject.getString("Subfourshbangla");

                                String Subfivetitle = currentobject.getString("Subfivetitle");
                                String Subfiveimage = currentobject.getString("Subfiveimage");
                                String Subfivesh = currentobject.getString("Subfivesh");
                                String Subfivetitlebangla = currentobject.getString("Subfivetitlebangla");
                                String Subfiveshbangla = currentobject.getString("Subfiveshbangla");

                                String NextSectionHeader = currentobject.getString("Sectionheader");
                                String PhoneName = currentobject.getString("Name");
                                String Mobone = currentobject.getString("Mobone");
                                String Telephone = currentobject.getString("Telephone");
                                String Fax = currentobject.getString("Fax");
                                String Email = currentobject.getString("Email");
                                String Mainimage = currentobject.getString("Mainimage");
                                String Next_Subcategory = currentobject.getString("Suboneimage");
                                String Subsubcategory = currentobject.getString("Subtwoimage");
                                String FinalImage = currentobject.getString("Finalimage");
                                String Mainsh = currentobject.getString("Mainsh");

                                String PhoneNamebangla = currentobject.getString("Namebangla");
                                String Mainsectionheaderbangla = currentobject.getString("Sectionheaderbangla");

                                String Maindesciption = currentobject.getString("Maindescription");
                                String Onedesciption = currentobject.getString("Subonedescription");
                                String Twodesciption = currentobject.getString("Subtwodescription");
                                String Threedesciption = currentobject.getString("Subthreedescription");
                                String FouDesciption = currentobject.getString("Subfourdescription");
                                String FiveDesciption = currentobject.getString("Subfivedescription");
                                String FinalDesciption = currentobject.getString("FinalDescription");

                                // The sort keys arrive as strings and are parsed to Long. A
                                // non-numeric value throws NumberFormatException, caught below.
                                Long Mainidmanual = Long.valueOf(currentobject.getString("Mainidmanual"));
                                Long Suboneidmanual = Long.valueOf(currentobject.getString("Suboneidmanual"));
                                Long Subtwoidmanual = Long.valueOf(currentobject.getString("Subtwoidmanual"));
                                Long Subthreeidmanual = Long.valueOf(currentobject.getString("Subthreeidmanual"));
                                Long Subfouridmanual = Long.valueOf(currentobject.getString("Subfouridmanual"));
                                Long Subfiveidmanual = Long.valueOf(currentobject.getString("Subfiveidmanual"));
                                Log.d("TAG", "Json Read completed");
                                //End Json part. Here Json Array.... And inside inside
                                Log.d("TAG", "Save started");
                                // The column list and the 52 placeholders are positional. Bind
                                // index n fills the n-th column named here, for example index 26
                                // goes to mainsort and index 50 to fourdes, so a column added or
                                // moved must be renumbered in every bind below.
                                SQLiteStatement c = Main_ListView_DB.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                                c.bindString(1, MainTitle);
                                c.bindString(2, SubonleTitle);
                                c.bindString(3, SubtwoTitle);
                                c.bindString(4, SubonleSh);
                                c.bindString(5, Subtwosh);
                                c.bindString(6, NextSectionHeader);
                                c.bindString(7, PhoneName);
                                c.bindString(8, Mobone);
                                c.bindString(9, Telephone);
                                c.bindString(10, Email);
                                c.bindString(11, Fax);
                                c.bindString(12, Mainimage);
                                c.bindString(13, Next_Subcategory);
                                c.bindString(14, Subsubcategory);
                                c.bindString(15, FinalImage);
                                c.bindString(16, Mainsh);
                                c.bindString(17, Subthreetitle);
                                c.bindString(18, Subthreeimage);
                                c.bindString(19, Subthreesh);
                                c.bindString(20, Subfourtitle);
                                c.bindString(21, Subfourimage);
                                c.bindString(22, Subfoursh);
                                c.bindString(23, Subfivetitle);
                                c.bindString(24, Subfiveimage);
                                c.bindString(25, Subfivesh);
                                // The six sort keys are bound with bindLong, not as text. Index
                                // 30, subfoursort, is the column the list loaders order by.
                                c.bindLong(26, Mainidmanual);
                                c.bindLong(27, Suboneidmanual);
                                c.bindLong(28, Subtwoidmanual);
                                c.bindLong(29, Subthreeidmanual);
                                c.bindLong(30, Subfouridmanual);
                                c.bindLong(31, Subfiveidmanual);

                                c.bindString(32, MainTitlebangla);
                                c.bindString(33, Mainshbangla);
                                c.bindString(34, SubonleTitlebangla);
                                c.bindString(35, SubonleShbangla);
                                c.bindString(36, SubtwoTitlebangla);
                                c.bindString(37, SubtwoShbangla);
                                c.bindString(38, Subthreetitlebangla);
                                c.bindString(39, Subthreeshbangla);
                                c.bindString(40, Subfourtitlebangla);
                                c.bindString(41, Subfourshbangla);
                                c.bindString(42, Subfivetitlebangla);
                                c.bindString(43, Subfiveshbangla);
                                c.bindString(44, PhoneNamebangla);
                                c.bindString(45, Mainsectionheaderbangla);

                                c.bindString(46, Maindesciption);
                                c.bindString(47, Onedesciption);
                                c.bindString(48, Twodesciption);
                                c.bindString(49, Threedesciption);
                                c.bindString(50, FouDesciption);
                                c.bindString(51, FiveDesciption);
                                c.bindString(52, FinalDesciption);
                                c.execute();
                                Log.d("TAG", "Save completed");
                            }
                            // Reached only after every item has been inserted. The endTransaction
                            // in finally then commits the DELETE and all inserts together.
                            Main_ListView_DB.setTransactionSuccessful();
                            return forecastJsonStr;

                        }

                    }
                } catch (JSONException | NumberFormatException ex) {
                    // A malformed reply returns null. The finally block rolls back the DELETE, so
                    // the previous rows stay.
                    return null;
                } finally {
                    Main_ListView_DB.endTransaction();
                }
                // Reached only when "success" is not 1.
                return forecastJsonStr;
            } catch (IOException e) {
                // On network failure null is returned. onPostExecute still reloads the list but
                // shows "Update Completed" only for a reply that was read.
                return null;
            }

        }


        @Override
        protected void onPostExecute(String forecastJsonStr) {
            super.onPostExecute(forecastJsonStr);
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            if (forecastJsonStr != null) Toast.makeText(Gridview_4_SubFour.this, "Update Completed", Toast.LENGTH_SHORT).show();
        }


    }

    //End Thread Opin Background.....Ov Download Process
    private boolean haveNetworkConnection() {
        // getAllNetworkInfo is scanned, and only interfaces whose type name is WIFI or MOBILE (in
        // any letter case) count. A connected interface of any other type leaves the result false.
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        //Start logic for Check WIFI Or MOBILE or Off

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
        for (NetworkInfo ni : allNetworkInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
        //End logic for Check WIFI Or MOBILE or Off
    }


    /**
     * The up arrow simply finishes this activity, returning to whichever screen started it.
     */
    public boolean onSupportNavigateUp() {
             finish();
        return true;
    }
    private void requestNewInterstitial() {
        // Loads an AdMob interstitial for the tap handler. Its non-null test on mInterstitialAd is
        // what makes this network the first choice.
        AdRequest adRequest = new AdRequest.Builder().build();

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ADMOB_INTERSTITIAL_UNIT_ID", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Dismissal and show failure both start a new load, so an ad is
                                // ready again for the next counted tap.
                                requestNewInterstitial();
                                // Code to be invoked when the ad dismissed full screen content.
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                requestNewInterstitial();
                                // Code to be invoked when the ad failed to show full screen content.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared as soon as the ad is shown, so the tap handler falls
                                // through to Facebook or IronSource until the reload completes.
                                mInterstitialAd = null;
                                // Code to be invoked when an ad showed full screen content.
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        requestNewInterstitial();
                    }
                });

    }


    public void ShowADMOBInterstitialAD() {
        // Callers must check mInterstitialAd for null first, as onItemClick does.
        mInterstitialAd.show(this);
    }

    @Override
    public void onPause(){
        // The AdMob banner is paused, resumed and destroyed with the activity. The null checks
        // cover a view that was not found.
        if(mAdView!=null){
            mAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        if(mAdView!=null){
            mAdView.resume();
        }
    }
    @Override
    public void onDestroy(){
        if(mAdView!=null){
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * First step of the banner fallback chain. On success only the AdMob view is visible; on
     * failure the Facebook banner is tried.
     */
    private void LoadAdmobBannerAds() {
        AdRequest AdmobadRequest = new AdRequest.Builder().build();
        mAdView.loadAd(AdmobadRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                LoadFacebookBannerAds();
            }
        });
    }

    /**
     * Second step of the banner chain. The SDK is initialised and the banner is added to
     * adContainer before loading; the container is made visible only on success, and an error
     * moves on to IronSource.
     */
    private void LoadFacebookBannerAds() {
        // Facebook BannerAds
        AudienceNetworkAds.initialize(Gridview_4_SubFour.this);

        // Instantiate an AdView object.
        FBadView = new AdView(Gridview_4_SubFour.this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);

        adContainer.addView(FBadView);

        //Set an AdListener via the load config.
        com.facebook.ads.AdListener FBadListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                LoadIronSourceBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                mAdView.setVisibility(View.GONE);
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

        // Initiate a request to load an ad.

        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig().withAdListener(FBadListener).build();
        FBadView.loadAd(loadAdConfig);
    }

    /**
     * Last step of the banner chain. The banner goes in at index 0 of bannerContainer, which is
     * shown and the other two hidden only once it loads. There is no further fallback after a
     * failure.
     */
    private void LoadIronSourceBanner() {
        IronSource.init(this, "IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, params);

        IronSource.loadBanner(banner, "DefaultBanner");

        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {

                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);


            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
                // A failure takes the empty banner view out again and ends the chain.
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
     * Builds the Facebook interstitial that the tap handler checks with isAdLoaded. Errors and
     * dismissals reload it, so it can be used on a later counted tap.
     */
    public void LoadFacebookInterstitialAds() {

        // Facebook
        FBinterstitialAd = new InterstitialAd(Gridview_4_SubFour.this, getString(R.string.FB_Interstitial_Ads));
        // Create listener object
        final com.facebook.ads.InterstitialAdListener FBListener = new com.facebook.ads.InterstitialAdListener() {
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
        com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = FBinterstitialAd.buildLoadAdConfig().withAdListener(FBListener).build();
        FBinterstitialAd.loadAd(loadAdConfig);
    }

    /**
     * Preloads the IronSource interstitial that the tap handler checks with isInterstitialReady,
     * its last choice before navigating. A load failure or a close starts another load.
     */
    public void LoadIronSourceInterstitialAds() {
        IronSource.init(this, "IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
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
             * Invoked when the ad fails to show.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            /**
             * Invoked when end user clicked on the interstitial ad.
             */
            @Override
            public void onInterstitialAdClicked() {
            }

            /**
             * Invoked when the ad opened and the interstitial ad unit is visible to the end user.
             */
            @Override
            public void onInterstitialAdOpened() {
            }

            /**
             * Invoked when the interstitial ad closed and the user goes back to the application screen.
             */
            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }

            /**
             * Invoked before the interstitial ad was opened, and before the InterstitialOnAdOpenedEvent is reported.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }

        });


    }

    /**
     * Binds the asset views of the ad_unified layout to the ad, then registers the view with
     * setNativeAd. As written, the headline, the icon view, and the body and advertiser when
     * present end up visible. The media, call-to-action, price, store and rating views end up
     * GONE.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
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

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is set even though the media view is hidden right after, and the video
        // controller read below comes from that same content.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        adView.getMediaView().setVisibility(View.GONE);
        // Optional assets are checked for null before they are shown.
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

        // The icon view is made visible in both branches. Without an icon it stays visible with no
        // drawable set here.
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

        // Register the populated view with this native ad.
        adView.setNativeAd(nativeAd);

        // Video lifecycle callbacks are attached only when the media content actually has video.
        VideoController vc = nativeAd.getMediaContent().getVideoController();


        // Attach lifecycle callbacks when the ad has a video asset.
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
     * Requests one AdMob native ad and places it in fl_adplaceholder, replacing anything already
     * there. It is called once from onCreate, after the mute checkbox is found.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_UNIT_ID");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    // This field belongs to the listener object and shadows the activity's own
                    // nativeAd field. It records the last ad this listener accepted.
                    private Object nativeAd;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        boolean isDestroyed = false;
                        // isDestroyed exists only from API 17, so on older devices only
                        // isFinishing and isChangingConfigurations guard against a late callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = isDestroyed();
                        }
                        if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                            nativeAd.destroy();
                            return;
                        }
                        if (this.nativeAd != null) {
                            nativeAd.destroy();
                        }
                        this.nativeAd = nativeAd;
                        // The layout is inflated without a parent and then added to the cleared
                        // placeholder, so only one native ad view is shown at a time.
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView =
                                (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_unified, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

        // The mute option takes the checkbox state at the moment refreshAd runs. Changing the box
        // later does not affect this request.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startVideoAdsMuted.isChecked())
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    // On failure nothing is done and no retry is made, so the placeholder keeps
                    // its current content.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                }).build();


        adLoader.loadAd(new AdRequest.Builder().build());


    }

}
