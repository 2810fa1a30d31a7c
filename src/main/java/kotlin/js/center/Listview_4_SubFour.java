/*
 * Shows the fourth level of a nested article catalogue kept in a local SQLite table. It lists the
 * distinct fourth-level titles under the three parent titles passed in the launching intent, then
 * appends entries from a separate apps table. The language extra picks one of two parallel column
 * sets for every query, search and click. Tapping an article checks whether a fifth level exists
 * and opens either the next list screen or the final detail screen, with every few such taps
 * diverted to an interstitial. A menu action downloads a JSON reply that replaces all article rows
 * and reloads the list, while banner, interstitial and native ads are loaded in onCreate across
 * three networks.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;

import ca.police.acts.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listview_4_SubFour extends AppCompatActivity{
    ProgressDialog progressDialog;
    SQLiteDatabase Main_ListView_DB;
    /**
     * The three parent titles select which rows are listed and are passed on unchanged to the next
     * screen. type chooses the column set: a value equal to "Bangla", ignoring case, uses the bd
     * columns and any other value uses the English ones. It starts empty but is overwritten in
     * onCreate by the "Type" extra.
     */
    String  Developer_Name,Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,Welcome_Message,Demo,type="";
    ListView listView;
    /**
     * Four parallel lists filled during each reload, where index i in every list describes the
     * same entry. They must be added to together so that Main_ArrayList can be rebuilt from them
     * by index.
     */
    ArrayList<String> Main_SectionHeader = new ArrayList<String>();
    ArrayList<String> Main_Image = new ArrayList<String>();
    ArrayList<String> Main_Name = new ArrayList<String>();
    ArrayList<String> Main_Description = new ArrayList<String>();
    /**
     * Parallel lists for the apps table, kept at matching indexes in the same way as the article
     * lists.
     */
    ArrayList<String> MoreApps_Image = new ArrayList<String>();
    ArrayList<String> MoreApps_Name = new ArrayList<String>();
    ArrayList<String> MoreApps_Description = new ArrayList<String>();
    ArrayList<String> MoreApps_Link = new ArrayList<String>();
    SQLiteDatabase MoreApps_DB;
    /**
     * Backing list shared with the adapter. Every reload changes it in place and then calls
     * notifyDataSetChanged, so assigning a new list to this field would leave the adapter showing
     * the old one.
     */
    ArrayList<DataModel> Main_ArrayList = new ArrayList<>();
    Main_Listview_Adapter adapter;
    /**
     * Click_Count is the threshold, read from a string resource on each qualifying tap, and click
     * counts taps towards it. The item click handler resets click to 0 when the two are equal.
     */
    int Click_Count;
    public int click = 0;
    private final String TAG = Listview_4_SubFour.class.getSimpleName();
    /**
     * Result of the last checkSubFive or checkSubFivebd call: 0 means no matching row, 1 means no
     * fifth level and 2 means a fifth level exists.
     */
    int flag;
    LinearLayout bannerContainer,adContainer;
    //-------------------------Admob Interstitial Ads
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Banner view from the layout. Its lifecycle is forwarded from onPause, onResume and
     * onDestroy.
     */
    com.google.android.gms.ads.AdView mAdView;
    //------------------AdMob Native Ads -----------
    private CheckBox startVideoAdsMuted;
    private NativeAd nativeAd;
    private AdView FBadView;
    /**
     * Audience Network interstitial, created in LoadFacebookInterstitialAds before the click
     * handler is attached. Its listener reloads it after every dismissal or error, and the click
     * handler checks isAdLoaded before showing it.
     */
    private com.facebook.ads.InterstitialAd FBinterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_listview);
        Intent Developer = getIntent();
        // Developer_Name later decides whether the store button searches by publisher, and whether
        // tapping an uninstalled app opens its store page or only shows a toast.
        Developer_Name = Developer.getStringExtra("Developer_Name");
        final Intent intent = getIntent();
        //----------Initializing String----------
        Main_Listview = intent.getStringExtra("Main Type");
        SubOne_Listview = intent.getStringExtra("Subone Type");
        SubTwo_Listview = intent.getStringExtra("Subtwo Type");
        SubThree_Listview = intent.getStringExtra("Subthree Type");
        type =intent.getStringExtra("Type");
        ActionBar actionBar = getSupportActionBar();
        // Titles may carry HTML markup, so they are rendered through Html.fromHtml here and in the
        // navigation toasts.
        actionBar.setTitle(Html.fromHtml(SubThree_Listview));
        actionBar.setDisplayHomeAsUpEnabled(true);
        FloatingActionButton fab = (FloatingActionButton) this.findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty developer name searches the store for that publisher; otherwise the
                // store page of this app opens. In both branches the market scheme is tried first,
                // and the web address is used when no activity can handle that scheme and
                // ActivityNotFoundException is thrown.
                if(Developer_Name.trim().length()>0){
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:"+Developer_Name)));
                    } catch (android.content.ActivityNotFoundException activityNotFoundException) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q="+ Developer_Name)));

                    }
                }else{
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (android.content.ActivityNotFoundException activityNotFoundException) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
            }
        });
        mAdView = (com.google.android.gms.ads.AdView)findViewById(R.id.adView);
        adContainer = (LinearLayout)findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout)findViewById(R.id.IS_BannerAds);
        // The banner chain starts with AdMob, and all three interstitial sources are requested up
        // front so that any of them may be ready when the click handler needs an ad.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        // The checkbox must be found before refreshAd runs, because refreshAd reads its checked
        // state to decide whether native video starts muted.
        startVideoAdsMuted = (CheckBox) findViewById(R.id.cb_start_muted);
        refreshAd();
        listView = (ListView)findViewById(R.id.Main_ListView);
        // Article rows live in table articles of the Articles database. The same handle serves the
        // list queries, the search, the fifth-level checks and the bulk replace in DownloadTask.
        Main_ListView_DB =  openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);
        adapter = new Main_Listview_Adapter(this, R.layout.main_listview_entry_items, Main_ArrayList);
        listView.setAdapter(adapter);
        // App entries come from table moreapps in a second database, read only by updatemoreList.
        MoreApps_DB =  openOrCreateDatabase("MoreApps", Context.MODE_PRIVATE, null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                DataModel model = adapter.getItem(position);
                // List state 1 marks article entries and state 2 marks app entries appended by
                // updatemoreList. For an article, flag picks the destination: 1 opens the final
                // detail screen, 2 opens the fifth-level list, and 0 (no matching row) leaves the
                // tap without effect.
                if(model.getListState()==1){
                    if(type.equalsIgnoreCase("Bangla")){
                        flag = checkSubFivebd(model.getMain_Title());
                    }else{
                        flag = checkSubFive(model.getMain_Title());
                    }
                    if(flag==1){
                        // Integer.valueOf parses the resource, so a non-numeric value throws here.
                        // Example with a value of 3: taps one and two navigate at once, and tap
                        // three resets click to 0 and shows the first ready interstitial instead
                        // of navigating, so the user has to tap again to open the item.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click++;
                        if(click==Click_Count){
                            click=0;
                            // Interstitial sources are tried in a fixed order: AdMob, then
                            // Audience Network, then IronSource. This tap navigates only when none
                            // of them is ready.
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()){
                                FBinterstitialAd.show();
                            }else if(IronSource.isInterstitialReady()){
                                IronSource.showInterstitial();
                            }else {
                                Open_Final_Data(model);
                            }
                        }else{

                            Open_Final_Data(model);
                        }}else if(flag==2){
                        // The counting and ad order match the branch above. click is one shared
                        // counter, so taps on entries with and without a fifth level both move it
                        // towards the threshold.
                        Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                        click++;
                        if(click==Click_Count){
                            click=0;
                            if (mInterstitialAd != null) {
                                ShowADMOBInterstitialAD();
                            } else if (FBinterstitialAd.isAdLoaded()){
                                FBinterstitialAd.show();
                            }else if(IronSource.isInterstitialReady()){
                                IronSource.showInterstitial();
                            }
                            else {
                                OpenSubCategory(model);
                            }
                        }else{
                            OpenSubCategory(model);
                        }
                    }
                }else{
                    // For app entries the name field holds the link column from the apps table,
                    // which is used here as a package name.
                    String packageName = model.getName();
                    PackageManager manager = getPackageManager();
                    try {
                        Intent launch = manager.getLaunchIntentForPackage(packageName);
                        // getLaunchIntentForPackage returns null for a package that is not
                        // installed or has no launcher activity. Throwing here sends both cases
                        // into the store fallback below.
                        if(launch==null){
                            throw new PackageManager.NameNotFoundException();
                        }
                        launch.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(launch);
                    } catch(PackageManager.NameNotFoundException e){
                        // With a developer name, the store page for the package opens, using the
                        // market scheme first and the web address as fallback. Without one, only a
                        // toast from the Download_Apps resource is shown.
                        if(Developer_Name.trim().length()>0){
                            Toast.makeText(getApplicationContext(),model.getMain_Title(),Toast.LENGTH_SHORT).show();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packageName)));
                            } catch (android.content.ActivityNotFoundException activityNotFoundException) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+packageName)));

                            }
                        }else{
                            Toast.makeText(getApplicationContext(),getString(R.string.Download_Apps),Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
            // Opens the fifth-level list with the three parent titles, the tapped title as the
            // fourth level and the developer name. The language extra is normalised to exactly
            // "Bangla" or "English", so the next screen never sees the raw value received here.
            private void OpenSubCategory(DataModel model) {
                Toast.makeText(Listview_4_SubFour.this, Html.fromHtml(model.getMain_Title()),Toast.LENGTH_SHORT).show();
                Intent intent = new Intent (Listview_4_SubFour.this,Listview_5_SubFive.class);
                intent.putExtra("Main Type",Main_Listview);
                intent.putExtra("Subone Type",SubOne_Listview);
                intent.putExtra("Subtwo Type",SubTwo_Listview);
                intent.putExtra("Subthree Type",SubThree_Listview);
                intent.putExtra("Subfour Type",model.getMain_Title());
                intent.putExtra("Developer_Name",Developer_Name);
                if(type.equalsIgnoreCase("Bangla")){
                    intent.putExtra("Type","Bangla");
                }else{
                    intent.putExtra("Type","English");
                }
                startActivity(intent);
            }
            // Opens the final detail screen for an entry without a fifth level. Subfive Type is
            // sent as an empty string, so the receiving screen gets all five level extras
            // whichever path led there.
            private void Open_Final_Data(DataModel model) {
                Toast.makeText(getApplicationContext(), Html.fromHtml(model.getMain_Title()),Toast.LENGTH_SHORT).show();
                Intent intent = new Intent (Listview_4_SubFour.this,Listview_Final.class);
                intent.putExtra("Main Type",Main_Listview);
                intent.putExtra("Subone Type",SubOne_Listview);
                intent.putExtra("Subtwo Type",SubTwo_Listview);
                intent.putExtra("Subthree Type",SubThree_Listview);
                intent.putExtra("Subfour Type",model.getMain_Title());
                intent.putExtra("Subfive Type","");
                intent.putExtra("Developer_Name",Developer_Name);
                if(type.equalsIgnoreCase("Bangla")){
                    intent.putExtra("Type","Bangla");
                }else{
                    intent.putExtra("Type","English");
                }
                startActivity(intent);
            }
        });
        // Initial load, using the loader that matches the language so titles, headers and filters
        // use the same column set.
        if(type.equalsIgnoreCase("Bangla")){
            updateListbd();
        }else{
            updateList();
        }
    }
    /**
     * Appends app entries after whatever Main_ArrayList already holds, so the callers rebuild the
     * article entries first. Rows come in manualid order, and a name already seen is skipped, so
     * each name keeps its first row's image, link and description. Any exception, such as a
     * missing table, is swallowed; the article entries then stay as they are, and the adapter is
     * refreshed either way.
     */
    public void updatemoreList(){
        try{
            Cursor c = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int appName = c.getColumnIndex("name");
            int appImage = c.getColumnIndex("image");
            int appDes = c.getColumnIndex("des");
            int appLink = c.getColumnIndex("link");
            if (c.moveToFirst()) {
                // The parallel app lists are reset only when the query returns at least one row.
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();
                do {
                    String APPName = c.getString(appName);
                    String APPImage = c.getString(appImage);
                    String APPDes = c.getString(appDes);
                    String APPLink = c.getString(appLink);
                    if (!MoreApps_Name.contains(APPName)) {
                        MoreApps_Name.add(APPName);
                        MoreApps_Image.add(APPImage);
                        MoreApps_Link.add(APPLink);
                        MoreApps_Description.add(APPDes);
                    }
                } while (c.moveToNext());
                c.close();
            }
            for (int i = 0; i < MoreApps_Name.size(); i++) {
                DataModel model = new DataModel();
                model.setMain_Title(MoreApps_Name.get(i));
                model.setMain_Image(MoreApps_Image.get(i));
                // The link is stored as the entry's name, which the click handler reads as a
                // package name.
                model.setName(MoreApps_Link.get(i));
                model.setSection_Header(MoreApps_Description.get(i));
                // Only the first appended app entry gets the "More Apps List" header and the rest
                // get an empty one, so the adapter can start a single section there.
                if(i==0){
                    model.setSection_Header("More Apps List");
                }else{
                    model.setSection_Header("");
                }
                model.setDescription("");
                // List state 2 sends taps on these entries to the app launch or store path instead
                // of article navigation.
                model.setListState(2);
                Main_ArrayList.add(model);
            }
        }catch (Exception e){

        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Loads English entries: rows whose four English parent columns equal the intent values, in
     * subfoursort order, reduced to one entry per subfourtitle. Example: rows titled A, A, B in
     * that order give entries A and B, and A keeps the image, header and description of its first
     * row.
     */
    public void updateList() {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? ORDER BY subfoursort ASC", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview,SubThree_Listview});
        int subTitle = c.getColumnIndex("subfourtitle");
        int subtwoImage = c.getColumnIndex("subfourimage");
        int subSection = c.getColumnIndex("subfoursh");
        int subDes = c.getColumnIndex("fourdes");
        // The adapter list is emptied first, while the parallel lists are reset only when the
        // query returns at least one row.
        Main_ArrayList.clear();
        if (c.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do {
                String subTitleName = c.getString(subTitle);
                String subTwoImageName = c.getString(subtwoImage);
                String subSectionHeader = c.getString(subSection);
                String subDetailsName = c.getString(subDes);
                if (!Main_Name.contains(subTitleName)) {
                    Main_Name.add(subTitleName);
                    Main_Image.add(subTwoImageName);
                    Main_SectionHeader.add(subSectionHeader);
                    Main_Description.add(subDetailsName);
                }
            } while (c.moveToNext());
            c.close();
        }
        for (int i = 0; i < Main_Name.size(); i++) {
            DataModel model = new DataModel();
            model.setMain_Title(Main_Name.get(i));
            model.setMain_Image(Main_Image.get(i));
            model.setSection_Header(Main_SectionHeader.get(i));
            model.setDescription(Main_Description.get(i));
            // List state 1 routes taps on these entries through the fifth-level check in the click
            // handler.
            model.setListState(1);
            Main_ArrayList.add(model);
        }
        // App entries are appended after the article loop, which keeps them at the end of the
        // list.
        updatemoreList();
        adapter.notifyDataSetChanged();
    }
    /**
     * Bangla version of updateList. It matches on the four bd parent columns and shows fourbdtt
     * with its fourbdsh header, while image, description and sort order come from the shared
     * subfourimage, fourdes and subfoursort columns.
     */
    public void updateListbd() {
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt =? ORDER BY subfoursort ASC", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview});
        int subbng = c.getColumnIndex("fourbdtt");
        int subtwoImage = c.getColumnIndex("subfourimage");
        int subbd = c.getColumnIndex("fourbdsh");
        int subDes = c.getColumnIndex("fourdes");
        Main_ArrayList.clear();
        if (c.moveToFirst()) {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do {
                String subBDName = c.getString(subbng);
                String subTwoImageName = c.getString(subtwoImage);
                String subSectionHeader = c.getString(subbd);
                String subDetailsName = c.getString(subDes);
                if (!Main_Name.contains(subBDName)) {
                    Main_Name.add(subBDName);
                    Main_Image.add(subTwoImageName);
                    Main_SectionHeader.add(subSectionHeader);
                    Main_Description.add(subDetailsName);
                }
            } while (c.moveToNext());
            c.close();
        }
        for (int i = 0; i < Main_Name.size(); i++) {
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
     * Reads subfivetitle from every row for the tapped English fourth-level title. types is
     * overwritten on each row, so the result follows the last row returned: 2 if its fifth title
     * is non-blank after trimming, 1 if it is blank, and 0 when no row matches. Example: two rows
     * whose fifth titles are "X" and "" in that order return 1.
     */
    public int checkSubFive(String name){
        int types = 0;
        Cursor c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ?", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,name});
        int subTitle = c.getColumnIndex("subfivetitle");
        if (c.moveToFirst()) {
            do {
                String subTitleName = c.getString(subTitle);
                if(subTitleName.trim().length()>0){
                    types=2;
                }else{
                    types=1;
                }
            } while (c.moveToNext());
            c.close();
        }
        return types;
    }
    /**
     * Bangla version of checkSubFive. It matches the bd parent columns and fourbdtt, tests
     * fivebdtt, and follows the same last-row rule.
     */
    public int checkSubFivebd(String name){
        int types = 0;
        Cursor d = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ?", new String[]{Main_Listview,SubOne_Listview,SubTwo_Listview,SubThree_Listview,name});
        int subBDName = d.getColumnIndex("fivebdtt");
        if (d.moveToFirst()) {
            do {
                String subtwoImage = d.getString(subBDName);
                if(subtwoImage.trim().length()>0){
                    types=2;
                }else{
                    types=1;
                }
            } while (d.moveToNext());
            d.close();
        }return types;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchViewItem = menu.findItem(R.id.action_search);
        final SearchView searchViewAndroidActionBar = (SearchView) searchViewItem.getActionView();
        // Each change to the search text reruns the query for the current branch and language and
        // rebuilds the list from scratch.
        searchViewAndroidActionBar.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to the SearchView's default handling; the
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                Main_Name.clear();
                Main_Image.clear();
                Main_ArrayList.clear();
                Cursor c ;
                int subTitle ;
                int subtwoImage;
                int subSection;
                int subDes;
                if(type.equalsIgnoreCase("Bangla")){
                    // The text is wrapped as %query% for LIKE, so it matches anywhere in the title
                    // or in fourdes. For example, "act" matches "Police Act" because SQLite LIKE
                    // ignores ASCII case. Any % or _ the user types also acts as a wildcard.
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND (fourbdtt LIKE ? OR fourdes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview,SubThree_Listview, "%"+query+"%", "%"+query+"%"});
                    subTitle = c.getColumnIndex("fourbdtt");
                    subtwoImage = c.getColumnIndex("subfourimage");
                    subSection = c.getColumnIndex("fourbdsh");
                    subDes = c.getColumnIndex("fourdes");

                }else{
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND (subfourtitle LIKE ? OR fourdes LIKE ?)", new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview,SubThree_Listview, "%"+query+"%", "%"+query+"%"});
                    subTitle = c.getColumnIndex("subfourtitle");
                    subtwoImage = c.getColumnIndex("subfourimage");
                    subSection = c.getColumnIndex("subfoursh");
                    subDes = c.getColumnIndex("fourdes");
                }
                Main_ArrayList.clear();
                // As in the loaders, the parallel lists are reset only when there is at least one
                // match, and titles are deduplicated in the same way.
                if (c.moveToFirst()) {
                    Main_Name.clear();
                    Main_Image.clear();
                    Main_SectionHeader.clear();
                    Main_Description.clear();
                    Main_ArrayList.clear();
                    do {
                        String subTitleName = c.getString(subTitle);
                        String subTwoImageName = c.getString(subtwoImage);
                        String subSectionHeader = c.getString(subSection);
                        String subDetailsName = c.getString(subDes);
                        if (!Main_Name.contains(subTitleName)) {
                            Main_Name.add(subTitleName);
                            Main_Image.add(subTwoImageName);
                            Main_SectionHeader.add(subSectionHeader);
                            Main_Description.add(subDetailsName);
                        }
                    } while (c.moveToNext());
                    c.close();
                }
                for(int i = 0; i< Main_Name.size(); i++){
                    DataModel model = new DataModel();
                    model.setMain_Title(Main_Name.get(i));
                    model.setMain_Image(Main_Image.get(i));
                    model.setSection_Header(Main_SectionHeader.get(i));
                    model.setDescription(Main_Description.get(i));
                    // Search results get list state 1 like normal articles, so tapping one takes
                    // the same click path. App entries are not appended while searching.
                    model.setListState(1);
                    Main_ArrayList.add(model);
                }
                adapter.notifyDataSetChanged();
                if(type.equalsIgnoreCase("Bangla")){
                    // An empty query reloads the full list through the normal loader, which also
                    // brings back the app entries.
                    if(query.length()==0){
                        Main_ArrayList.clear();
                        updateListbd();
                    }
                }else{
                    if(query.length()==0){
                        Main_ArrayList.clear();
                        updateList();
                    }}
                return false;
            }
        });

        // Returning true displays the inflated search menu.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.download ){
            // The download starts only when a Wi-Fi or mobile network reports connected; otherwise
            // a toast asks the user to turn one on.
            if(haveNetworkConnection()){
                DownloadTask backgroundTask = new DownloadTask();
                try{
                    backgroundTask.execute("https://appdata.example/AndroidApps/law_police_act.php");
                } catch (Exception e){
                }
                // The dialog cannot be cancelled, so it stays until onPostExecute dismisses it.
                // The thread below only moves its bar forward.
                progressDialog =new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                new Thread(new Runnable() {
                    // The Runnable is built on the main thread inside this menu callback, so this
                    // Handler binds to the main looper and incrementProgressBy runs there.
                    Handler handle=new  Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);//sets the progress indicate
                        }
                    };
                    @Override
                    public void run() {
                        try{
                            // One tick is posted every 1.3 seconds until the bar reaches its
                            // maximum. With a maximum of 100 this takes about 130 seconds,
                            // whatever the actual download time.
                            while(progressDialog.getProgress()<progressDialog.getMax()){
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if(progressDialog.getProgress()>progressDialog.getMax()){
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(),"Database Update Complete",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }catch(Exception e){}
                    }
                }).start();
            }else{
                Toast.makeText(Listview_4_SubFour.this,"Please Turn On Mobile Data or WIFI",Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * Walks every network the ConnectivityManager reports and returns true if any network of type
     * WIFI or MOBILE is connected. Other network types do not count.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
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
     * Runs the catalogue download off the main thread. doInBackground posts the request, parses
     * the reply and stores it, returning the raw reply on success or null on failure.
     * onPostExecute then reloads the list on the main thread.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            try{
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                // A form-style POST whose body is the encoded query built below. The body is
                // written as UTF-8 and the streams are closed before the response is read.
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                // The body carries a single admin parameter, percent-encoded by getEncodedQuery.
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin","YOUR_ADMIN_KEY");
                String query = builder.build().getEncodedQuery();

                OutputStream os = urlConnection.getOutputStream();

                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                // get InputStream from URL
                urlConnection.connect();
                Log.d("TAG","Started");
                BufferedInputStream in = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader streamReader = new BufferedReader( new InputStreamReader(in));
                StringBuilder responseStrBuilder = new StringBuilder();
                String inputStr;
                // readLine drops line breaks, so a reply spread over several lines is joined into
                // one string. JSON parsing is unaffected, since newlines between tokens are only
                // whitespace.
                while ((inputStr = streamReader.readLine()) != null)
                    responseStrBuilder.append(inputStr);

                String jsonString  =responseStrBuilder.toString();
                Log.d("TAG","Download completed");
                try{
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    JSONObject jsonObj = new JSONObject(jsonString);
                    // Only a reply whose success equals 1 changes the table. Any other value
                    // leaves the rows as they were, but the raw reply is still returned, so the
                    // completion toast still appears.
                    if (jsonObj.getInt("success")==1){
                        JSONArray details = jsonObj.getJSONArray("details");
                        // An empty details array leaves an empty table, because the delete still
                        // runs and the transaction is still marked successful.
                        Main_ListView_DB.execSQL("DELETE FROM articles");
                        if(details.length() <1 ){
                        }else{
                            for (int i = 0; i < details.length(); i++) {
                                JSONObject c = details.getJSONObject(i);
                                // getString throws JSONException when a key is missing, which ends
                                // the whole download with null.
                                String MainTitle = c.getString("Maintitle");
                                String Subonetitle = c.getString("Subonetitle");
                                String Subtwotitle = c.getString("Subtwotitle");
                                String Subthreetitle = c.getString("Subthreetitle");
                                String Subthreeimage = c.getString("Subthreeimage");
                                String Subthreesh = c.getString("Subthreesh");
                                String Subfourtitle = c.getString("Subfourtitle");
                                String Subfourimage = c.getString("Subfourimage");
                                String Subfoursh = c.getString("Subfoursh");
                                String Subfivetitle = c.getString("Subfivetitle");
                                String Subfiveimage = c.getString("Subfiveimage");
                                String Subfivesh = c.getString("Subfivesh");
                                String Sectionheader = c.getString("Sectionheader");
                                String Name = c.getString("Name");
                                String Mobone = c.getString("Mobone");
                                String Telephone = c.getString("Telephone");
                                String Fax = c.getString("Fax");
                                String Email = c.getString("Email");
                                String Mainimg = c.getString("Mainimage");
                                String Suboneimg = c.getString("Suboneimage");
                                String Subtwoimg = c.getString("Subtwoimage");
                                String Finalimg = c.getString("Finalimage");
                                String Mainsh = c.getString("Mainsh");
                                String Subonesh = c.getString("Subonesh");
                                String Subtwosh = c.getString("Subtwosh");
                                String MainTitleBangla = c.getString("MaintitleBangla");
                                String Mainshbangla = c.getString("Mainshbangla");
                                String SubonetitleBangla = c.getString("SubonetitleBangla");
                                String Suboneshbangla = c.getString("Suboneshbangla");
                                String SubtwotitleBangla = c.getString("SubtwotitleBangla");
                                String Subtwoshbangla = c.getString("Subtwoshbangla");
                                String Subthreetitlebangla = c.getString("Subthreetitlebangla");
                                String Subthreeshbangla = c.getString("Subthreeshbangla");
                                String Subfourtitlebangla = c.getString("Subfourtitlebangla");
                                String Subfourshbangla = c.getString("Subfourshbangla");
                                String Subfivetitlebangla = c.getString("Subfivetitlebangla");
                                String Subfiveshbangla = c.getString("Subfiveshbangla");

                                String FinalBanglaName = c.getString("Namebangla");
                                String FinalBanglaSH = c.getString("Sectionheaderbangla");
                                String MainDescription = c.getString("Maindescription");
                                String OneDescription = c.getString("Subonedescription");
                                String TwoDescription = c.getString("Subtwodescription");
                                String ThreeDescription = c.getString("Subthreedescription");
                                String FourDescription = c.getString("Subfourdescription");
                                String FiveDescription = c.getString("Subfivedescription");
                                String FinalDescription = c.getString("FinalDescription");

                                // The six manual ids arrive as strings and are parsed to Long, so
                                // a non-numeric value throws NumberFormatException, caught below
                                // with the JSON errors. They are stored in the sort columns;
                                // Subfouridmanual, for example, becomes subfoursort, which sets
                                // the order updateList shows.
                                Long Mainidmanual = Long.valueOf(c.getString("Mainidmanual"));
                                Long Suboneidmanual = Long.valueOf(c.getString("Suboneidmanual"));
                                Long Subtwoidmanual = Long.valueOf(c.getString("Subtwoidmanual"));
                                Long Subthreeidmanual = Long.valueOf(c.getString("Subthreeidmanual"));
                                Long Subfouridmanual = Long.valueOf(c.getString("Subfouridmanual"));
                                Long Subfiveidmanual = Long.valueOf(c.getString("Subfiveidmanual"));

                                Log.d("TAG","Json Read completed");
                                Log.d("TAG","Save started");
                                // Bind indexes follow the order of the 52 columns in this list,
                                // not the order in which the fields were read. For example,
                                // position 4 is subonesh and positions 26 to 31 are the six sort
                                // columns. Adding a column means changing the list, the
                                // placeholders and every index after it.
                                SQLiteStatement stmt = Main_ListView_DB.compileStatement("INSERT INTO articles " +
                                        "(maintitle," +
                                        "subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax," +
                                        "mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle," +
                                        "subfiveimage,subfivesh," +
                                        "mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,"+
                                        "mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh," +
                                        "namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) " +
                                        "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                                stmt.bindString(1, MainTitle);
                                stmt.bindString(2, Subonetitle);
                                stmt.bindString(3, Subtwotitle);
                                stmt.bindString(4, Subonesh);
                                stmt.bindString(5, Subtwosh);
                                stmt.bindString(6, Sectionheader);
                                stmt.bindString(7, Name);
                                stmt.bindString(8, Mobone);
                                stmt.bindString(9, Telephone);
                                stmt.bindString(10, Email);
                                stmt.bindString(11, Fax);
                                stmt.bindString(12, Mainimg);
                                stmt.bindString(13, Suboneimg);
                                stmt.bindString(14, Subtwoimg);
                                stmt.bindString(15, Finalimg);
                                stmt.bindString(16, Mainsh);
                                stmt.bindString(17, Subthreetitle);
                                stmt.bindString(18, Subthreeimage);
                                stmt.bindString(19, Subthreesh);
                                stmt.bindString(20, Subfourtitle);
                                stmt.bindString(21, Subfourimage);
                                stmt.bindString(22, Subfoursh);
                                stmt.bindString(23, Subfivetitle);
                                stmt.bindString(24, Subfiveimage);
                                stmt.bindString(25, Subfivesh);
                                // Only the sort columns are bound as numbers, so ORDER BY on them
                                // compares numbers rather than text.
                                stmt.bindLong(26, Mainidmanual);
                                stmt.bindLong(27, Suboneidmanual);
                                stmt.bindLong(28, Subtwoidmanual);
                                stmt.bindLong(29, Subthreeidmanual);
                                stmt.bindLong(30, Subfouridmanual);
                                stmt.bindLong(31, Subfiveidmanual);
                                stmt.bindString(32, MainTitleBangla);
                                stmt.bindString(33, Mainshbangla);
                                stmt.bindString(34, SubonetitleBangla);
                                stmt.bindString(35, Suboneshbangla);
                                stmt.bindString(36, SubtwotitleBangla);
                                stmt.bindString(37, Subtwoshbangla);
                                stmt.bindString(38, Subthreetitlebangla);
                                stmt.bindString(39, Subthreeshbangla);
                                stmt.bindString(40, Subfourtitlebangla);
                                stmt.bindString(41, Subfourshbangla);
                                stmt.bindString(42, Subfivetitlebangla);
                                stmt.bindString(43, Subfiveshbangla);
                                stmt.bindString(44, FinalBanglaName);
                                stmt.bindString(45, FinalBanglaSH);
                                stmt.bindString(46, MainDescription);
                                stmt.bindString(47, OneDescription);
                                stmt.bindString(48, TwoDescription);
                                stmt.bindString(49, ThreeDescription);
                                stmt.bindString(50, FourDescription);
                                stmt.bindString(51, FiveDescription);
                                stmt.bindString(52, FinalDescription);
                                stmt.execute();
                                Log.d("TAG","Save completed");
                            }
                        }
                        // Reached only after every row is inserted. endTransaction in the finally
                        // block then commits, or rolls back when an exception skipped this line.
                        Main_ListView_DB.setTransactionSuccessful();
                    }}catch (JSONException | NumberFormatException e){
                        // Parse failures return null, so no completion toast is shown; the finally
                        // block still ends the transaction before the method returns.
                        return null;
                    } finally {
                        Main_ListView_DB.endTransaction();
                    }
                return jsonString;
            }catch (IOException e){
                // Network and stream failures also return null. The table is untouched because the
                // transaction has not begun at that point.
                return null;
            }
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Runs on the main thread whether or not the download worked. The list is reloaded
            // from whatever the table now holds before the dialog is dismissed, and only a
            // non-null result shows the completion toast.
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            if (result != null) Toast.makeText(Listview_4_SubFour.this,"Update Completed",Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes this activity and returns to whichever screen launched it.
        finish();
        return true;
    }
    /**
     * Loads an AdMob interstitial into mInterstitialAd. The reference is set on load and cleared
     * as soon as the ad shows, so a non-null value means an unshown ad is ready. A new load starts
     * after dismissal, after a failure to show, and immediately after any load failure.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        mInterstitialAd = null;
                        // Called when fullscreen content is shown.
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
    /**
     * Callers must check mInterstitialAd for null first, as the click handler does.
     */
    public void ShowADMOBInterstitialAD(){
        mInterstitialAd.show(this);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The banner is paused while the activity is not in front and resumed in onResume.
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
        // The banner is destroyed before the activity itself is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Starts the banner chain: AdMob first, Audience Network when AdMob fails, then IronSource.
     * Each network that loads shows its own container and hides the other two.
     */
    private void LoadAdmobBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                super.onAdFailedToLoad(errorCode);
                LoadFacebookBannerAds();
            }
        });
    }
    /**
     * Initialises Audience Network and adds its 50-pixel-high banner to adContainer. An error
     * passes the chain on to IronSource.
     */
    private void LoadFacebookBannerAds() {
        AudienceNetworkAds.initialize(this);
        FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FBadView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                LoadIronSourceBanner();
            }
            @Override
            public void onAdLoaded(Ad ad) {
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
        AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig().withAdListener(adListener).build();
        FBadView.loadAd(loadAdConfig);
    }
    /**
     * Last step of the chain. It initialises IronSource for banners and inserts the banner at the
     * top of bannerContainer; if the load fails, the view is removed again and no banner from this
     * chain is shown.
     */
    private void LoadIronSourceBanner() {
        IronSource.init(this,"YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        final IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, params);
        IronSource.loadBanner(banner,"DefaultBanner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                bannerContainer.removeView(banner);
            }
            @Override
            public void onBannerAdClicked() {
                // Called after a banner ad has been clicked.
            }
            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }
            @Override
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }
            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
    }
    /**
     * Creates the Audience Network interstitial and starts its first load. Its listener reloads it
     * after each dismissal or error, so isAdLoaded can be true again for the next ad slot.
     */
    public void LoadFacebookInterstitialAds(){
        FBinterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }
            @Override
            public void onInterstitialDismissed(Ad ad) {
                FBinterstitialAd.loadAd();
            }
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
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
        FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    /**
     * Initialises IronSource and starts an interstitial load. A reload follows each load failure
     * and each close, so IronSource.isInterstitialReady can be true for the next ad slot.
     */
    public void LoadIronSourceInterstitialAds(){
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
            @Override
            public void onInterstitialAdOpened() {
            }
            /*
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }
            /**
             * Invoked when Interstitial ad failed to show.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }
            /*
             * Invoked when the end user clicked on the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked() {
            }
            /*
             * Invoked when the interstitial ad was shown successfully.
             */
            @Override
            public void onInterstitialAdShowSucceeded() {
            }
        });
    }
    //------------------Admob Native Ads-----------------------
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Asset views are registered on the NativeAdView before setNativeAd is called at the end,
        // so the SDK can attach the ad to them.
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

        // The headline and media content are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // The media content is attached, but the media view itself is hidden, so no image or video
        // area shows.
        adView.getMediaView().setVisibility(View.GONE);

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            // Body and advertiser become visible only when the ad supplies them. Call to action,
            // price, store and star rating get their values when present, but their views are set
            // to GONE in both branches, and the icon view is visible in both.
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
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the ad with the view once all assets have been bound.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // A video controller is present even without video. The lifecycle callback is attached
        // only when there is video content, and it adds nothing beyond the default end handling.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * Requests one AdMob native ad. When it arrives, it inflates the ad_unified layout, binds it
     * through populateNativeAdView and replaces the contents of fl_adplaceholder. Load failures
     * are ignored, so the placeholder keeps whatever it held.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // The listener keeps the last ad it displayed, so it can destroy that ad before
            // showing a replacement.
            NativeAd nativeAd;
            @Override
            public void onNativeAdLoaded(NativeAd NativeAd) {
                // If this callback occurs after the activity is destroyed, you must call
                // destroy and return or you may get a memory leak.
                boolean isDestroyed = false;
                // isDestroyed exists only from API 17. On older versions, isFinishing and
                // isChangingConfigurations alone guard against a late callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                // An ad that arrives after the activity is gone or while it is being recreated is
                // destroyed instead of being attached to a discarded view tree.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    NativeAd.destroy();
                    return;
                }
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = NativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder);
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first keeps at most one native ad in it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        // Muting is read from the checkbox once, when the request is built, so later changes to
        // the checkbox affect only later requests.
        VideoOptions videoOptions =
                new VideoOptions.Builder()
                        .setStartMuted(startVideoAdsMuted.isChecked())
                        .build();

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions =
                new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .build();

        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader =
                builder.withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                            }
                        })
                        .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
