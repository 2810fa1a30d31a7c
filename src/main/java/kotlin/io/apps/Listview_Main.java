/*
 * Main screen of the app: it lists top-level categories read from a local SQLite articles table,
 * followed by other apps from a moreapps table, and sends taps to sub-category, detail or store
 * screens. When the articles table is empty and a network is connected, it downloads the full data
 * set as JSON and replaces the table inside one transaction. Two smaller downloads refresh a
 * message table (publisher name, a published version code and its store id) and an info table (a
 * promoted app). Cached rows are copied into fields at startup and again when each download ends,
 * and those fields drive the store links, the update dialog and the promotion dialog. Banners and
 * interstitials come from three ad networks in a fixed fallback order, a preloaded native ad
 * appears in the exit dialog, and SharedPreferences hold the list style and the launch counters
 * that time the re-download and promotion prompts.
 */
package kotlin.io.apps;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
import android.provider.Settings;
import android.support.annotation.Favourite_Listview;
import android.support.annotation.NativeTemplateStyle;
import android.support.annotation.RateAppUtil;
import android.support.annotation.TemplateView;
import android.support.design.internal.Gridview_Main;
import android.support.design.widget.Main_Listview_Adapter;
import android.support.transition.DataModel;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ca.police.acts.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import kotlin.js.center.Listview_Final;
import kotlin.sequences.About_Developer;
import kotlin.sequences.Main_Activity;
import kotlin.sequences.Option_Menu;
import kotlin.sequences.Search_Listview;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listview_Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    /**
     * Filled from the last InfoDB row by Update_Info_List; each stays null until that table has
     * held a row.
     */
    String Extra1, Extra2, Extra3, Extra4, Extra5, Extra6, Extra7, Extra8, Extra9, Extra10;
    //Google ADS ---
    com.google.android.gms.ads.AdView mAdView;
    /**
     * AdMob interstitial waiting to be shown. The load callback in requestNewInterstitial sets it,
     * and it goes back to null the moment the ad is on screen, so a non-null value means an ad is
     * ready.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Looked up in onCreate before refreshAd runs, because refreshAd reads its checked state to
     * decide whether native video ads start muted.
     */
    private CheckBox startVideoAdsMuted;
    /**
     * Native ad preloaded by loadNativeAd for the exit dialog; null until the first load succeeds,
     * then replaced each time a later load completes.
     */
    NativeAd mNativeAd;
    /**
     * Counts category taps since the last interstitial attempt; reset to 0 whenever it reaches
     * Click_Count, whether or not an ad could be shown.
     */
    public int click = 0;
    /**
     * Read again from the Click_Count string resource on every category tap; the resource must
     * parse as an integer, or the tap throws NumberFormatException.
     */
    int Click_Count;
    /**
     * Told about each launch in onCreate, including the restart from the App Name drawer item.
     */
    private RateAppUtil mRateAppUtil;
    private final String TAG = "Listview_Main";
    //FB Ads ---
    private InterstitialAd FBinterstitialAd;
    private AdView FBadView;
    private NativeAd nativeAd;
    /**
     * Mypref preferences. Their State key records the list style chosen with the second floating
     * button.
     */
    SharedPreferences pref;
    /**
     * Editor for Mypref. Later in onCreate a local variable with the same name holds the appRater
     * editor and hides this field there.
     */
    SharedPreferences.Editor editor;
    ListView listView;
    Main_Listview_Adapter adapter;
    /**
     * Only Developer_Name starts as an empty string; the other four start null.
     * Update_Message_List overwrites all five from the last cached tMessageDB row. A non-blank
     * Developer_Name turns the more-apps actions into a store search for that publisher instead of
     * the in-app list.
     */
    String PoliceAct, PoliceAct_link, Welcome_Message, Demo, Developer_Name = "";
    /**
     * Promoted app details from the last InfoDB row. The launch-count dialog in onCreate uses
     * them: the link is checked as an installed package and opened on the store, the description
     * is rendered as HTML.
     */
    String Ads_AppName, Ads_AppLink, Ads_AppDes, Ads_Extra;
    /**
     * Shared by every download path. Each path puts a new dialog here, and
     * DownloadTask.onPostExecute dismisses whatever this field holds when the download ends.
     */
    ProgressDialog progressDialog;
    /**
     * Opened once in onCreate and used for the life of the screen. The download tasks write to
     * three of them from background threads while list and search code read them on the main
     * thread.
     */
    SQLiteDatabase Main_ListView_DB, MoreApps_DB, Message_DB, Favorite_DB, Info_DB;
    /**
     * Backing list of the adapter. updateList fills it with category rows (list state 1) followed
     * by more-apps rows (list state 2); the search listener fills it with matching category rows
     * only. Every change is followed by notifyDataSetChanged.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<DataModel>();
    /**
     * Scratch lists kept index-aligned with Main_Name. They collect one entry per distinct
     * category title before DataModel rows are built from them.
     */
    ArrayList<String> Main_SectionHeader = new ArrayList<>();
    ArrayList<String> Main_Image = new ArrayList<>();
    ArrayList<String> Main_Name = new ArrayList<>();
    ArrayList<String> Main_Description = new ArrayList<>();
    /**
     * List style read from the State preference at startup; set to Bangla just before the switch
     * to the grid screen.
     */
    String state = null;
    /**
     * Scratch lists for the more-apps rows, index-aligned and de-duplicated on the app name.
     */
    ArrayList<String> MoreApps_Image = new ArrayList<>();
    ArrayList<String> MoreApps_Name = new ArrayList<>();
    ArrayList<String> MoreApps_Description = new ArrayList<>();
    ArrayList<String> MoreApps_Link = new ArrayList<>();
    /**
     * Holds the ironSource banner; made visible only when that banner loads.
     */
    LinearLayout bannerContainer;
    /**
     * Holds the Facebook banner; made visible only when that banner loads.
     */
    LinearLayout adContainer;


    /**
     * Builds the screen, then runs the startup steps in order: drawer and buttons, ad loading,
     * database handles and list wiring, the first-run download or a refresh from cache, the
     * message and info refresh, the version check, and the launch-count prompts. The early return
     * in the rate section skips every step after it, the promotion dialog included.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // The toggle ties the drawer to the toolbar's navigation button and is registered as a
        // drawer listener so its icon follows the drawer.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // Lines the toggle icon up with the drawer's current open or closed state.
        toggle.syncState();
        // Drawer item taps come back to onNavigationItemSelected in this class.
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list draws the menu icons in their own colours.
        navigationView.setItemIconTintList(null);
        mRateAppUtil = new RateAppUtil(this);
        mRateAppUtil.appLaunched();
        pref = getSharedPreferences("Mypref", MODE_PRIVATE);
        editor = pref.edit();
        // Null when the key has never been written.
        state = pref.getString("State", null);
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A non-blank publisher name opens a store search for that publisher, trying the
                // market scheme first and the web address when no app handles it. A blank name
                // opens the in-app more-apps list instead.
                if (Developer_Name.trim().length() > 0)
                {
                    try
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:" + Developer_Name)));
                    } catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                    }
                } else
                {
                    Intent intent = new Intent(Listview_Main.this, MoreApps_Listview.class);
                    intent.putExtra("Developer_Name", Developer_Name);
                    startActivity(intent);
                }
            }
        });


        FloatingActionButton fab2 = (FloatingActionButton) findViewById(R.id.fab2);
        fab2.setImageResource(R.drawable.view_icon);
        fab2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Switches to the grid view of the same data: the chosen style is saved, the grid
                // screen starts and this one finishes.
                state = "Bangla";
                invalidateOptionsMenu();
                editor = pref.edit();
                editor.remove("State");
                editor.putString("State", state);
                // commit writes synchronously, so the saved style is on disk before the next
                // screen starts.
                editor.commit();
                Intent intent = new Intent(Listview_Main.this, Gridview_Main.class);
                startActivity(intent);
                finish();
                Toast.makeText(Listview_Main.this, getString(R.string.English), Toast.LENGTH_SHORT).show();
            }
        });


        //Admob ---
        MobileAds.initialize(this, new OnInitializationCompleteListener()
        {
            // The exit dialog's native ad is requested only once the SDK reports that
            // initialization has completed.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {
                Log.d(TAG, "Google SDK Initialized");
                loadNativeAd();
            }
        });
        // Banner fallback order: AdMob first, a Facebook banner only after AdMob fails, an
        // ironSource banner only after Facebook fails. Whichever banner loads makes its own
        // container visible and hides the other two.
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adContainer = findViewById(R.id.FB_BannerAds);
        bannerContainer = findViewById(R.id.IS_BannerAds);
        LoadAdmobBannerAds();
        // All three interstitial networks are preloaded together so the list click handler can use
        // the first one that is ready.
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        startVideoAdsMuted = (CheckBox) findViewById(R.id.cb_start_muted);
        // Loads the native ad for the fl_adplaceholder frame; it must come after the checkbox
        // lookup above because it reads that checkbox.
        refreshAd();


        listView = (ListView) findViewById(R.id.Main_ListView);
        // Several rows can share one main title, each carrying title, header, image, sort and
        // description columns for the main level and five sub-levels, plus columns filled from the
        // server's Bangla fields. The column names must match the INSERT in DownloadTask.
        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        Main_ListView_DB.execSQL("CREATE TABLE IF NOT EXISTS articles("
                + "id INTEGER PRIMARY KEY, maintitle TEXT, subonetitle TEXT, subtwotitle TEXT, subonesh TEXT,"
                + " subtwosh TEXT, sectionheader TEXT, name TEXT, mobone TEXT, telephone TEXT,"
                + " email TEXT, fax TEXT, mainimage TEXT, suboneimage TEXT, subtwoimage TEXT,"
                + " finalimage TEXT, mainsh TEXT, subthreetitle TEXT, subthreeimage TEXT, subthreesh TEXT,"
                + "subfourtitle TEXT,subfourimage TEXT, subfoursh TEXT, subfivetitle TEXT, subfiveimage TEXT, subfivesh TEXT, mainsort INTEGER, subonesort INTEGER, subtwosort INTEGER,"
                + " subthreesort INTEGER, subfoursort INTEGER, subfivesort INTEGER, mainbdtt TEXT, mainbdsh TEXT, onebdtt TEXT, onebdsh TEXT, twobdtt TEXT, twobdsh TEXT, threebdtt TEXT, threebdsh TEXT, fourbdtt TEXT, fourbdsh TEXT, fivebdtt TEXT, fivebdsh TEXT,"
                + " namebd TEXT,finalbdsh TEXT, maindes TEXT, onedes TEXT, twodes TEXT, threedes TEXT, fourdes TEXT, fivedes TEXT, finaldes TEXT)");


        // No table is created here; AlertDialog_Clear_Database deletes from its saves table.
        Favorite_DB = openOrCreateDatabase("Saves", MODE_PRIVATE, null);
        // The adapter keeps a reference to Main_ArrayList, so every later update changes that list
        // in place and then notifies the adapter.
        adapter = new Main_Listview_Adapter(Listview_Main.this, R.layout.main_listview_entry_items, Main_ArrayList);
        listView.setAdapter(adapter);
        // No table is created for MoreApps; updatemoreList runs its query inside a try, so a
        // missing moreapps table only leaves out the more-apps rows.
        MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
        Message_DB = openOrCreateDatabase("Message", MODE_PRIVATE, null);
        // tMessageDB and InfoDB are created up front so that both the cache readers and the
        // download tasks can count on them existing.
        Message_DB.execSQL("CREATE TABLE IF NOT EXISTS tMessageDB(id INTEGER PRIMARY KEY, developer_name TEXT, welcome_message TEXT, demo TEXT, PoliceAct TEXT, PoliceAct_link TEXT)");
        Info_DB = openOrCreateDatabase("Info", MODE_PRIVATE, null);
        Info_DB.execSQL("CREATE TABLE IF NOT EXISTS InfoDB(id INTEGER PRIMARY KEY, Ads_AppName TEXT, Ads_AppLink TEXT, Ads_AppDes TEXT, Ads_Extra TEXT, Extra1 TEXT, Extra2 TEXT, Extra3 TEXT, Extra4 TEXT, Extra5 TEXT, Extra6 TEXT, Extra7 TEXT, Extra8 TEXT, Extra9 TEXT, Extra10 TEXT)");


        // Category rows (list state 1) open their sub-category list or their final detail screen.
        // Any other row is handled as a more-apps row whose name field holds a package id.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
            {
                int i;
                DataModel dataModel = adapter.getItem(position);
                // checkSubOne returns 1 when the category has no first sub-level, 2 when it has
                // one, and 0 when no row matches; 0 matches neither branch, so the tap does
                // nothing.
                if (dataModel.getListState() == 1)
                {
                    i = checkSubOne(dataModel.getMain_Title());
                    if (i == 1)
                    {
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        // Every Click_Count-th category tap tries an interstitial instead of
                        // opening the row. With Click_Count 3, taps one and two open rows; tap
                        // three resets the counter and shows the first ready ad in the order
                        // AdMob, Facebook, ironSource. Only when none is ready does that tap open
                        // the row.
                        click++;
                        if (click == Click_Count)
                        {
                            click = 0;
                            if (mInterstitialAd != null)
                            {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded())
                            {
                                FBinterstitialAd.show();
                            } else if (IronSource.isInterstitialReady())
                            {
                                IronSource.showInterstitial();
                            } else
                            {
                                Open_Final_Data(dataModel);
                            }
                        } else
                        {
                            Open_Final_Data(dataModel);
                        }
                    } else if (i == 2)
                    {
                        // Same counting and ad order as the branch above, but the row opens its
                        // sub-category list.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click++;
                        if (click == Click_Count)
                        {
                            click = 0;
                            if (mInterstitialAd != null)
                            {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded())
                            {
                                FBinterstitialAd.show();
                            } else if (IronSource.isInterstitialReady())
                            {
                                IronSource.showInterstitial();
                            } else
                            {
                                OpenSubCategory(dataModel);
                            }
                        } else
                        {
                            OpenSubCategory(dataModel);
                        }
                    }
                } else
                {
                    // updatemoreList stores each app's link in the name field, so this value is
                    // used as a package id.
                    String class_name = dataModel.getName();
                    final PackageManager packageManager = getPackageManager();
                    try
                    {
                        Intent intent = packageManager.getLaunchIntentForPackage(class_name);
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher entry; throwing here sends both cases to the catch
                        // below.
                        if (intent == null)
                        {
                            throw new PackageManager.NameNotFoundException();
                        }
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(intent);
                    } catch (PackageManager.NameNotFoundException e)
                    {
                        // For an app that is not installed, a non-blank publisher name opens its
                        // store page (market scheme first, web page as the fallback); otherwise
                        // only the Download_Apps toast appears.
                        if (Developer_Name.trim().length() > 0)
                        {
                            Toast.makeText(Listview_Main.this, dataModel.getMain_Title(), Toast.LENGTH_SHORT).show();
                            try
                            {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + class_name)));
                            } catch (ActivityNotFoundException f)
                            {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + class_name)));
                            }
                        } else
                        {
                            Toast.makeText(Listview_Main.this, getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            // Opens the first sub-level list, passing the tapped title as Main Type, English as
            // Type and the publisher name.
            private void OpenSubCategory(DataModel list)
            {
                Toast.makeText(Listview_Main.this, Html.fromHtml(list.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Listview_Main.this, Listview_1_SubOne.class);
                intent.putExtra("Main Type", list.getMain_Title());
                intent.putExtra("Type", "English");
                intent.putExtra("Developer_Name", Developer_Name);
                startActivity(intent);
            }


            // Used for categories with no first sub-level: every sub-level extra is sent as an
            // empty string and only Main Type carries a value.
            private void Open_Final_Data(DataModel list)
            {
                Toast.makeText(Listview_Main.this, Html.fromHtml(list.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Listview_Main.this, Listview_Final.class);
                intent.putExtra("Main Type", list.getMain_Title());
                intent.putExtra("Subone Type", "");
                intent.putExtra("Subtwo Type", "");
                intent.putExtra("Subthree Type", "");
                intent.putExtra("Subfour Type", "");
                intent.putExtra("Type", "English");
                intent.putExtra("Subfive Type", "");
                intent.putExtra("Developer_Name", Developer_Name);
                startActivity(intent);
            }
        });


        //Empty CheckDatabase for Database Download ---
        if (checkdata())
        {
            // checkdata is true when the articles table has no rows or cannot be read, which is
            // the first-run case; the download starts only when a network is connected.
            if (haveNetworkConnection())
            {
                // The task starts before progressDialog is assigned below. This holds because
                // onPostExecute, which dismisses the dialog, runs on the main thread and cannot
                // run until onCreate has returned.
                DownloadTask task = new DownloadTask();
                try
                {
                    task.execute("https://app-data.example/AndroidApps/law_police_act.php");
                } catch (Exception e)
                {

                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The bar does not follow the download: this thread sends one tick every 1300 ms
                // until the bar reaches its maximum. With ProgressDialog's default maximum of 100
                // that takes about 130 seconds; DownloadTask.onPostExecute dismisses the dialog
                // when the download ends.
                Thread background_thread = new Thread(new Runnable()
                {
                    // The Handler is built when the Runnable is constructed on the main thread, so
                    // handleMessage and the progress increments run on the main thread, not on the
                    // ticking thread.
                    Handler handle = new Handler()
                    {
                        @Override
                        public void handleMessage(Message msg)
                        {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                    @Override
                    public void run()
                    {
                        try
                        {
                            while (progressDialog.getProgress() < progressDialog.getMax())
                            {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax())
                                {
                                    progressDialog.dismiss();
                                    Toast.makeText(Listview_Main.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e)
                        {

                        }
                    }
                });
                background_thread.start();
            } else
            {
                // Offline first run: a toast, then a dialog with a fixed notice and two buttons,
                // one opening system settings and one closing this screen.
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
                LayoutInflater inflater = LayoutInflater.from(this);
                View subView = inflater.inflate(R.layout.database_dialog, null, false);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setView(subView);
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                // Not cancelable, so the dialog leaves only through its buttons.
                alertDialog.setCancelable(false);
                TextView app_name = (TextView) subView.findViewById(R.id.Database_AppName);
                app_name.setText(Html.fromHtml("<b><u>" + getString(R.string.app_name) + "</b></u>"));
                TextView text_left = (TextView) subView.findViewById(R.id.Starting_Notice);
                text_left.setText(Html.fromHtml("\u098f\u0987 \u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09aa\u09cd\u09b0\u09a5\u09ae\u09ac\u09be\u09b0 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09be\u09b0 \u09b8\u09ae\u09df \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09b9\u09ac\u09c7\u0964 \u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0\u09a4\u09c7 \u0986\u09b0 \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8\u09c7\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09a8\u09c7\u0987\u0964 <br>\u09aa\u09cd\u09b0\u09a5\u09ae\u09ac\u09be\u09b0 \u09a4\u09a5\u09cd\u09af\u0997\u09c1\u09b2\u09cb \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u09a5\u09c7\u0995\u09c7 \u09a1\u09be\u0989\u09a8\u09b2\u09cb\u09a1 \u09b9\u09df\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u098f \u09b8\u09c7\u09ad \u09b9\u09ac\u09c7\u0964 \u09a1\u09be\u0989\u09a8\u09b2\u09c7\u09be\u09a1 \u09b6\u09c7\u09b7\u09c7 \u0986\u09aa\u09a8\u09bf \u0987\u09a8\u09cd\u099f\u09be\u09b0\u09a8\u09c7\u099f \u099b\u09be\u09dc\u09be\u0987 \u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09a4\u09c7 \u09aa\u09be\u09b0\u09ac\u09c7\u09a8\u0964<br><br>\u09ac\u09b0\u09cd\u09a4\u09ae\u09be\u09a8\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u098f\u09b0 \u09a1\u09be\u099f\u09be \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8 \u09ac\u09a8\u09cd\u09a7 \u0986\u099b\u09c7\u0964 \u09a6\u09df\u09be\u0995\u09b0\u09c7 \u09a1\u09be\u099f\u09be \u0995\u09be\u09a8\u09c7\u0995\u09b6\u09a8 \u099a\u09be\u09b2\u09c1 \u0995\u09b0\u09c7 \u098f\u09cd\u09af\u09be\u09aa\u099f\u09bf \u09aa\u09c1\u09a8\u09b0\u09be\u09df \u0993\u09aa\u09c7\u09a8 \u0995\u09b0\u09c1\u09a8\u0964"));
                Button Internet_Connection_Open = (Button) subView.findViewById(R.id.Open_Internet);
                Internet_Connection_Open.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                });
                Button Internet_Connection_Close = (Button) subView.findViewById(R.id.Close_App);
                Internet_Connection_Close.setOnClickListener(new View.OnClickListener()
                {
                    public void onClick(View v)
                    {
                        finish();
                    }
                });
            }
            // Fills the list from whatever the table holds now, which is nothing on a first run;
            // DownloadTask.onPostExecute calls updateList again once the data arrives.
            updateList();
        } else
        {
            // Data is already cached, so the list is built straight from the table.
            updateList();
        }
        //Database Download Complete ---


        if (haveNetworkConnection())
        {
            // Both small downloads start only when online; their results reach the fields through
            // each task's onPostExecute.
            Message_Download_Task message_task = new Message_Download_Task();
            Info_Download_Task info_task = new Info_Download_Task();
            try
            {
                message_task.execute("https://app-data.example/AndroidApps/Message.php");
                info_task.execute("https://app-data.example/AndroidApps/info.php");
            } catch (Exception e)
            {

            }
        }
        // Reads the cached rows now, so the version check and prompts below use values saved by
        // earlier downloads; the tasks just started cannot have run onPostExecute yet.
        Update_Message_List();
        Update_Info_List();


        //Auto Update Complete ---
        PackageManager m = getPackageManager();
        PackageInfo p = null;
        try
        {
            p = m.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // Version code published on the server, compared with the installed one
        TextView myAwesomeTextView = new TextView(this);
        // Wrapping the field in a TextView turns a null value into an empty string, and empty
        // defaults to 1. For example, 12 against an installed versionCode of 10 shows the update
        // dialog, while 10 or less shows nothing. A non-numeric value makes parseInt throw.
        myAwesomeTextView.setText(PoliceAct);
        String txt = myAwesomeTextView.getText().toString();
        if (txt.isEmpty())
        {
            txt = "1";
        }
        int versionCode = p.versionCode;
        if (Integer.parseInt(txt) > versionCode)
        {
            final View dialogAboutHeader = findViewById(android.R.id.content);
            LayoutInflater inflater = LayoutInflater.from(this);
            View subView = inflater.inflate(R.layout.my_dialog, (ViewGroup) dialogAboutHeader, false);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(subView);
            final AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
            Button buttonOk = (Button) subView.findViewById(R.id.buttonOk);
            buttonOk.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // PoliceAct_link is the package id whose store page the update button
                        // opens, market scheme first and web page as the fallback.
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + PoliceAct_link)));
                    } catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + PoliceAct_link)));
                    }
                }
            });
            Button CancelBtn = (Button) subView.findViewById(R.id.CancelBtn);
            CancelBtn.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    alertDialog.dismiss();
                }
            });
        }


        //Rate App
        SharedPreferences prefs = this.getSharedPreferences("appRater", MODE_PRIVATE);
        // Once dontShowAgain is set, onCreate returns here, so neither the re-download prompt nor
        // the promotion dialog below appears.
        Boolean disableDialog = prefs.getBoolean("dontShowAgain", false);
        if (disableDialog)
        {
            return;
        }
        // Local editor for appRater. It hides the Mypref editor field, and the click handlers
        // below write through this one.
        SharedPreferences.Editor editor = prefs.edit();
        // One more than the stored launchCount. This method never writes the incremented value
        // back; it writes launchCount only to reset it to 0.
        long launchCount = prefs.getLong("launchCount", 0) + 1;
        Long timeInit = prefs.getLong("dateFirstLaunch", 0);
        // A zero first-launch time means the interval has not started or was reset after a prompt;
        // it starts now and is saved by the apply calls below.
        if (timeInit == 0)
        {
            timeInit = System.currentTimeMillis();
            editor.putLong("dateFirstLaunch", timeInit);
        }
        // Re-download prompt condition: a count of at least 2 and at least 604800000 milliseconds
        // since dateFirstLaunch. With a first-launch time T, the prompt is due from T + 604800000
        // onward.
        if (launchCount >= 2 && (System.currentTimeMillis() >= timeInit + 604800000L))
        {


            //Database Download Dialog ---
            if (haveNetworkConnection())
            {
                // Not cancelable; both buttons reset launchCount and dateFirstLaunch, so the next
                // prompt needs a new full interval.
                final View dialogAboutHeader = findViewById(android.R.id.content);
                LayoutInflater dbinflater = LayoutInflater.from(this);
                View subdiaView = dbinflater.inflate(R.layout.database_update_dialog, (ViewGroup) dialogAboutHeader, false);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setView(subdiaView);
                final AlertDialog alertDialog = dialogBuilder.create();
                alertDialog.show();
                alertDialog.setCancelable(false);
                Button buttonOk = (Button) subdiaView.findViewById(R.id.buttonOk);
                buttonOk.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Same download and timed progress dialog as the first-run path;
                        // Listview_Main.this is needed because this code runs inside a click
                        // listener.
                        DownloadTask task = new DownloadTask();
                        try
                        {
                            task.execute("https://app-data.example/AndroidApps/law_police_act.php");
                        } catch (Exception e)
                        {

                        }
                        progressDialog = new ProgressDialog(Listview_Main.this);
                        progressDialog.setTitle("Downloading Database");
                        progressDialog.setIcon(R.drawable.ic_launcher);
                        progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                        progressDialog.setIndeterminate(false);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                        Thread background_thread = new Thread(new Runnable()
                        {
                            Handler handle = new Handler()
                            {
                                @Override
                                public void handleMessage(Message msg)
                                {
                                    super.handleMessage(msg);
                                    progressDialog.incrementProgressBy(1);
                                }
                            };

                            @Override
                            public void run()
                            {
                                try
                                {
                                    while (progressDialog.getProgress() < progressDialog.getMax())
                                    {
                                        Thread.sleep(1300);
                                        handle.sendMessage(handle.obtainMessage());
                                        if (progressDialog.getProgress() > progressDialog.getMax())
                                        {
                                            progressDialog.dismiss();
                                            Toast.makeText(Listview_Main.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } catch (Exception e)
                                {

                                }
                            }
                        });
                        background_thread.start();
                        // Clearing both keys restarts the prompt interval once the user accepts.
                        editor.putLong("launchCount", 0);
                        editor.putLong("dateFirstLaunch", 0);
                        editor.apply();
                        alertDialog.dismiss();
                    }
                });
                Button CancelBtn = (Button) subdiaView.findViewById(R.id.CancelBtn);
                CancelBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        alertDialog.dismiss();
                        editor.putLong("launchCount", 0);
                        editor.putLong("dateFirstLaunch", 0);
                        editor.apply();
                    }
                });

            } else
            {
                // Offline when the prompt is due: the counters are reset anyway, so the next
                // prompt waits a full interval instead of appearing at the next online launch.
                editor.putLong("launchCount", 0);
                editor.putLong("dateFirstLaunch", 0);
                editor.apply();
            }
        }
        // Saves a newly started dateFirstLaunch even when no prompt was due.
        editor.apply();
        //Update New Database Complete ---


        // Update Ads
        if (launchCount > 5)
        {
            // Promotion dialog: shown when the count is above five, the promoted app (Ads_AppLink)
            // is not installed and the publisher name is not empty. The install check reuses the
            // not-found exception in the same way as the list click handler.
            try
            {
                final PackageManager packageManager = getPackageManager(); final Intent intent = packageManager.getLaunchIntentForPackage(Ads_AppLink);
                if (intent == null)
                {
                    throw new PackageManager.NameNotFoundException();
                }
            } catch (PackageManager.NameNotFoundException e)
            {
                // Uses length without trim, unlike the other publisher-name checks, so a name made
                // only of spaces still shows the dialog.
                if (Developer_Name.length() > 0)
                {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View subView = inflater.inflate(R.layout.ads_dialog, null, false);
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setView(subView);
                    final AlertDialog alertDialog = dialogBuilder.create();
                    alertDialog.show();


                    TextView Ads_AppName_Text = (TextView) subView.findViewById(R.id.Ads_AppName);
                    Ads_AppName_Text.setText(Ads_AppName);
                    WebView Ads_AppDes_Text = (WebView) subView.findViewById(R.id.Ads_AppDes);
                    Ads_AppDes_Text.getSettings().setSupportZoom(true);
                    Ads_AppDes_Text.getSettings().setBuiltInZoomControls(true);
                    Ads_AppDes_Text.getSettings().setDomStorageEnabled(true);
                    Ads_AppDes_Text.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    // The description is HTML from the server, wrapped in a justified div and
                    // loaded with no base URL.
                    Ads_AppDes_Text.loadDataWithBaseURL(null, "<div style=\"text-align: justify\">" + Ads_AppDes + "</div>", "text/html", "utf-8", null);


                    Button buttonOk = (Button) subView.findViewById(R.id.buttonOk);
                    buttonOk.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            try
                            {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + Ads_AppLink)));
                            } catch (ActivityNotFoundException e)
                            {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + Ads_AppLink)));
                            }
                            // Both buttons reset only launchCount, so the dialog can return once
                            // the count is above five again.
                            editor.putLong("launchCount", 0);
                            editor.apply();
                            alertDialog.dismiss();


                        }
                    });
                    Button CancelBtn = (Button) subView.findViewById(R.id.RemindBtn);
                    CancelBtn.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            editor.putLong("launchCount", 0);
                            editor.apply();
                            alertDialog.dismiss();
                        }
                    });
                }
            }
        }
        // Final save of the appRater edits made above.
        editor.apply();
    }

    /**
     * Back closes an open drawer first; otherwise it opens the exit dialog instead of finishing at
     * once.
     */
    @Override
    public void onBackPressed()
    {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        } else
        {
            ExitDialogWithAds();
        }
    }

    /**
     * Sends drawer items to screens, store links, database actions or sharing. Whatever the item,
     * the drawer closes and true is returned, so the tap counts as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        // Handle navigation view item clicks here.
        PackageManager manager = getPackageManager();
        int id = item.getItemId();
        if (id == R.id.nav_App_Name)
        {
            // Starts a new copy of this screen and finishes the current one, which runs the whole
            // onCreate startup again.
            Intent intent = new Intent(Listview_Main.this, Listview_Main.class);
            intent.putExtra("Developer_Name", Developer_Name);
            startActivity(intent);
            finish();
        } else if (id == R.id.nav_Search)
        {
            Intent intent = new Intent(Listview_Main.this, Search_Listview.class);
            intent.putExtra("Developer_Name", Developer_Name);
            startActivity(intent);
        } else if (id == R.id.nav_Favorite)
        {
            Intent intent = new Intent(Listview_Main.this, Favourite_Listview.class);
            intent.putExtra("Developer_Name", Developer_Name);
            startActivity(intent);
        } else if (id == R.id.Nav_More)
        {
            if (Developer_Name.trim().length() > 0)
            {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://search?q=pub:" + Developer_Name)));
                } catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                }
            } else
            {
                Intent intent = new Intent(Listview_Main.this, MoreApps_Listview.class);
                intent.putExtra("Developer_Name", Developer_Name);
                startActivity(intent);
            }
        } else if (id == R.id.Nav_About)
        {
            Intent intent = new Intent(Listview_Main.this, About_Developer.class);
            startActivity(intent);
        } else if (id == R.id.Language_Setting)
        {
            // Opens the language chooser and finishes this screen.
            Intent intent = new Intent(Listview_Main.this, Option_Menu.class);
            startActivity(intent);
            finish();
        } else if (id == R.id.Database_Update)
        {
            // Manual re-download with the same timed progress dialog as the first-run path;
            // existing rows stay until the new reply is committed.
            if (haveNetworkConnection())
            {
                DownloadTask task = new DownloadTask();
                try
                {
                    task.execute("https://app-data.example/AndroidApps/law_police_act.php");
                } catch (Exception e)
                {

                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                Thread background_thread = new Thread(new Runnable()
                {
                    Handler handle = new Handler()
                    {
                        @Override
                        public void handleMessage(Message msg)
                        {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                    @Override
                    public void run()
                    {
                        try
                        {
                            while (progressDialog.getProgress() < progressDialog.getMax())
                            {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax())
                                {
                                    progressDialog.dismiss();
                                    Toast.makeText(Listview_Main.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e)
                        {

                        }
                    }
                });
                background_thread.start();
            } else
            {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.Database_Delete)
        {
            // checkdata is true for an empty table, so true here means there is nothing to delete.
            boolean data = checkdata();
            if (data == true)
            {
                Toast.makeText(this, "No Database Found", Toast.LENGTH_SHORT).show();
            } else
            {
                AlertDialog_Clear_Database();
            }

        } else if (id == R.id.Privacy_Policy)
        {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://app-data.example/privacy_policy.html")));
        } else if (id == R.id.Nav_Update)
        {
            try
            {
                // Opens this app's own store page, market scheme first and web page when no app
                // handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getApplication().getPackageName())));
            } catch (ActivityNotFoundException e)
            {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
            }
        } else if (id == R.id.Nav_Share)
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application");
            // The shared text ends with this app's store address, built from its package name.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet's me recommend you Install this application\n\nhttps://play.google.com/store/apps/details?id=" + getApplication().getPackageName());
            startActivity(Intent.createChooser(sendIntent, "Share Application Via"));
        } else if (id == R.id.Nav_Send)
        {
            // sourceDir is the path of the installed APK; that file is offered to a chooser under
            // a wildcard MIME type.
            String filePath = getApplicationInfo().sourceDir;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            startActivity(Intent.createChooser(intent, "Share app"));
        } else if (id == R.id.Nav_Exit)
        {
            ExitDialogWithAds();
        }
        // Runs for every item, even those that have just finished this screen.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Asks before clearing the cached data. Yes deletes every row from articles and saves but
     * keeps the tables, then opens Main_Activity and finishes; with articles empty, checkdata
     * reports empty and this screen downloads again on its next start when online. No only closes
     * the dialog.
     */
    public void AlertDialog_Clear_Database()
    {
        new AlertDialog.Builder(this, 5).setTitle("Delete Database")
                .setIcon(R.drawable.icon).setCancelable(true)
                .setMessage(Html.fromHtml("<pre style=\"background-color: #ffffff; color: #000000; font-family: 'Courier New'; font-size: 9.0pt;\"><span style=\"color: #ff0000; font-weight: bold;\">Are you want to Delete Database?</span><br /><br /><span style=\"color: #008000; font-weight: bold;\">If you Press \"Yes\" Button, You need to Download Database Again.</span></pre>"))
                .setPositiveButton("Yes", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        Main_ListView_DB.execSQL("DELETE FROM articles");
                        Favorite_DB.execSQL("DELETE FROM saves");
                        Toast.makeText(Listview_Main.this, "Database Deleted", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Listview_Main.this, Main_Activity.class);
                        intent.putExtra("Developer_Name", Developer_Name);
                        startActivity(intent);
                        finish();
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.cancel();
            }
        }).show();
    }

    /**
     * Appends one more-apps row per distinct app name, in manualid order, to the end of
     * Main_ArrayList without clearing it; updateList relies on this by clearing the list and
     * adding the categories first.
     */
    public void updatemoreList()
    {
        try
        {
            Cursor cursor = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int namecolum = cursor.getColumnIndex("name");
            int imagecolum = cursor.getColumnIndex("image");
            int descolum = cursor.getColumnIndex("des");
            int linkcolum = cursor.getColumnIndex("link");
            // This pass only empties the four scratch lists, so they are cleared when the query
            // returns at least one row and keep their earlier contents when it returns none.
            if (cursor.moveToFirst())
            {
                do
                {
                    MoreApps_Name.clear();
                    MoreApps_Image.clear();
                    MoreApps_Link.clear();
                    MoreApps_Description.clear();

                } while (cursor.moveToNext());
            }
            if (cursor.moveToFirst())
            {
                do
                {
                    String name = cursor.getString(namecolum);
                    String image = cursor.getString(imagecolum);
                    String description = cursor.getString(descolum);
                    String link = cursor.getString(linkcolum);
                    // The first row for a name wins, so in manualid order the lowest manualid
                    // supplies that app's image, link and description.
                    if (!MoreApps_Name.contains(name))
                    {
                        MoreApps_Name.add(name);
                        MoreApps_Image.add(image);
                        MoreApps_Link.add(link);
                        MoreApps_Description.add(description);
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }

            for (int i = 0; i < MoreApps_Name.size(); i++)
            {
                DataModel dataModel = new DataModel();
                dataModel.setMain_Title(MoreApps_Name.get(i));
                dataModel.setMain_Image(MoreApps_Image.get(i));
                // The link goes into the name field, which the click handler uses as a package id.
                dataModel.setName(MoreApps_Link.get(i));
                dataModel.setSection_Header(MoreApps_Description.get(i));
                // Replaces the description set just above: only the first row gets the More Apps
                // List header and the rest get an empty header, so one heading sits above the
                // group.
                if (i == 0)
                {
                    dataModel.setSection_Header("More Apps List");
                } else
                {
                    dataModel.setSection_Header("");
                }
                dataModel.setDescription("");
                // List state 2 sends taps to the launch-or-store branch of the click handler.
                dataModel.setListState(2);
                Main_ArrayList.add(dataModel);
            }
        } catch (Exception e)
        {

        }
        // Also runs after the catch, so a failed query still refreshes the adapter with whatever
        // the list holds.
        adapter.notifyDataSetChanged();
    }

    /**
     * Classifies a category by its first sub-level: 0 when no row has this main title, otherwise 2
     * if subonetitle is non-blank and 1 if blank. Every matching row is visited and the last one
     * returned decides; if the last row's subonetitle is an empty string, the result is 1 whatever
     * the earlier rows held.
     */
    public int checkSubOne(String title)
    {
        int i = 0;
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ?", new String[]{title});
        int subonetitle = c.getColumnIndex("subonetitle");
        if (c.moveToFirst())
        {
            do
            {
                String check = "";
                check = c.getString(subonetitle);
                // Downloads store the server's Subonetitle string as is, so an empty or
                // whitespace-only value marks a category without a first sub-level.
                if (check.trim().length() > 0)
                {
                    i = 2;
                } else
                {
                    i = 1;
                }
            } while (c.moveToNext());

            c.close();
        }
        return i;
    }

    /**
     * Returns true when the articles table has no rows, and also when the query throws, so an
     * unreadable table counts as empty and leads to a download.
     */
    public boolean checkdata()
    {
        boolean empty = true;
        try
        {
            SQLiteDatabase db = Main_ListView_DB;
            String query = "SELECT * FROM articles";
            Cursor cursor = db.rawQuery(query, null);
            if (cursor.moveToFirst())
                empty = false;
        } catch (Exception e)
        {

        }
        return empty;
    }

    /**
     * Rebuilds the whole list from the cache: categories in mainsort order, one per distinct main
     * title, then the more-apps rows from updatemoreList.
     */
    public void updateList()
    {
        try
        {
            // Rows can share a main title, so ordering by mainsort and keeping the first row per
            // title means the lowest-sorted row supplies each category's image, header and
            // description.
            Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles ORDER BY mainsort ASC", null);
            int maintitle = cursor.getColumnIndex("maintitle");
            int mainimage = cursor.getColumnIndex("mainimage");
            int mainsh = cursor.getColumnIndex("mainsh");
            int maindes = cursor.getColumnIndex("maindes");
            Main_ArrayList.clear();
            // This pass only clears the scratch lists, and only when the table has rows.
            if (cursor.moveToFirst())
            {
                do
                {
                    Main_Name.clear();
                    Main_Image.clear();
                    Main_SectionHeader.clear();
                    Main_Description.clear();
                } while (cursor.moveToNext());
            }
            if (cursor.moveToFirst())
            {
                do
                {
                    String main_title_bangla = cursor.getString(maintitle);
                    String main_image_bangla = cursor.getString(mainimage);
                    String main_sh_bangla = cursor.getString(mainsh);
                    String main_des_bangla = cursor.getString(maindes);
                    // Later rows with a title already seen add nothing.
                    if (!Main_Name.contains(main_title_bangla))
                    {
                        Main_Name.add(main_title_bangla);
                        Main_Image.add(main_image_bangla);
                        Main_SectionHeader.add(main_sh_bangla);
                        Main_Description.add(main_des_bangla);
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }

            for (int i = 0; i < Main_Name.size(); i++)
            {
                DataModel dataModel = new DataModel();
                dataModel.setMain_Title(Main_Name.get(i));
                dataModel.setMain_Image(Main_Image.get(i));
                dataModel.setSection_Header(Main_SectionHeader.get(i));
                dataModel.setDescription(Main_Description.get(i));
                // List state 1 marks a category row for the click handler.
                dataModel.setListState(1);
                Main_ArrayList.add(dataModel);
            }

            // Called inside the try, so an exception while reading categories skips the more-apps
            // rows as well.
            updatemoreList();
        } catch (Exception e)
        {

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * True when any network whose type name is WIFI or MOBILE (any case) is connected; other
     * network types do not count, and the result says nothing about whether the server can be
     * reached.
     */
    private boolean haveNetworkConnection()
    {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        // getAllNetworkInfo lists every network the system knows, connected or not, so the loop
        // checks each one's state.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo)
        {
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
     * Copies the cached message row into the fields. Every row is visited and the last one wins;
     * with no rows, or when reading fails, the fields keep their earlier values.
     * Message_Download_Task's onPostExecute calls it again after a refresh.
     */
    private void Update_Message_List()
    {
        try
        {
            Cursor cursor = Message_DB.rawQuery("SELECT * FROM tMessageDB", null);
            int developer_namecolom = cursor.getColumnIndex("developer_name");
            int welcome_messagecolom = cursor.getColumnIndex("welcome_message");
            int democolom = cursor.getColumnIndex("demo");
            int policeacc = cursor.getColumnIndex("PoliceAct");
            int policeact_link = cursor.getColumnIndex("PoliceAct_link");
            if (cursor.moveToFirst())
            {
                do
                {
                    String developer_name = cursor.getString(developer_namecolom);
                    String welcome_message = cursor.getString(welcome_messagecolom);
                    String demo = cursor.getString(democolom);
                    String Police = cursor.getString(policeacc);
                    String Police_link = cursor.getString(policeact_link);
                    // The download writes one row per details item, so with several items only the
                    // last one visited ends up in the fields.
                    Developer_Name = developer_name;
                    Welcome_Message = welcome_message;
                    Demo = demo;
                    PoliceAct = Police;
                    PoliceAct_link = Police_link;
                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e)
        {

        }
    }

    /**
     * Copies the cached promotion row into the fields, the last row winning; with no rows or a
     * failed read the fields keep their earlier values. Info_Download_Task's onPostExecute calls
     * it again after a refresh.
     */
    private void Update_Info_List()
    {
        try
        {
            Cursor cursor = Info_DB.rawQuery("SELECT * FROM InfoDB", null);
            int AppName = cursor.getColumnIndex("Ads_AppName");
            int AppLink = cursor.getColumnIndex("Ads_AppLink");
            int AppDes = cursor.getColumnIndex("Ads_AppDes");
            int Ads_Ads_Extra = cursor.getColumnIndex("Ads_Extra");
            int Ads_Ads_Extra1 = cursor.getColumnIndex("Extra1");
            int Ads_Ads_Extra2 = cursor.getColumnIndex("Extra2");
            int Ads_Ads_Extra3 = cursor.getColumnIndex("Extra3");
            int Ads_Ads_Extra4 = cursor.getColumnIndex("Extra4");
            int Ads_Ads_Extra5 = cursor.getColumnIndex("Extra5");
            int Ads_Ads_Extra6 = cursor.getColumnIndex("Extra6");
            int Ads_Ads_Extra7 = cursor.getColumnIndex("Extra7");
            int Ads_Ads_Extra8 = cursor.getColumnIndex("Extra8");
            int Ads_Ads_Extra9 = cursor.getColumnIndex("Extra9");
            int Ads_Ads_Extra10 = cursor.getColumnIndex("Extra10");
            if (cursor.moveToFirst())
            {
                do
                {
                    String AppName_STRING = cursor.getString(AppName);
                    String AppLink_STRING = cursor.getString(AppLink);
                    String AppDes_STRING = cursor.getString(AppDes);
                    String Ads_Extra = cursor.getString(Ads_Ads_Extra);
                    String Extra1 = cursor.getString(Ads_Ads_Extra1);
                    String Extra2 = cursor.getString(Ads_Ads_Extra2);
                    String Extra3 = cursor.getString(Ads_Ads_Extra3);
                    String Extra4 = cursor.getString(Ads_Ads_Extra4);
                    String Extra5 = cursor.getString(Ads_Ads_Extra5);
                    String Extra6 = cursor.getString(Ads_Ads_Extra6);
                    String Extra7 = cursor.getString(Ads_Ads_Extra7);
                    String Extra8 = cursor.getString(Ads_Ads_Extra8);
                    String Extra9 = cursor.getString(Ads_Ads_Extra9);
                    String Extra10 = cursor.getString(Ads_Ads_Extra10);


                    Ads_AppName = AppName_STRING;
                    Ads_AppLink = AppLink_STRING;
                    Ads_AppDes = AppDes_STRING;
                    // The locals above use the same names as the fields, so these assignments go
                    // through this.
                    this.Ads_Extra = Ads_Extra;
                    this.Extra1 = Extra1;
                    this.Extra2 = Extra2;
                    this.Extra3 = Extra3;
                    this.Extra4 = Extra4;
                    this.Extra5 = Extra5;
                    this.Extra6 = Extra6;
                    this.Extra7 = Extra7;
                    this.Extra8 = Extra8;
                    this.Extra9 = Extra9;
                    this.Extra10 = Extra10;


                } while (cursor.moveToNext());
                cursor.close();
            }
        } catch (Exception e)
        {

        }
    }


    /**
     * Refreshes tMessageDB in the background, then reloads the message fields on the main thread.
     * The reply must be a JSON object with an integer success and, when success is 1, a details
     * array whose items carry Developer_Name, Welcome_Message, Demo, PoliceAct and PoliceAct_link
     * strings.
     */
    public class Message_Download_Task extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url)
        {
            try
            {
                // Only the first URL argument is used.
                URL link = new URL(url[0]);
                HttpURLConnection connection = (HttpURLConnection) link.openConnection();
                // A POST whose body is one form-encoded admin parameter.
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                // getEncodedQuery yields the body text, admin= followed by the URL-encoded value.
                String query = builder.build().getEncodedQuery();
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                outputStream.close();
                connection.connect();
                Log.d("TAG", "Started");
                // For an HTTP error status getInputStream throws IOException, which ends in a null
                // result.
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                StringBuilder response = new StringBuilder();
                String line = "";
                // Lines are joined with no separator, which JSON parsing does not need.
                while ((line = reader.readLine()) != null)
                {
                    response.append(line);
                }
                String data = response.toString();
                Log.d("TAG", "Download completed");
                if (data != null)
                {
                    try
                    {
                        // One transaction each, so a reply that fails part way keeps the old rows.
                        Message_DB.beginTransaction();
                        JSONObject job = new JSONObject(data);
                        int success = job.getInt("success");
                        if (success == 1)
                        {
                            JSONArray Details = job.getJSONArray("details");

                            // The delete stands only if setTransactionSuccessful is reached below;
                            // otherwise endTransaction rolls it back.
                            Message_DB.execSQL("DELETE FROM tMessageDB");

                            // An empty details array returns before the transaction is marked
                            // successful, so the delete is rolled back and the previous rows stay.
                            if(Details.length() <1)
                            {
                                return data;
                            }
                            else
                            {
                                for (int i = 0; i < Details.length(); i++)
                                {
                                    JSONObject json_data = Details.getJSONObject(i);
                                    // getString throws JSONException for a missing key, which
                                    // rolls back the whole reply.
                                    String developer_name = json_data.getString("Developer_Name");
                                    String welcome_message = json_data.getString("Welcome_Message");
                                    String Demo = json_data.getString("Demo");
                                    String Police = json_data.getString("PoliceAct");
                                    String Police_link = json_data.getString("PoliceAct_link");
                                    //Save Json Data
                                    Log.d("TAG", "Json Read completed");
                                    Log.d("TAG", "Save started");
                                    // A statement is compiled for each item; the five bind indexes
                                    // follow the column order in the INSERT.
                                    SQLiteStatement stmt = Message_DB.compileStatement("INSERT INTO tMessageDB (developer_name,welcome_message,demo, PoliceAct, PoliceAct_link) VALUES (?,?,?,?,?)");
                                    stmt.bindString(1, developer_name);
                                    stmt.bindString(2, welcome_message);
                                    stmt.bindString(3, Demo);
                                    stmt.bindString(4, Police);
                                    stmt.bindString(5, Police_link);
                                    stmt.execute();
                                    Log.d("TAG", "Save completed");
                                }
                                // Marks the delete and all inserts to be committed together.
                                Message_DB.setTransactionSuccessful();
                            }
                        } else
                        {
                            return data;
                        }
                    } catch (JSONException e)
                    {

                    } finally
                    {
                        // endTransaction commits only when marked successful; every early return
                        // and exception passes through here, so those paths roll back.
                        Message_DB.endTransaction();
                    }
                }
                // Returns the raw reply whether or not it was saved; onPostExecute ignores the
                // value and simply rereads the table.
                return data;
            } catch (IOException e)
            {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Runs on the main thread, so the field updates cannot overlap with onCreate or the
            // click handlers.
            Update_Message_List();
        }
    }

    /**
     * Same request and transaction pattern as Message_Download_Task, for InfoDB. Each details item
     * must carry Ads_AppName, Ads_AppLink, Ads_AppDes, Ads_Extra and Extra1 to Extra10 as strings;
     * one missing key rolls back the whole reply.
     */
    public class Info_Download_Task extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url)
        {
            try
            {
                URL link = new URL(url[0]);
                HttpURLConnection connection = (HttpURLConnection) link.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                String query = builder.build().getEncodedQuery();
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                outputStream.close();
                connection.connect();
                Log.d("TAG", "Started");
                // ------------
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                StringBuilder response = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null)
                {
                    response.append(line);
                }
                String data = response.toString();
                Log.d("TAG", "Download completed");
                if (data != null)
                {
                    try
                    {
                        // One transaction each, so a reply that fails part way keeps the old rows.
                        Info_DB.beginTransaction();
                        JSONObject job = new JSONObject(data);
                        int success = job.getInt("success");
                        if (success == 1)
                        {
                            JSONArray info = job.getJSONArray("details");
                            Info_DB.execSQL("DELETE FROM InfoDB");
                            if(info.length() <1)
                            {
                                return data;
                            }
                            else
                            {
                                for (int i = 0; i < info.length(); i++)
                                {
                                    JSONObject json_data = info.getJSONObject(i);
                                    String ads_appname = json_data.getString("Ads_AppName");
                                    String ads_applink = json_data.getString("Ads_AppLink");
                                    String ads_appdes = json_data.getString("Ads_AppDes");
                                    String ads_category = json_data.getString("Ads_Extra");
                                    // The local names differ from the keys they read; binding
                                    // follows the INSERT column order, so Extra1 goes to index 5
                                    // and Extra10 to index 14.
                                    String ads_country = json_data.getString("Extra1");
                                    String ads_market = json_data.getString("Extra2");
                                    String ads_time = json_data.getString("Extra3");
                                    String ads_date = json_data.getString("Extra4");
                                    String ads_email = json_data.getString("Extra5");
                                    String ads_address = json_data.getString("Extra6");
                                    String ads_web = json_data.getString("Extra7");
                                    String  extra8 = json_data.getString("Extra8");
                                    String  extra9 = json_data.getString("Extra9");
                                    String  extra10 = json_data.getString("Extra10");
                                    //Save Json Data
                                    Log.d("TAG", "Json Read completed");
                                    Log.d("TAG", "Save started");
                                    SQLiteStatement stmt = Info_DB.compileStatement("INSERT INTO InfoDB (Ads_AppName, Ads_AppLink, Ads_AppDes, Ads_Extra, Extra1, Extra2, Extra3, Extra4, Extra5, Extra6, Extra7, Extra8, Extra9, Extra10) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                                    stmt.bindString(1, ads_appname);
                                    stmt.bindString(2, ads_applink);
                                    stmt.bindString(3, ads_appdes);
                                    stmt.bindString(4, ads_category);
                                    stmt.bindString(5, ads_country);
                                    stmt.bindString(6, ads_market);
                                    stmt.bindString(7, ads_time);
                                    stmt.bindString(8, ads_date);
                                    stmt.bindString(9, ads_email);
                                    stmt.bindString(10, ads_address);
                                    stmt.bindString(11, ads_web);
                                    stmt.bindString(12, extra8);
                                    stmt.bindString(13, extra9);
                                    stmt.bindString(14, extra10);
                                    stmt.execute();
                                    Log.d("TAG", "Save completed");
                                }
                                Info_DB.setTransactionSuccessful();
                            }
                        } else
                        {
                            return data;
                        }
                    } catch (JSONException e)
                    {
                        // A parse error returns here; the finally block still ends the transaction
                        // first and rolls back any delete.
                        return data;
                    } finally
                    {
                        Info_DB.endTransaction();
                    }
                }
                return data;
            } catch (IOException e)
            {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Rereads InfoDB into the fields whatever the outcome of the download.
            Update_Info_List();
        }
    }

    /**
     * Replaces the articles table with the server's full data set and then rebuilds the list. The
     * result is null after a network error, a parse error or a non-numeric sort field, and the raw
     * reply otherwise; only a non-null result shows the completion toast.
     */
    public class DownloadTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url)
        {
            try
            {
                URL link = new URL(url[0]);
                HttpURLConnection connection = (HttpURLConnection) link.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                String query = builder.build().getEncodedQuery();
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                outputStream.close();
                connection.connect();
                Log.d("TAG", "Started");
                // ------------
                InputStream inputStream = connection.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                BufferedReader reader = new BufferedReader(new InputStreamReader(bis));
                StringBuilder response = new StringBuilder();
                String line = "";
                while ((line = reader.readLine()) != null)
                {
                    response.append(line);
                }
                String data = response.toString();
                Log.d("TAG", "Download completed");
                if (data != null)
                {
                    try
                    {
                        // One transaction each, so a reply that fails part way keeps the old rows.
                        Main_ListView_DB.beginTransaction();
                        JSONObject job = new JSONObject(data);
                        int success = job.getInt("success");
                        if (success == 1)
                        {
                            JSONArray Details = job.getJSONArray("details");

                            // Old rows are deleted inside the transaction; if anything fails
                            // before setTransactionSuccessful, endTransaction restores them.
                            Main_ListView_DB.execSQL("DELETE FROM articles");

                            // An empty details array replaces nothing: the delete is rolled back
                            // and the reply is returned, so the completion toast still appears.
                            if(Details.length() <1)
                            {
                                return data;
                            }
                            else
                            {

                                for (int i = 0; i < Details.length(); i++)
                                {
                                    JSONObject json_data = Details.getJSONObject(i);
                                    // Every key must be present; getString throws JSONException
                                    // for a missing one, which discards the whole reply.
                                    String maintitle = json_data.getString("Maintitle");
                                    String maintitlebd = json_data.getString("MaintitleBangla");
                                    String mainshbd = json_data.getString("Mainshbangla");
                                    String subonetitle = json_data.getString("Subonetitle");
                                    String subonetitlebd = json_data.getString("SubonetitleBangla");
                                    String suboneshbd = json_data.getString("Suboneshbangla");
                                    String subonesh = json_data.getString("Subonesh");
                                    String subtwotitle = json_data.getString("Subtwotitle");
                                    String subtwotitlebd = json_data.getString("SubtwotitleBangla");
                                    String subtwoshbd = json_data.getString("Subtwoshbangla");
                                    String subtwosh = json_data.getString("Subtwosh");
                                    String subthreetitle = json_data.getString("Subthreetitle");
                                    String subthreeimage = json_data.getString("Subthreeimage");
                                    String subthreesh = json_data.getString("Subthreesh");


                                    String subthreetitlebd = json_data.getString("Subthreetitlebangla");
                                    String subthreeshbd = json_data.getString("Subthreeshbangla");
                                    String subfourtitle = json_data.getString("Subfourtitle");
                                    String subfourimage = json_data.getString("Subfourimage");
                                    String subfoursh = json_data.getString("Subfoursh");
                                    String subfourtitlebd = json_data.getString("Subfourtitlebangla");
                                    String subfourshbd = json_data.getString("Subfourshbangla");
                                    String subfivetitle = json_data.getString("Subfivetitle");
                                    String subfiveimage = json_data.getString("Subfiveimage");
                                    String subfivesh = json_data.getString("Subfivesh");
                                    String subfivetitlebd = json_data.getString("Subfivetitlebangla");
                                    String subfiveshbd = json_data.getString("Subfiveshbangla");
                                    String sectionheader = json_data.getString("Sectionheader");
                                    String name = json_data.getString("Name");
                                    String mobone = json_data.getString("Mobone");
                                    String telephone = json_data.getString("Telephone");
                                    String fax = json_data.getString("Fax");
                                    String email = json_data.getString("Email");
                                    String mainimage = json_data.getString("Mainimage");
                                    String suboneimage = json_data.getString("Suboneimage");
                                    String subtwoimage = json_data.getString("Subtwoimage");
                                    String finalimage = json_data.getString("Finalimage");
                                    String mainsh = json_data.getString("Mainsh");
                                    String namebd = json_data.getString("Namebangla");
                                    String sectionheaderbd = json_data.getString("Sectionheaderbangla");
                                    String maindes = json_data.getString("Maindescription");
                                    String onedes = json_data.getString("Subonedescription");
                                    String twodes = json_data.getString("Subtwodescription");
                                    String threedes = json_data.getString("Subthreedescription");
                                    String fourdes = json_data.getString("Subfourdescription");
                                    String fivedes = json_data.getString("Subfivedescription");
                                    String finaldes = json_data.getString("FinalDescription");

                                    String mainid_manual = json_data.getString("Mainidmanual");
                                    String onesort = json_data.getString("Suboneidmanual");
                                    String twosort = json_data.getString("Subtwoidmanual");
                                    String threesort = json_data.getString("Subthreeidmanual");
                                    String foursort = json_data.getString("Subfouridmanual");
                                    String fivesort = json_data.getString("Subfiveidmanual");

                                    // The six manual ids arrive as strings and are parsed here;
                                    // for example "3" becomes 3 in mainsort, which updateList
                                    // orders by. Non-numeric text throws NumberFormatException,
                                    // caught below.
                                    final Long long_mainid_manual = Long.valueOf(mainid_manual);
                                    final Long long_onesort = Long.valueOf(onesort);
                                    final Long long_twosort = Long.valueOf(twosort);
                                    final Long long_threesort = Long.valueOf(threesort);
                                    final Long long_foursort = Long.valueOf(foursort);
                                    final Long long_fivesort = Long.valueOf(fivesort);


                                    //Save Json Data
                                    Log.d("TAG", "Json Read completed");
                                    Log.d("TAG", "Save started");
                                    // The 52 placeholders match the 52 listed columns; id is left
                                    // out so SQLite assigns it.
                                    SQLiteStatement stmt = Main_ListView_DB.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle," +
                                            "subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage," +
                                            "mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage," +
                                            "subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh," +
                                            "onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt," +
                                            "fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes)" +
                                            " VALUES (?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?,?,?,?," +
                                            "?,?)");

                                    // Bind indexes must stay in step with the column list: 1 to 25
                                    // are the text and image columns, 26 to 31 the sort numbers,
                                    // 32 to 45 values from the Bangla keys, and 46 to 52 the
                                    // descriptions. Index 45 fills finalbdsh with the
                                    // Sectionheaderbangla value.
                                    stmt.bindString(1, maintitle);
                                    stmt.bindString(2, subonetitle);
                                    stmt.bindString(3, subtwotitle);
                                    stmt.bindString(4, subonesh);
                                    stmt.bindString(5, subtwosh);
                                    stmt.bindString(6, sectionheader);
                                    stmt.bindString(7, name);
                                    stmt.bindString(8, mobone);
                                    stmt.bindString(9, telephone);
                                    stmt.bindString(10, email);
                                    stmt.bindString(11, fax);
                                    stmt.bindString(12, mainimage);
                                    stmt.bindString(13, suboneimage);
                                    stmt.bindString(14, subtwoimage);
                                    stmt.bindString(15, finalimage);
                                    stmt.bindString(16, mainsh);
                                    stmt.bindString(17, subthreetitle);
                                    stmt.bindString(18, subthreeimage);
                                    stmt.bindString(19, subthreesh);
                                    stmt.bindString(20, subfourtitle);
                                    stmt.bindString(21, subfourimage);
                                    stmt.bindString(22, subfoursh);
                                    stmt.bindString(23, subfivetitle);
                                    stmt.bindString(24, subfiveimage);
                                    stmt.bindString(25, subfivesh);
                                    stmt.bindLong(26, long_mainid_manual);
                                    stmt.bindLong(27, long_onesort);
                                    stmt.bindLong(28, long_twosort);
                                    stmt.bindLong(29, long_threesort);
                                    stmt.bindLong(30, long_foursort);
                                    stmt.bindLong(31, long_fivesort);
                                    stmt.bindString(32, maintitlebd);
                                    stmt.bindString(33, mainshbd);
                                    stmt.bindString(34, subonetitlebd);
                                    stmt.bindString(35, suboneshbd);
                                    stmt.bindString(36, subtwotitlebd);
                                    stmt.bindString(37, subtwoshbd);
                                    stmt.bindString(38, subthreetitlebd);
                                    stmt.bindString(39, subthreeshbd);
                                    stmt.bindString(40, subfourtitlebd);
                                    stmt.bindString(41, subfourshbd);
                                    stmt.bindString(42, subfivetitlebd);
                                    stmt.bindString(43, subfiveshbd);
                                    stmt.bindString(44, namebd);
                                    stmt.bindString(45, sectionheaderbd);
                                    stmt.bindString(46, maindes);
                                    stmt.bindString(47, onedes);
                                    stmt.bindString(48, twodes);
                                    stmt.bindString(49, threedes);
                                    stmt.bindString(50, fourdes);
                                    stmt.bindString(51, fivedes);
                                    stmt.bindString(52, finaldes);

                                    stmt.execute();
                                    Log.d("TAG", "Save completed");
                                }
                                Main_ListView_DB.setTransactionSuccessful();
                            }
                        } else
                        {
                            return data;
                        }
                    } catch (JSONException | NumberFormatException e)
                    {
                        // A null result suppresses the completion toast; the finally block rolls
                        // the table back first.
                        return null;
                    } finally
                    {
                        Main_ListView_DB.endTransaction();
                    }
                }
                return data;
            } catch (IOException e)
            {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // Rebuilds the list on the main thread whatever the outcome, then closes the dialog
            // that the caller put in progressDialog.
            updateList();
            progressDialog.dismiss();
            // A non-null result also covers replies with success other than 1 or an empty details
            // array, where nothing was replaced.
            if (result != null) Toast.makeText(Listview_Main.this, "Update Completed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Inflates the search menu and filters the category list as the user types.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {


            @Override
            public boolean onQueryTextSubmit(String arg0)
            {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String txt)
            {
                Main_Name.clear();
                Main_Image.clear();
                Main_ArrayList.clear();
                // The typed text is bound as a parameter and wrapped in %, so it matches anywhere
                // in the main title or main description, with ASCII case ignored; % and _ typed by
                // the user act as LIKE wildcards. Typing act returns rows whose title or
                // description contains act in any position.
                Cursor cursor = Main_ListView_DB.rawQuery(
                        "SELECT * FROM articles WHERE maintitle LIKE ? OR maindes LIKE ?",
                        new String[]{"%" + txt + "%", "%" + txt + "%"});
                int maintitle = cursor.getColumnIndex("maintitle");
                int mainimage = cursor.getColumnIndex("mainimage");
                int mainsh = cursor.getColumnIndex("mainsh");
                int maindes = cursor.getColumnIndex("maindes");
                // As in updateList, this pass only clears the lists, and only when something
                // matched; with no match Main_ArrayList was already cleared above, so the list
                // shows nothing.
                if (cursor.moveToFirst())
                {
                    do
                    {
                        Main_Name.clear();
                        Main_Image.clear();
                        Main_SectionHeader.clear();
                        Main_Description.clear();
                        Main_ArrayList.clear();
                    } while (cursor.moveToNext());
                }
                if (cursor.moveToFirst())
                {
                    do
                    {
                        String title_bangla = cursor.getString(maintitle);
                        String image_bangla = cursor.getString(mainimage);
                        String sh_bangla = cursor.getString(mainsh);
                        String des = cursor.getString(maindes);
                        if (!Main_Name.contains(title_bangla))
                        {
                            Main_Name.add(title_bangla);
                            Main_Image.add(image_bangla);
                            Main_SectionHeader.add(sh_bangla);
                            Main_Description.add(des);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();

                }
                // Search results hold category rows only; the more-apps rows come back when the
                // text is cleared.
                for (int i = 0; i < Main_Name.size(); i++)
                {
                    DataModel dataModel = new DataModel();
                    dataModel.setMain_Title(Main_Name.get(i));
                    dataModel.setMain_Image(Main_Image.get(i));
                    dataModel.setSection_Header(Main_SectionHeader.get(i));
                    dataModel.setDescription(Main_Description.get(i));
                    dataModel.setListState(1);
                    Main_ArrayList.add(dataModel);
                }
                adapter.notifyDataSetChanged();

                // Clearing the text restores the full list, more-apps rows included, and hides the
                // keyboard.
                if (txt.length() == 0)
                {
                    Main_ArrayList.clear();
                    updateList();
                    hideKeyboard(Listview_Main.this);
                }
                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });

        return true;
    }

    /**
     * The download action runs the same refresh as the drawer's Database Update item; all items
     * then go on to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.download)
        {
            if (haveNetworkConnection())
            {
                DownloadTask task = new DownloadTask();
                try
                {
                    task.execute("https://app-data.example/AndroidApps/law_police_act.php");
                } catch (Exception e)
                {

                }
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.icon);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                Thread background_thread = new Thread(new Runnable()
                {
                    Handler handle = new Handler()
                    {
                        @Override
                        public void handleMessage(Message msg)
                        {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                    @Override
                    public void run()
                    {
                        try
                        {
                            while (progressDialog.getProgress() < progressDialog.getMax())
                            {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                // This copy dismisses when the progress equals the maximum and
                                // shows Database Updated; the other copies test for greater than
                                // and show a different message.
                                if (progressDialog.getProgress() == progressDialog.getMax())
                                {
                                    progressDialog.dismiss();
                                    Toast.makeText(Listview_Main.this, "Database Updated", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e)
                        {

                        }
                    }
                });
                background_thread.start();
            } else
            {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Up in the toolbar just closes this screen.
     */
    @Override
    public boolean onSupportNavigateUp()
    {
        finish();
        return true;
    }

    /**
     * Hides the soft keyboard for whichever view has focus in the given activity; does nothing
     * when no view has focus, and any exception is only printed.
     */
    public static void hideKeyboard(Activity activity)
    {
        try
        {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null)
            {
                inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //Google ADS ---
    private void requestNewInterstitial()
    {
        // Loads an AdMob interstitial into mInterstitialAd and keeps one loading: after a
        // dismissal, a failure to show or any load failure, a new request starts at once, with no
        // delay or limit.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback()
        {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd)
            {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback()
                {
                    @Override
                    public void onAdDismissedFullScreenContent()
                    {
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError)
                    {
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdShowedFullScreenContent()
                    {
                        // Cleared once the ad is on screen, so later counted taps fall through to
                        // the Facebook and ironSource checks until a new ad loads.
                        mInterstitialAd = null;

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                requestNewInterstitial();
            }
        });
    }

    /**
     * Shows the waiting AdMob interstitial; the click handler calls it only when mInterstitialAd
     * is non-null.
     */
    public void ShowADMOBInterstitialAD()
    {
        mInterstitialAd.show(Listview_Main.this);
    }

    /**
     * The banner is paused before the activity pauses and resumed after it resumes, so it does not
     * refresh while the screen is hidden.
     */
    @Override
    public void onPause()
    {
        if (mAdView != null)
        {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mAdView != null)
        {
            mAdView.resume();
        }
    }

    /**
     * Releases the AdMob banner before the activity is destroyed.
     */
    @Override
    public void onDestroy()
    {
        if (mAdView != null)
        {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * First step of the banner fallback order.
     */
    private void LoadAdmobBannerAds()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                mAdView.setVisibility(View.VISIBLE);
                // A loaded AdMob banner hides the Facebook and ironSource containers.
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);
                // Only an AdMob load failure starts the Facebook banner.
                LoadFacebookBannerAds();
            }
        });
    }

    //FB Ads ---
    private void LoadFacebookBannerAds()
    {
        // Initializes the Audience Network SDK and adds a new banner view to adContainer on each
        // call; an error passes on to ironSource, and a load shows only this container.
        AudienceNetworkAds.initialize(this);
        FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FBadView);
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener()
        {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError)
            {
                // Ad error callback
                LoadIronSourceBanner();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);

            }

            @Override
            public void onAdClicked(Ad ad)
            {

            }

            @Override
            public void onLoggingImpression(Ad ad)
            {

            }

        };
        // The listener goes in through the load config and applies to this load.
        AdView.AdViewLoadConfig adViewLoadConfig = FBadView.buildLoadAdConfig().withAdListener(listener).build();
        FBadView.loadAd(adViewLoadConfig);
    }
    //Iron Source ---
    private void LoadIronSourceBanner()
    {
        // Last banner step: the banner is inserted at the top of bannerContainer and loaded for
        // the DefaultBanner placement; a load shows only this container.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout mISAdView = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(mISAdView, 0, layoutParams);
        IronSource.loadBanner(mISAdView, "DefaultBanner");
        mISAdView.setBannerListener(new BannerListener()
        {
            @Override
            public void onBannerAdLoaded()
            {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onBannerAdLoadFailed(IronSourceError ironSourceError)
            {
                // On failure the empty banner layout is taken out of the container, leaving no
                // banner.
                bannerContainer.removeView(mISAdView);
            }

            @Override
            public void onBannerAdClicked()
            {

            }

            @Override
            public void onBannerAdScreenPresented()
            {

            }

            @Override
            public void onBannerAdScreenDismissed()
            {

            }

            @Override
            public void onBannerAdLeftApplication()
            {

            }
        });
    }

    /**
     * Creates the Facebook interstitial with its listener passed in the load config; the list
     * click handler checks isAdLoaded before showing it.
     */
    public void LoadFacebookInterstitialAds()
    {
        FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
        InterstitialAdListener listener = new InterstitialAdListener()
        {
            @Override
            public void onInterstitialDisplayed(Ad ad)
            {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad)
            {
                // Reloading right after a dismissal keeps a Facebook ad ready for the next counted
                // tap.
                FBinterstitialAd.loadAd();
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError)
            {
                // Ad error callback
                FBinterstitialAd.loadAd();
            }

            @Override
            public void onAdLoaded(Ad ad)
            {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad)
            {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad)
            {
                // Ad impression logged callback
            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = FBinterstitialAd.buildLoadAdConfig().withAdListener(listener).build();
        FBinterstitialAd.loadAd(loadAdConfig);
    }
    //IS_Interstitial ---
    public void LoadIronSourceInterstitialAds()
    {
        // Initializes ironSource, sets a metadata flag and starts loading an interstitial; the
        // listener reloads after a failed load and after each close, so isInterstitialReady
        // follows the latest attempt.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener()
        {
            @Override
            public void onInterstitialAdReady()
            {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError)
            {
                // Retries at once after a failed load.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened()
            {

            }

            @Override
            public void onInterstitialAdClosed()
            {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdShowSucceeded()
            {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError)
            {
            }

            @Override
            public void onInterstitialAdClicked()
            {
            }
        });
    }

    //Google Exit Native ---
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView)
    {
        // Connects every asset view of the native layout before filling them, so the SDK knows
        // them when setNativeAd is called.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // The media view receives the ad's content but is always hidden.
        adView.getMediaView().setVisibility(View.GONE);


        // Optional assets are checked for null before use.
        if (nativeAd.getBody() == null)
        {
            // Body and advertiser are shown only when present. Call to action, price, store and
            // rating receive their values but stay hidden in both branches, and the icon view is
            // visible in both.
            adView.getBodyView().setVisibility(View.GONE);
        } else
        {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null)
        {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else
        {
            adView.getCallToActionView().setVisibility(View.GONE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null)
        {
            adView.getIconView().setVisibility(View.VISIBLE);
        } else
        {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null)
        {
            adView.getPriceView().setVisibility(View.GONE);
        } else
        {
            adView.getPriceView().setVisibility(View.GONE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null)
        {
            adView.getStoreView().setVisibility(View.GONE);
        } else
        {
            adView.getStoreView().setVisibility(View.GONE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null)
        {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else
        {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() == null)
        {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else
        {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Video callbacks are attached only when the ad has video; the end callback only calls the
        // default.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent())
        {
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks()
                    {
                        @Override
                        public void onVideoEnd()
                        {
                            super.onVideoEnd();
                        }
                    });
        }

    }

    /**
     * Loads a native ad into the fl_adplaceholder frame, replacing anything already shown there; a
     * failed load is ignored and leaves the frame as it was.
     */
    private void refreshAd()
    {
        AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener()
                {
                    private Object nativeAd;

                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd)
                    {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        boolean isDestroyed = false;
                        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1); older devices rely
                        // on the finishing and configuration checks alone.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                        {
                            isDestroyed = isDestroyed();
                        }
                        // An ad that arrives after the screen is gone, closing or being recreated
                        // is destroyed instead of shown.
                        if (isDestroyed || isFinishing() || isChangingConfigurations())
                        {
                            nativeAd.destroy();
                            return;
                        }
                        if (this.nativeAd != null)
                        {
                            nativeAd.destroy();
                        }
                        this.nativeAd = nativeAd;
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

        // The muted setting comes from the checkbox at the time of the request.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(startVideoAdsMuted.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new AdListener()
                                {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError)
                                    {

                                    }
                                })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Exit confirmation for Back and the Exit drawer item. Yes finishes the screen; Rate opens
     * this app's store page and leaves the dialog open; No releases the current native ad,
     * requests a new one for the next dialog and closes this one.
     */
    private void ExitDialogWithAds()
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        View subView = inflater.inflate(R.layout.dialog_exit, null, false);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(subView);
        final AlertDialog alertDialog = dialogBuilder.create();

        final TemplateView template = subView.findViewById(R.id.my_template);

        // Hidden by default so no empty ad frame appears when no native ad has loaded yet.
        template.setVisibility(View.GONE);
        if (mNativeAd != null)
        {
            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

            template.setStyles(styles);
            template.setVisibility(View.VISIBLE);
            template.setNativeAd(mNativeAd);
        }
        alertDialog.show();
        // Not cancelable, so the dialog closes only through its buttons.
        alertDialog.setCancelable(false);

        TextView ExitConfirm = (TextView) subView.findViewById(R.id.ExitConfirm);

        Button BtnYes = (Button) subView.findViewById(R.id.BtnYes);
        BtnYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        Button BtnRate = (Button) subView.findViewById(R.id.BtnRate);
        BtnRate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getApplication().getPackageName())));
                } catch (android.content.ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
                }
            }
        });
        Button BtnNo = (Button) subView.findViewById(R.id.BtnNo);
        BtnNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mNativeAd != null)
                {
                    // mNativeAd keeps pointing at the released ad until loadNativeAd's callback
                    // replaces it.
                    mNativeAd.destroy();
                }
                loadNativeAd();
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Requests the exit dialog's native ad with the application context and stores it in
     * mNativeAd; an ad that arrives after the activity is destroyed is released instead. Called
     * after the SDK initializes and after each No in the exit dialog.
     */
    private void loadNativeAd()
    {
        AdLoader.Builder builder =
                new AdLoader.Builder(getApplication(), "YOUR_ADMOB_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener()
                {
                    // OnLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd)
                    {
                        Log.d(TAG, "Native Ad Loaded");

                        if (isDestroyed())
                        {
                            nativeAd.destroy();
                            Log.d(TAG, "Native Ad Destroyed");
                            return;
                        }
                        mNativeAd = nativeAd;
                    }
                });

        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener()
                        {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError)
                            {
                                Log.d(TAG, "Native Ad Failed To Load");
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder().build())
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
