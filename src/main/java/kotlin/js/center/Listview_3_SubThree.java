/*
 * Shows the third level of a nested article catalogue kept in a local SQLite table, followed by a
 * block of other apps, and sends each tap to the right next screen. onCreate reads the chosen
 * main, sub-one and sub-two titles and a language flag from the launching intent. updateList or
 * updateListbd then fills Main_ArrayList from the articles table, and updatemoreList appends rows
 * from the moreapps table before the adapter is notified. A tap on an article row asks checkSubTwo
 * or checkSubTwobd whether a fourth level exists and opens the deeper list or the final screen,
 * but every Click_Count taps an interstitial is shown instead when one is ready; a tap on an app
 * row launches or looks up that package. The search box refilters the same table, and the download
 * menu item runs DownloadTask, which replaces the whole articles table from a server reply and
 * reloads the list, while banner, interstitial and native ads load from three networks with
 * fallbacks.
 */
package kotlin.js.center;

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
import android.support.design.widget.Main_Listview_Adapter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields shared by the callbacks: the three parent titles and the language
 * flag, fixed in onCreate; the list model and its parallel scratch lists, rebuilt on each load or
 * search; and the ad objects, replaced as their loaders call back.
 */
public class Listview_3_SubThree extends AppCompatActivity{
    ListView listView;
    /**
     * Main_ListView_DB holds the articles table, which every query here reads and DownloadTask
     * rewrites; MoreApps_DB holds the moreapps table, read only by updatemoreList.
     */
    SQLiteDatabase Main_ListView_DB,MoreApps_DB;
    /**
     * Backing list of the adapter. Its order is the display order, and the position in the click
     * callback indexes into it, so any change to it must be followed by notifyDataSetChanged.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<>();
    /**
     * The three parent titles are the WHERE values of every articles query, matched against
     * English or Bangla columns depending on type, and are passed on unchanged to the next screen.
     */
    String Main_Listview,SubOne_Listview,SubTwo_Listview,Welcome_Message;
    /**
     * type is compared case-insensitively with Bangla to choose the Bangla columns; any other
     * value, including the empty initial one, selects the English columns.
     */
    String type="",Developer_Name;
    Main_Listview_Adapter adapter;
    /**
     * Result of the last checkSubTwo or checkSubTwobd call: 0 when the title matched no row, 1
     * when it has no fourth level, 2 when it has one.
     */
    int flag;
    ProgressDialog progressDialog;
    /**
     * Parallel scratch lists filled while scanning a cursor. Index i of each list belongs to the
     * same distinct title, and the lists are turned into DataModel rows only after the scan.
     */
    ArrayList<String> Main_SectionHeader = new ArrayList<>();
    ArrayList<String> Main_Image = new ArrayList<>();
    ArrayList<String> Main_Name = new ArrayList<>();
    ArrayList<String> Main_Description = new ArrayList<>();
    /**
     * Parallel lists for the moreapps rows, indexed together like the Main_ lists; the link list
     * supplies the package name that app rows store in their name field.
     */
    ArrayList<String> MoreApps_Image = new ArrayList<>();
    ArrayList<String> MoreApps_Name = new ArrayList<>();
    ArrayList<String> MoreApps_Description = new ArrayList<>();
    ArrayList<String> MoreApps_Link = new ArrayList<>();
    com.google.android.gms.ads.AdView mAdView;
    LinearLayout adContainer,bannerContainer;
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Counts taps on article rows that lead somewhere; when it reaches Click_Count it is reset to
     * 0 and that tap becomes the interstitial slot.
     */
    public int click=0;
    String Demo;
    /**
     * Read only once, in refreshAd, to decide whether native video ads start muted.
     */
    private CheckBox startVideoAdsMuted;
    int Click_Count;
    private NativeAd nativeAd;
    private AdView FBadView;
    private InterstitialAd FBinterstitialAd;
    private final String TAG = Listview_3_SubThree.class.getSimpleName();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_listview);

        Intent in = getIntent();
        // Developer_Name decides the store target of the floating button and of app rows that are
        // not installed; a blank value switches both to their fallback behaviour.
        Developer_Name = in.getStringExtra("Developer_Name");
        Intent extras = getIntent();
        Main_Listview = extras.getStringExtra("Main Type");
        SubOne_Listview = extras.getStringExtra("Subone Type");
        SubTwo_Listview = extras.getStringExtra("Subtwo Type");
        // These four extras describe the path chosen on earlier screens and are forwarded,
        // together with the tapped title, so each deeper screen knows the full path.
        type = extras.getStringExtra("Type");

        // Setup the Toolbar
        ActionBar actionBar = getSupportActionBar();
        // The sub-two title is parsed as HTML so that markup in stored titles renders instead of
        // showing as tags.
        actionBar.setTitle(Html.fromHtml(SubTwo_Listview));
        actionBar.setDisplayHomeAsUpEnabled(true);

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank developer name opens a store search for that publisher; otherwise
                // this app's own store page opens. Each branch tries the store app scheme first
                // and falls back to the web store page when no activity handles that scheme.
                if (Developer_Name.trim().length() > 0){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
                    }
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            }
        });

        // Admob
        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        // The three banner holders are looked up before any banner load starts, because each
        // network's success callback sets the visibility of all three.
        adContainer = (LinearLayout) findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout) findViewById(R.id.IS_BannerAds);
        // All three interstitial networks are loaded at once so that whichever is ready can be
        // shown on a later tap, while banners try the networks one after another.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        // The checkbox must be found before refreshAd runs, since refreshAd reads its checked
        // state when building the video options.
        startVideoAdsMuted = findViewById(R.id.cb_start_muted);
        refreshAd();

        //Open the databases and attach the list adapter
        listView = (ListView) findViewById(R.id.Main_ListView);
        // Opened, or created empty, before the adapter is bound and before the final updateList
        // call that queries it.
        Main_ListView_DB = openOrCreateDatabase("Articles",MODE_PRIVATE,null);
        // The adapter keeps a reference to Main_ArrayList; later loads change that list in place
        // and notify, and never replace it.
        adapter = new Main_Listview_Adapter(this,R.layout.main_listview_entry_items,Main_ArrayList);
        listView.setAdapter(adapter);

        // MoreApps_DB must be open before the first updateList call at the end of onCreate,
        // because updateList ends by calling updatemoreList.
        MoreApps_DB = openOrCreateDatabase("MoreApps",MODE_PRIVATE,null);

        //Listener for next listview
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // ListState 1 marks article rows built from the articles table. Rows with any
                // other state come from updatemoreList and carry a package name in getName.
                if (Main_ArrayList.get(position).getListState()==1) {
                    if (type.equalsIgnoreCase("Bangla")){
                        // When the title matches no row the result is 0, so neither branch below
                        // runs and the tap does nothing.
                        flag = checkSubTwobd(Main_ArrayList.get(position).getMain_Title());
                    }else {
                        flag = checkSubTwo(Main_ArrayList.get(position).getMain_Title());
                    }

                    if (flag==1){
                        // Click_Count is re-read from a string resource on every tap and parsed as
                        // an integer. With a value of 3, taps one and two navigate directly; the
                        // third resets click to 0 and shows an interstitial if any network has one
                        // ready, and only when none is ready does it navigate. When an ad is
                        // shown, that tap opens nothing.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click = click + 1;
                        if (click == Click_Count) {
                            click = 0;
                            // Networks are tried in a fixed order: AdMob when a loaded ad is held,
                            // then Facebook if its ad is loaded, then IronSource if it reports
                            // ready.
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            }else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            }else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            }else {
                                Toast.makeText(getApplicationContext(), Html.fromHtml(Main_ArrayList.get(position).getMain_Title()), Toast.LENGTH_SHORT).show();
                                // With no fourth level the next screen is Listview_Final. The
                                // fourth and fifth levels are passed as empty strings, so that
                                // screen sees a path ending at level three.
                                Intent in = new Intent(Listview_3_SubThree.this, Listview_Final.class);
                                in.putExtra("Main Type", Main_Listview);
                                in.putExtra("Subone Type", SubOne_Listview);
                                in.putExtra("Subtwo Type", SubTwo_Listview);
                                in.putExtra("Subthree Type", Main_ArrayList.get(position).getMain_Title());
                                in.putExtra("Subfour Type", "");
                                in.putExtra("Subfive Type", "");
                                in.putExtra("Developer_Name",Developer_Name);
                                // The language extra is passed on as exactly Bangla or English,
                                // whatever case was received.
                                if (type.equalsIgnoreCase("Bangla")) {
                                    in.putExtra("Type", "Bangla");
                                } else {
                                    in.putExtra("Type", "English");
                                }
                                startActivity(in);
                            }
                        }else {
                            Toast.makeText(getApplicationContext(), Html.fromHtml(Main_ArrayList.get(position).getMain_Title()), Toast.LENGTH_SHORT).show();
                            Intent in = new Intent(Listview_3_SubThree.this, Listview_Final.class);
                            in.putExtra("Main Type", Main_Listview);
                            in.putExtra("Subone Type", SubOne_Listview);
                            in.putExtra("Subtwo Type", SubTwo_Listview);
                            in.putExtra("Subthree Type", Main_ArrayList.get(position).getMain_Title());
                            in.putExtra("Subfour Type", "");
                            in.putExtra("Subfive Type", "");
                            in.putExtra("Developer_Name",Developer_Name);
                            if (type.equalsIgnoreCase("Bangla")) {
                                in.putExtra("Type", "Bangla");
                            } else {
                                in.putExtra("Type", "English");
                            }
                            startActivity(in);
                        }

                    }else if (flag==2) {
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click = click + 1;
                        if (click == Click_Count) {
                            click = 0;
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            }else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            }else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            }else {
                                Toast.makeText(Listview_3_SubThree.this, Html.fromHtml(Main_ArrayList.get(position).getMain_Title()), Toast.LENGTH_SHORT).show();
                                // With a fourth level the next screen is Listview_4_SubFour, which
                                // receives only the path down to the tapped title.
                                Intent in = new Intent(Listview_3_SubThree.this, Listview_4_SubFour.class);
                                in.putExtra("Main Type", Main_Listview);
                                in.putExtra("Subone Type", SubOne_Listview);
                                in.putExtra("Subtwo Type", SubTwo_Listview);
                                in.putExtra("Subthree Type", Main_ArrayList.get(position).getMain_Title());
                                in.putExtra("Developer_Name",Developer_Name);
                                if (type.equalsIgnoreCase("Bangla")) {
                                    in.putExtra("Type", "Bangla");
                                } else {
                                    in.putExtra("Type", "English");
                                }
                                startActivity(in);
                            }
                        }else {
                            Toast.makeText(Listview_3_SubThree.this, Html.fromHtml(Main_ArrayList.get(position).getMain_Title()), Toast.LENGTH_SHORT).show();
                            Intent in = new Intent(Listview_3_SubThree.this, Listview_4_SubFour.class);
                            in.putExtra("Main Type", Main_Listview);
                            in.putExtra("Subone Type", SubOne_Listview);
                            in.putExtra("Subtwo Type", SubTwo_Listview);
                            in.putExtra("Subthree Type", Main_ArrayList.get(position).getMain_Title());
                            in.putExtra("Developer_Name",Developer_Name);
                            if (type.equalsIgnoreCase("Bangla")) {
                                in.putExtra("Type", "Bangla");
                            } else {
                                in.putExtra("Type", "English");
                            }
                            startActivity(in);
                        }
                    }
                }else {
                    // For app rows getName holds the link field from moreapps, used here as a
                    // package name.
                    String Url = Main_ArrayList.get(position).getName();
                    PackageManager manager = getPackageManager();
                    try {
                        // getLaunchIntentForPackage returns null when the package is not installed
                        // or has no launcher activity; throwing NameNotFoundException sends that
                        // case into the same store fallback as a lookup failure.
                        Intent i = manager.getLaunchIntentForPackage(Url);
                        if (i == null) {
                            throw new PackageManager.NameNotFoundException();
                        }
                        i.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(i);
                    } catch (PackageManager.NameNotFoundException e) {
                        // With a blank Developer_Name the store page is not opened and only the
                        // Download_Apps message appears.
                        if (Developer_Name.trim().length() > 0) {
                            Toast.makeText(getApplicationContext(),Main_ArrayList.get(position).getMain_Title(), Toast.LENGTH_SHORT).show();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Url)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Url)));
                            }
                        } else {
                            Toast downloadapps = Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG);
                            downloadapps.show();
                        }
                    }
                }
            }
        });

        //Determine bangla or english click
        if (type.equalsIgnoreCase("Bangla")) {
            // First fill of the list; the language flag picks which column set is queried.
            updateListbd();
        } else {
            updateList();
        }

    }

    /**
     * Appends one row per distinct app name from moreapps, in manualid order, after whatever
     * Main_ArrayList already holds. It never clears Main_ArrayList, so callers clear it first. A
     * duplicate name keeps the image, link and description of its first row. Any exception, such
     * as a missing table, is swallowed, and the adapter is still notified with whatever was
     * appended.
     */
    public void updatemoreList(){
        try {
            Cursor C = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC",null);
            int NameIndex = C.getColumnIndex("name");
            int ImageIndex = C.getColumnIndex("image");
            int DesIndex = C.getColumnIndex("des");
            int LinkIndex = C.getColumnIndex("link");
            if (C.moveToFirst()){
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();
                do{
                    String MoreAppsName = C.getString(NameIndex);
                    String MoreAppsImage = C.getString(ImageIndex);
                    String MoreAppsDes = C.getString(DesIndex);
                    String MoreAppsLink = C.getString(LinkIndex);

                    // Deduplication is by exact name, using a linear contains check for each
                    // cursor row.
                    if (!MoreApps_Name.contains(MoreAppsName)){
                        MoreApps_Name.add(MoreAppsName);
                        MoreApps_Image.add(MoreAppsImage);
                        MoreApps_Link.add(MoreAppsLink);
                        MoreApps_Description.add(MoreAppsDes);
                    }
                }while(C.moveToNext());
            }
            C.close();

            for (int i=0; i<MoreApps_Name.size(); i++){
                DataModel model = new DataModel();
                model.setMain_Title(MoreApps_Name.get(i));
                model.setMain_Image(MoreApps_Image.get(i));
                model.setName(MoreApps_Link.get(i));
                model.setSection_Header(MoreApps_Description.get(i));
                // Only the first app row gets the More Apps List header text; every later app row
                // gets an empty header.
                if ((i==0)) {
                    model.setSection_Header("More Apps List");
                }else {
                    model.setSection_Header("");
                }
                model.setDescription("");
                // State 2 is what the click listener uses to treat these rows as apps to launch
                // rather than articles to open.
                model.setListState(2);
                Main_ArrayList.add(model);
            }
        }catch (Exception e){

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds Main_ArrayList from the English columns: every articles row under the current main,
     * sub-one and sub-two titles, ordered by subthreesort, collapsed to one row per distinct
     * subthreetitle, then followed by the moreapps rows. Rows that share a level-three title
     * differ at deeper levels, so the first row met for each title supplies its image, header and
     * description. Example: sorted titles A, B, A give the list A, B.
     */
    public void updateList(){
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? " +
                "AND subonetitle = ? AND subtwotitle = ? ORDER BY subthreesort ASC", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview});
        int NameIndex = C.getColumnIndex("subthreetitle");
        int ImageIndex = C.getColumnIndex("subthreeimage");
        int SectionHIndex = C.getColumnIndex("subthreesh");
        int DesIndex = C.getColumnIndex("threedes");

        // Cleared before the scan so old and new rows never mix; updatemoreList then appends the
        // app rows after these.
        Main_ArrayList.clear();

        if (C.moveToFirst()){
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do{
                String MainName = C.getString(NameIndex);
                String MainImage = C.getString(ImageIndex);
                String SectionH = C.getString(SectionHIndex);
                String Des = C.getString(DesIndex);

                if (!Main_Name.contains(MainName)){
                    Main_Name.add(MainName);
                    Main_Image.add(MainImage);
                    Main_SectionHeader.add(SectionH);
                    Main_Description.add(Des);
                }
            }while(C.moveToNext());
        }
        C.close();

        // The scratch lists become models by shared index i; their sizes stay equal because all
        // four are appended together in the scan.
        for (int i=0; i<Main_Name.size(); i++){
            DataModel model = new DataModel();
            model.setMain_Title(Main_Name.get(i));
            model.setMain_Image(Main_Image.get(i));
            model.setSection_Header(Main_SectionHeader.get(i));
            model.setDescription(Main_Description.get(i));
            // ListState 1 marks these as article rows for the click listener.
            model.setListState(1);
            Main_ArrayList.add(model);
        }

        // The app rows are appended after the article rows, so they always appear below them.
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild as updateList, but the path filter and the title and header come from the
     * Bangla columns; image, description and sort order come from the same columns as the English
     * list.
     */
    public void updateListbd(){
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? " +
                "AND onebdtt = ? AND twobdtt = ? ORDER BY subthreesort ASC", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview});
        int NameIndex = C.getColumnIndex("threebdtt");
        int ImageIndex = C.getColumnIndex("subthreeimage");
        int SectionHIndex = C.getColumnIndex("threebdsh");
        int DesIndex = C.getColumnIndex("threedes");

        Main_ArrayList.clear();

        if (C.moveToFirst()){
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do{
                String MainName = C.getString(NameIndex);
                String MainImage = C.getString(ImageIndex);
                String SectionH = C.getString(SectionHIndex);
                String Des = C.getString(DesIndex);

                if (!Main_Name.contains(MainName)){
                    Main_Name.add(MainName);
                    Main_Image.add(MainImage);
                    Main_SectionHeader.add(SectionH);
                    Main_Description.add(Des);
                }
            }while(C.moveToNext());
        }
        C.close();

        for (int i=0; i<Main_Name.size(); i++){
            DataModel model = new DataModel();
            model.setMain_Title(Main_Name.get(i));
            model.setMain_Image(Main_Image.get(i));
            model.setSection_Header(Main_SectionHeader.get(i));
            model.setDescription(Main_Description.get(i));
            model.setListState(1);
            Main_ArrayList.add(model);
        }

        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Reports whether the tapped level-three title has children. Every row for the full path is
     * scanned and the last row decides: 1 if its subfourtitle is blank after trimming, 2
     * otherwise, and 0 if no row matches. Example: rows whose subfourtitle is empty and then Part
     * A give 2; in the reverse order they give 1.
     */
    public int checkSubTwo(String subthree){
        int varient=0;
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ?", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,subthree});
        int S4Index = C.getColumnIndex("subfourtitle");

        if (C.moveToFirst()){
            do{
                String st4 = C.getString(S4Index);
                if (st4.trim().length()<=0){
                    varient = 1;
                }else {
                    varient = 2;
                }
            }while(C.moveToNext());
        }
        C.close();

        return varient;
    }

    /**
     * Bangla counterpart of checkSubTwo: it matches the path on the Bangla title columns and
     * decides from fourbdtt, with the same last-row rule and the same 0, 1 and 2 results.
     */
    public int checkSubTwobd(String subthree){
        int varient=0;
        Cursor C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ?", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,subthree});
        int S4Index = C.getColumnIndex("fourbdtt");

        if (C.moveToFirst()){
            do{
                String st4 = C.getString(S4Index);
                if (st4.trim().length()<=0){
                    varient = 1;
                }else {
                    varient = 2;
                }
            }while(C.moveToNext());
        }
        C.close();

        return varient;
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The search field is the action view of the search menu item, so it exists only once this
        // menu has been inflated.
        SearchView search = (SearchView) menuItem.getActionView();

            search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {
                    // Returning false leaves submit to the SearchView's default handling;
                    // filtering has already happened on each text change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    Cursor C;
                    int NameIndex;
                    int ImageIndex;
                    int SectionHIndex;
                    int DesIndex;

                    // The list and scratch lists are emptied first so that a query with no hits
                    // shows an empty list.
                    Main_Name.clear();
                    Main_Image.clear();
                    Main_ArrayList.clear();

                    // The typed text is wrapped for a substring LIKE match and bound as a
                    // parameter; any percent or underscore the user types still acts as a LIKE
                    // wildcard. Typing arr gives the pattern %arr%, which also matches Arrest,
                    // because SQLite LIKE ignores case for ASCII letters.
                    String pattern = "%" + newText + "%";
                    if (type.equalsIgnoreCase("Bangla")){
                        // Matches either the title or the description, and only among the children
                        // of the current parent path.
                        C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? " +
                                "AND (threebdtt LIKE ? OR threedes LIKE ?)", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,pattern,pattern});
                        NameIndex = C.getColumnIndex("threebdtt");
                        ImageIndex = C.getColumnIndex("subthreeimage");
                        SectionHIndex = C.getColumnIndex("threebdsh");
                        DesIndex = C.getColumnIndex("threedes");
                    }else {
                        C = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? " +
                                "AND subonetitle = ? AND subtwotitle = ? AND (subthreetitle LIKE ? OR threedes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, pattern, pattern});
                        NameIndex = C.getColumnIndex("subthreetitle");
                        ImageIndex = C.getColumnIndex("subthreeimage");
                        SectionHIndex = C.getColumnIndex("subthreesh");
                        DesIndex = C.getColumnIndex("threedes");
                    }

                    if (C.moveToFirst()){
                        Main_Name.clear();
                        Main_Image.clear();
                        Main_SectionHeader.clear();
                        Main_Description.clear();
                        Main_ArrayList.clear();

                        do{
                            String MainName = C.getString(NameIndex);
                            String MainImage = C.getString(ImageIndex);
                            String SectionH = C.getString(SectionHIndex);
                            String Des = C.getString(DesIndex);

                            // As in the loaders, the first matching row for each title supplies
                            // its image, header and description.
                            if (!Main_Name.contains(MainName)){
                                Main_Name.add(MainName);
                                Main_Image.add(MainImage);
                                Main_SectionHeader.add(SectionH);
                                Main_Description.add(Des);
                            }
                        }while(C.moveToNext());
                    }
                    C.close();

                    // Search results contain only article rows; updatemoreList is not called, so
                    // the app rows disappear while a query is active.
                    for (int i=0; i<Main_Name.size(); i++){
                        DataModel model = new DataModel();
                        model.setMain_Title(Main_Name.get(i));
                        model.setMain_Image(Main_Image.get(i));
                        model.setSection_Header(Main_SectionHeader.get(i));
                        model.setDescription(Main_Description.get(i));
                        model.setListState(1);
                        Main_ArrayList.add(model);
                    }
                    adapter.notifyDataSetChanged();

                    // An empty query restores the unfiltered list, app rows included, by running
                    // the normal loader after the empty filtered pass above.
                    if (type.equalsIgnoreCase("Bangla")){
                        if (newText.length()==0){
                            Main_ArrayList.clear();
                            updateListbd();
                        }
                    }else {
                        if (newText.length()==0){
                            Main_ArrayList.clear();
                            updateList();
                        }
                    }
                    return false;
                }
            });

        // Returning true makes the inflated menu visible.
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download) {
            // The download runs only when a Wi-Fi or mobile network reports itself as connected;
            // otherwise only a message is shown.
            if(haveNetworkConnection()) {
                // The task starts before the dialog is built. This works because onPostExecute,
                // which dismisses progressDialog, runs later on this same main thread, after this
                // method has returned.
                DownloadTask task = new DownloadTask();
                try {
                    task.execute("https://data.example/AndroidApps/law_police_act.php");
                } catch (Exception e) {

                }
                progressDialog = new ProgressDialog(Listview_3_SubThree.this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                // A horizontal, non-cancelable dialog stays on screen until onPostExecute
                // dismisses it.
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();

                // Set up the handler
                final Handler handle = new Handler() {

                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        progressDialog.incrementProgressBy(1);
                    }

                };

                // Create thread for dismissing the progress dialog
                Thread thread = new Thread(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // A background thread sends one message every 1300 ms until the bar
                            // reaches its maximum; with the default maximum of 100 that takes
                            // about 130 seconds, however fast the download itself completes.
                            while (progressDialog.getProgress() < progressDialog.getMax()) {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                });
                thread.start();
            }else {
                Toast.makeText(Listview_3_SubThree.this,"Please Turn On Mobile Data or WIFI",Toast.LENGTH_SHORT).show();
            }
        }
        // Other items, such as the home button, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloads the whole catalogue as JSON and replaces the articles table with it on the worker
     * thread, then reloads the visible list on the main thread.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... templateclass) {
            try {
                //Struture to Connect to Server
                URL url = new URL(templateclass[0]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // The request is a POST whose form-encoded body carries a single admin parameter.
                // The body is written and closed before getInputStream reads the reply.
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                // getEncodedQuery yields the percent-encoded name=value pair without a leading
                // question mark, the form a POST body needs.
                String query = builder.build().getEncodedQuery();
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();
                conn.connect();

                Log.d("TAG","Started");

                //Read Download Data From Server
                BufferedInputStream inputStream = new BufferedInputStream(conn.getInputStream());
                // Lines are joined without separators because readLine drops line breaks; JSON
                // parsing does not need them.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder result = new StringBuilder();
                String line = null;
                while((line = bufferedReader.readLine())!= null){
                    result.append(line);
                }
                String json_result = result.toString();

                Log.d("TAG","Download completed");

                //Save Data In Sql Database
                try{
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    JSONObject jsonObject = new JSONObject(json_result);
                    // A missing or non-integer success field throws JSONException, which is caught
                    // below, so the task returns null.
                    int success = jsonObject.getInt("success");
                    // The table is wiped only when success is 1, and before any insert. If a later
                    // field is missing or malformed, JSONException stops the loop and the import
                    // is rolled back.
                    if (success==1){
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        Main_ListView_DB.execSQL("DELETE FROM articles");
                        // An empty details array leaves the table empty and still marks the
                        // transaction successful.
                        if (jsonArray.length()>=1){
                           for (int i=0; i<jsonArray.length(); i++){
                               JSONObject deobj = jsonArray.getJSONObject(i);
                               // The local names run one level ahead of the JSON keys and columns
                               // (subtwotitle holds Subonetitle), but each value is bound to the
                               // column that matches its key, as the bind list shows.
                               String maintitle = deobj.getString("Maintitle");
                               String maintitlebangla = deobj.getString("MaintitleBangla");
                               String mainshbangla = deobj.getString("Mainshbangla");
                               String subtwotitle = deobj.getString("Subonetitle");
                               String subtwotitlebangla = deobj.getString("SubonetitleBangla");
                               String subtwoshbangla = deobj.getString("Suboneshbangla");
                               String subtwosh = deobj.getString("Subonesh");
                               String subthreetitle = deobj.getString("Subtwotitle");
                               String subthreetitlebangla = deobj.getString("SubtwotitleBangla");
                               String subthreeshbangla = deobj.getString("Subtwoshbangla");
                               String subthreesh = deobj.getString("Subtwosh");
                               String subthreetitledownload = deobj.getString("Subthreetitle");
                               String subthreeimage = deobj.getString("Subthreeimage");
                               String subthreeshdownload = deobj.getString("Subthreesh");
                               String subthreetitlebanglad = deobj.getString("Subthreetitlebangla");
                               String subthreeshbanglad = deobj.getString("Subthreeshbangla");
                               String subfourtitle = deobj.getString("Subfourtitle");
                               String subfourimage = deobj.getString("Subfourimage");
                               String subfoursh = deobj.getString("Subfoursh");
                               String subfourtitledownload = deobj.getString("Subfourtitlebangla");
                               String subfourshbangla = deobj.getString("Subfourshbangla");
                               String subfivetitle = deobj.getString("Subfivetitle");
                               String subfiveimage = deobj.getString("Subfiveimage");
                               String subfivesh = deobj.getString("Subfivesh");
                               String subfivetitledownload = deobj.getString("Subfivetitlebangla");
                               String subfiveshbangla = deobj.getString("Subfiveshbangla");
                               String sectionheader = deobj.getString("Sectionheader");
                               String name = deobj.getString("Name");
                               String mobone = deobj.getString("Mobone");
                               String telephone = deobj.getString("Telephone");
                               String fax = deobj.getString("Fax");
                               String email = deobj.getString("Email");
                               String mainimage = deobj.getString("Mainimage");
                               String subtwoimage = deobj.getString("Suboneimage");
                               String subthreeimagedownload = deobj.getString("Subtwoimage");
                               String finalimage = deobj.getString("Finalimage");
                               String mainsh = deobj.getString("Mainsh");
                               String namebangla = deobj.getString("Namebangla");
                               String sectionheaderbangla = deobj.getString("Sectionheaderbangla");
                               String maindes = deobj.getString("Maindescription");
                               String onedes = deobj.getString("Subonedescription");
                               String twodes = deobj.getString("Subtwodescription");
                               String threedes = deobj.getString("Subthreedescription");
                               String fourdes = deobj.getString("Subfourdescription");
                               String fivedes = deobj.getString("Subfivedescription");
                               String finaldes = deobj.getString("FinalDescription");
                               // The manual ids arrive as strings. Long.valueOf throws
                               // NumberFormatException, caught below, if one is not numeric.
                               Long mainidmanual = Long.valueOf(deobj.getString("Mainidmanual"));
                               Long subtwoidmanual = Long.valueOf(deobj.getString("Suboneidmanual"));
                               Long subthreeidmanual = Long.valueOf(deobj.getString("Subtwoidmanual"));
                               Long subfouridmanual = Long.valueOf(deobj.getString("Subthreeidmanual"));
                               Long subfiveidmanual = Long.valueOf(deobj.getString("Subfouridmanual"));
                               Long subsixidmanual = Long.valueOf(deobj.getString("Subfiveidmanual"));

                               Log.d("TAG", "Json Read completed");
                               Log.d("TAG", "Save started");

                               //Compile Statement to copy values to database
                               String sql = "INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                               // A statement is compiled per row, inside the import's transaction.
                               SQLiteStatement statement = Main_ListView_DB.compileStatement(sql);
                               // Bind indices must follow the 52-column order of the INSERT. Index
                               // 17, for example, puts Subthreetitle into subthreetitle; shifting
                               // one bind would misplace every later value.
                               statement.bindString(1,maintitle);
                               statement.bindString(2,subtwotitle);
                               statement.bindString(3,subthreetitle);
                               statement.bindString(4,subtwosh);
                               statement.bindString(5,subthreesh);
                               statement.bindString(6,sectionheader);
                               statement.bindString(7,name);
                               statement.bindString(8,mobone);
                               statement.bindString(9,telephone);
                               statement.bindString(10,email);
                               statement.bindString(11,fax);
                               statement.bindString(12,mainimage);
                               statement.bindString(13,subtwoimage);
                               statement.bindString(14,subthreeimagedownload);
                               statement.bindString(15,finalimage);
                               statement.bindString(16,mainsh);
                               statement.bindString(17,subthreetitledownload);
                               statement.bindString(18,subthreeimage);
                               statement.bindString(19,subthreeshdownload);
                               statement.bindString(20,subfourtitle);
                               statement.bindString(21,subfourimage);
                               statement.bindString(22,subfoursh);
                               statement.bindString(23,subfivetitle);
                               statement.bindString(24,subfiveimage);
                               statement.bindString(25,subfivesh);
                               // The six manual ids fill the sort columns: Mainidmanual goes to
                               // mainsort, Suboneidmanual to subonesort, and so on up to
                               // Subfiveidmanual in subfivesort. Subthreeidmanual therefore sets
                               // the subthreesort order that updateList uses.
                               statement.bindLong(26,mainidmanual);
                               statement.bindLong(27,subtwoidmanual);
                               statement.bindLong(28,subthreeidmanual);
                               statement.bindLong(29,subfouridmanual);
                               statement.bindLong(30,subfiveidmanual);
                               statement.bindLong(31,subsixidmanual);
                               // Columns 32 to 45 hold the Bangla titles and section headers of
                               // each level, plus the name and final header. updateListbd and
                               // checkSubTwobd read threebdtt, threebdsh and fourbdtt from here.
                               statement.bindString(32, maintitlebangla);
                               statement.bindString(33,mainshbangla);
                               statement.bindString(34,subtwotitlebangla);
                               statement.bindString(35,subtwoshbangla);
                               statement.bindString(36,subthreetitlebangla);
                               statement.bindString(37,subthreeshbangla);
                               statement.bindString(38, subthreetitlebanglad);
                               statement.bindString(39,subthreeshbanglad);
                               statement.bindString(40, subfourtitledownload);
                               statement.bindString(41,subfourshbangla);
                               statement.bindString(42, subfivetitledownload);
                               statement.bindString(43,subfiveshbangla);
                               statement.bindString(44, namebangla);
                               statement.bindString(45,sectionheaderbangla);
                               // Columns 46 to 52 are the per-level descriptions; threedes is the
                               // one the list rows and the search read.
                               statement.bindString(46, maindes);
                               statement.bindString(47,onedes);
                               statement.bindString(48, twodes);
                               statement.bindString(49,threedes);
                               statement.bindString(50, fourdes);
                               statement.bindString(51,fivedes);
                               statement.bindString(52, finaldes);
                               // Each row is inserted as soon as its values are bound; nothing
                               // becomes visible to other readers until the transaction commits.
                               statement.execute();

                               Log.d("TAG", "Save completed");
                           }
                        }
                        // Reached only after every row has been inserted, so endTransaction
                        // commits only a complete import.
                        Main_ListView_DB.setTransactionSuccessful();
                    }
                }catch (JSONException | NumberFormatException e){
                    // A failed import returns null. onPostExecute reloads from the database
                    // either way.
                    return null;
                } finally {
                    // Runs on both the normal path and the early null return, so the transaction
                    // opened above is always closed.
                    Main_ListView_DB.endTransaction();
                }
                // Returns the raw reply text, which onPostExecute only tests for null. A reply
                // whose success is not 1 also returns it, with nothing written.
                return json_result;
            } catch (IOException e) {
                // On network failure the result is null, the table is left untouched, and
                // onPostExecute still reloads but reports no completion.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The list is reloaded from the database whatever the outcome, so it shows the new
            // rows after a commit and the old rows after a rollback.
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            // Dismisses the dialog that onOptionsItemSelected created right after starting this
            // task.
            progressDialog.dismiss();
            if (result != null) Toast.makeText(Listview_3_SubThree.this,"Update Completed",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when any network reported with the type name WIFI or MOBILE is connected;
     * networks of other types are not counted.
     */
    private boolean haveNetworkConnection() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] ni = connMgr.getAllNetworkInfo();
        boolean wifiAvailable = false;
        boolean mobileAvailable = false;
        for (NetworkInfo info : ni) {
            if (info.getTypeName().equalsIgnoreCase("WIFI")) {
                if (info.isConnected()) {
                    wifiAvailable = true;
                }
            }
            if (info.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (info.isConnected()) {
                    mobileAvailable = true;
                }
            }

        }
        return wifiAvailable || mobileAvailable;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Closes this screen and returns to the one below it on the back stack.
        finish();
        return true;
    }

    /**
     * Loads an AdMob interstitial. After it is dismissed or fails to show, and after any load
     * failure, another load is requested; mInterstitialAd is null from its showing until the next
     * load succeeds.
     */
    private void requestNewInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"YOUR_ADMOB_INTERSTITIAL_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // Holding a loaded ad here is what the tap handler tests before choosing AdMob.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                        // Cleared as soon as the ad shows, so the same ad is never shown twice and
                        // later taps fall through to the other networks until the next load
                        // succeeds.
                        mInterstitialAd = null;

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                requestNewInterstitial();
            }
        });
    }

    /**
     * Called only after the tap handler has checked mInterstitialAd for null.
     */
    public void ShowADMOBInterstitialAD() {
        mInterstitialAd.show(Listview_3_SubThree.this);
    }

    @Override
    public void onPause() {
        // The banner's pause, resume and destroy follow the activity lifecycle; each is skipped
        // when the view was not found.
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

    // Admob Banner Ads Code
    private void LoadAdmobBannerAds() {
        AdRequest request = new AdRequest.Builder().build();
        // AdMob is the first step of the banner chain; Facebook is tried only if this load fails.
        mAdView.loadAd(request);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                // On success only the AdMob view is shown and both other holders are hidden.
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError its) {
                super.onAdFailedToLoad(its);
                // A failed AdMob load moves the chain on to Facebook.
                LoadFacebookBannerAds();
            }
        });
    }

    // Facebook Banner Ads Code
    private void LoadFacebookBannerAds() {
        // The SDK is initialized right before the first Facebook banner is created.
        AudienceNetworkAds.initialize(this);
        FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
        // The view is added at once, but it shows only when the load succeeds and makes
        // adContainer visible.
        adContainer.addView(FBadView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // A failed Facebook load moves the chain on to IronSource, the last banner source.
                LoadIronSourceBanner();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                mAdView.setVisibility(View.GONE);
                // On success only the Facebook holder is visible.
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
        AdView.AdViewLoadConfig loadAdConfig;
        loadAdConfig = FBadView.buildLoadAdConfig().withAdListener(adListener).build();
        FBadView.loadAd(loadAdConfig);
    }

    /**
     * Adds a banner view at index 0; on load failure it is taken out again and the chain ends.
     */
    private void LoadIronSourceBanner() {
        // Initializes IronSource for the banner unit right before the banner is created.
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, params);
        IronSource.loadBanner(banner,"DefaultBanner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                // On success only the IronSource holder is visible.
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

    // Facebook Interstitial Ads Code
    public void LoadFacebookInterstitialAds(){
        // Loaded once in onCreate and again after each dismissal or error, so isAdLoaded in the
        // tap handler reflects the current ad.
        FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));

        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Loads the next ad after this one is closed, so a later interstitial slot can use
                // Facebook again.
                FBinterstitialAd.loadAd();
            }
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Retries at once after an error.
                FBinterstitialAd.loadAd();
            }
            @Override
            public void onAdLoaded(Ad ad) {

            }
            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = FBinterstitialAd.buildLoadAdConfig().withAdListener(listener).build();
        FBinterstitialAd.loadAd(loadAdConfig);
    }

    public void LoadIronSourceInterstitialAds(){
        IronSource.init(this,"YOUR_IRONSOURCE_APP_KEY");
        // The metadata is set before the first load so that it applies to that request.
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        // The tap handler polls isInterstitialReady instead of tracking readiness here.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                // Retries at once after a failed load.
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                // Loads the next ad after this one is closed, so a later slot can use IronSource
                // again.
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

    //Admob Native Advance Ad
    private void populateNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd, com.google.android.gms.ads.nativead.NativeAdView adView) {
        // Registers each asset view of the inflated ad_unified layout with the native ad view and
        // fills it from the ad. setNativeAd comes last, after every asset view has been
        // registered.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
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
        adView.getMediaView().setVisibility(View.GONE);

        // The body is shown only when the ad provides one.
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
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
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

        // The advertiser line is shown only when the ad provides one.
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hands the ad to the view once all of its assets have been set.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Video lifecycle callbacks are attached only when the media content actually contains
        // video.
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
     * Requests one native ad. When it arrives, it replaces whatever the placeholder frame holds; a
     * failed load leaves the frame as it was.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this,"YOUR_ADMOB_NATIVE_UNIT_ID");

        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd NativeAd) {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                boolean isDestroyed = false;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                // isDestroyed exists only from API 17, so older devices rely on isFinishing and
                // isChangingConfigurations. An ad that arrives during a configuration change is
                // also discarded, because the activity is about to be recreated.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    NativeAd.destroy();
                    return;
                }
                // The previous native ad is destroyed before the field is overwritten, so only one
                // ad stays alive.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // Assign native ad object to our NativeAd instance.
                nativeAd = NativeAd;

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateNativeAdView(NativeAd, adView);
                // The placeholder is emptied first so it never holds more than one ad view.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The mute choice is read from the checkbox when the request is built; later changes to
        // the checkbox do not affect this ad.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(startVideoAdsMuted.isChecked())
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored, so the placeholder keeps its layout content when no ad
        // arrives.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

}
