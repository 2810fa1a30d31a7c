/*
 * Shows one level of an article hierarchy, read from a local SQLite table, as a grid. Rows are
 * filtered by two parent titles taken from the launching Intent, and a language flag picks either
 * the English or the Bangla columns; a "more apps" list from a second database is then appended
 * below them. Tapping an article asks the table whether it has a deeper level and opens either the
 * next grid screen or the final list screen, with an interstitial ad every few taps. A search box
 * re-queries the same table, and a menu action downloads a JSON copy of the whole table and
 * rebuilds it in one transaction. Banner, interstitial and native ads from three networks load
 * with fallbacks, and every list rebuild mutates the list the grid adapter shares, then calls
 * notifyDataSetChanged.
 */
package android.support.design.internal;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import com.facebook.ads.AudienceNetworkAds;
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
 * Activity whose state lives entirely in fields: the list builders, click handler, search listener
 * and DownloadTask all read and write them, and only DownloadTask.doInBackground runs off the UI
 * thread, touching just the articles database.
 */
public class Gridview_2_SubTwo extends AppCompatActivity
{
    /**
     * Holds the Facebook banner; it is shown only when that banner loads, and the other two
     * containers are hidden.
     */
    LinearLayout adContainer;
    private com.facebook.ads.AdView FBadView;
    private com.facebook.ads.InterstitialAd FBinterstitialAd;
    /**
     * AdMob banner from the layout, the first network tried in the banner fallback chain.
     */
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Null until an AdMob interstitial finishes loading and again once one is shown; the click
     * handler treats non-null as "ready to show".
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    /**
     * Holds the IronSource banner, the last banner fallback.
     */
    LinearLayout bannerContainer;
    /**
     * Last result of checkSubTwo or checkSubTwobd: 0 no matching row, 1 item has no deeper level,
     * 2 item has a deeper level.
     */
    int flag;
    String Welcome_Message;
    GridView gridView;
    ProgressDialog progressDialog;
    SQLiteDatabase Main_ListView_DB;
    /**
     * Parent titles from the Intent; together with SubOne_Listview this is the first pair of WHERE
     * arguments in every articles query here.
     */
    String Main_Listview;
    String SubOne_Listview;
    /**
     * Non-empty selects the publisher-search and store-details behaviour; empty selects the
     * own-app page or a plain toast.
     */
    String Developer_Name;
    /**
     * Re-read from a string resource on every counted tap, so the ad frequency is set by
     * resources, not code.
     */
    int Click_Count;
    /**
     * Equal to "Bangla", ignoring case, selects the bd columns everywhere; any other value selects
     * the English columns.
     */
    String type;
    /**
     * The same list instance is handed to Main_Gridview_Adapter, so it must be cleared and
     * refilled in place, never reassigned.
     */
    ArrayList<DataModel> Main_ArrayList;
    /**
     * The four Main_ lists are parallel: index i in each describes the same article, and they are
     * only appended to together.
     */
    ArrayList<String> Main_SectionHeader;
    ArrayList<String> Main_Image;
    ArrayList<String> Main_Name;
    ArrayList<String> Main_Description;
    /**
     * Parallel lists for the more-apps rows, kept index-aligned the same way as the Main_ lists.
     */
    ArrayList<String> MoreApps_Image;
    ArrayList<String> MoreApps_Name;
    ArrayList<String> MoreApps_Description;
    ArrayList<String> MoreApps_Link;
    SQLiteDatabase MoreApps_DB;
    Main_Gridview_Adapter adapter;
 /**
  * Taps counted toward the next interstitial; reset to 0 each time it reaches Click_Count.
  */
 public int click=0;
 private final String TAG = "Gridview_2_SubTwo";
/**
 * Read once in refreshAd to decide whether native video ads start muted.
 */
private CheckBox startVideoAdsMuted;
	String Demo;
	/**
	 * Native ad currently shown in the placeholder; kept so it can be destroyed when a newer one
	 * replaces it.
	 */
	private NativeAd nativeAd;

    /**
     * Creates the lists before onCreate runs, because the adapter receives a reference to
     * Main_ArrayList and the update methods index into the others.
     */
    public Gridview_2_SubTwo()
    {
        flag = 0;
        Main_ArrayList = new ArrayList<>();
        type = "";
        Main_SectionHeader = new ArrayList<>();
        Main_Image = new ArrayList<>();
        Main_Name = new ArrayList<>();
        Main_Description = new ArrayList<>();
        MoreApps_Image = new ArrayList<>();
        MoreApps_Name = new ArrayList<>();
        MoreApps_Description = new ArrayList<>();
        MoreApps_Link = new ArrayList<>();
    }

    /**
     * Appends the more-apps rows from the moreapps table, ordered by manualid, to the end of
     * Main_ArrayList without clearing it, so it must run after the article rows are added. Each
     * appended row gets list state 2, which marks it as an app entry for the click handler.
     */
    public void updatemoreList()
    {
        try
        {
            Cursor cursor = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int nameIndex = cursor.getColumnIndex("name");
            int imageIndex = cursor.getColumnIndex("image");
            int descriptionIndex = cursor.getColumnIndex("des");
            int linkIndex = cursor.getColumnIndex("link");
            if (cursor.moveToFirst())
            {
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();
                do
                {
                    String name = cursor.getString(nameIndex);
                    String image = cursor.getString(imageIndex);
                    String description = cursor.getString(descriptionIndex);
                    String link = cursor.getString(linkIndex);
                    // The name is the de-duplication key; two rows with the same name keep only
                    // the one with the lower manualid, because the ORDER BY makes it arrive first.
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
                DataModel datamodel = new DataModel();
                datamodel.setMain_Title(MoreApps_Name.get(i));
                datamodel.setMain_Image(MoreApps_Image.get(i));
                // The link column goes into the name slot; for state-2 rows the click handler
                // reads getName() as the package name to launch or look up.
                datamodel.setName(MoreApps_Link.get(i));
                datamodel.setSection_Header(MoreApps_Description.get(i));
                // Only the first app row carries header text, so the grid shows a single "More
                // Apps List" heading above the whole block.
                if (i == 0)
                {
                    datamodel.setSection_Header("More Apps List");
                } else
                {
                    datamodel.setSection_Header("");
                }
                datamodel.setDescription("");
                datamodel.setListState(2);
                Main_ArrayList.add(datamodel);
            }

        }
        catch (Exception exception) { }
        // Outside the try, so the grid is refreshed even when reading the more-apps table throws,
        // for example when the table does not exist; the articles alone are then shown.
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the grid in English: clears Main_ArrayList, loads level-two articles under the two
     * parent titles sorted by subtwosort, then appends the more-apps block.
     */
    public void updateList()
    {
        // The parent titles are bound as arguments, so quotes or HTML in them cannot alter the
        // SQL.
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? ORDER BY subtwosort ASC", new String[] {
            Main_Listview, SubOne_Listview
        });
        int titleIndex = cursor.getColumnIndex("subtwotitle");
        int imageIndex = cursor.getColumnIndex("subtwoimage");
        int headerIndex = cursor.getColumnIndex("subtwosh");
        int descriptionIndex = cursor.getColumnIndex("twodes");
        // Cleared first so the articles start at index 0 and the more-apps block follows them.
        Main_ArrayList.clear();
        if (cursor.moveToFirst())
        {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do
            {
                String title = cursor.getString(titleIndex);
                String image = cursor.getString(imageIndex);
                String header = cursor.getString(headerIndex);
                String description = cursor.getString(descriptionIndex);
                // Each articles row also carries deeper-level columns, so the same subtwotitle
                // appears on many rows; keeping the first occurrence shows each title once, at its
                // lowest subtwosort.
                if (!Main_Name.contains(title))
                {
                    Main_Name.add(title);
                    Main_Image.add(image);
                    Main_SectionHeader.add(header);
                    Main_Description.add(description);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        for (int i = 0; i < Main_Name.size(); i++)
        {
            DataModel datamodel = new DataModel();
            datamodel.setMain_Title(Main_Name.get(i));
            datamodel.setMain_Image(Main_Image.get(i));
            datamodel.setSection_Header(Main_SectionHeader.get(i));
            datamodel.setDescription(Main_Description.get(i));
            // List state 1 marks an article row; onItemClick branches on this value.
            datamodel.setListState(1);
            Main_ArrayList.add(datamodel);
        }

        // Appends the app rows after the articles; updatemoreList notifies the adapter as well.
        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Bangla twin of updateList. It filters on mainbdtt and onebdtt and reads titles and headers
     * from twobdtt and twobdsh, while image, description and sort order are shared with English,
     * so Main_Listview and SubOne_Listview must hold Bangla titles when type is Bangla.
     */
    public void updateListbd()
    {
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? ORDER BY subtwosort ASC", new String[] {
            Main_Listview, SubOne_Listview
        });
        int titleIndex = cursor.getColumnIndex("twobdtt");
        int imageIndex = cursor.getColumnIndex("subtwoimage");
        int headerIndex = cursor.getColumnIndex("twobdsh");
        int descriptionIndex = cursor.getColumnIndex("twodes");
        Main_ArrayList.clear();
        if (cursor.moveToFirst())
        {
            Main_Name.clear();
            Main_Image.clear();
            Main_SectionHeader.clear();
            Main_Description.clear();
            do
            {
                String title = cursor.getString(titleIndex);
                String image = cursor.getString(imageIndex);
                String header = cursor.getString(headerIndex);
                String description = cursor.getString(descriptionIndex);
                if (!Main_Name.contains(title))
                {
                    Main_Name.add(title);
                    Main_Image.add(image);
                    Main_SectionHeader.add(header);
                    Main_Description.add(description);
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        for (int i = 0; i < Main_Name.size(); i++)
        {
            DataModel datamodel = new DataModel();
            datamodel.setMain_Title(Main_Name.get(i));
            datamodel.setMain_Image(Main_Image.get(i));
            datamodel.setSection_Header(Main_SectionHeader.get(i));
            datamodel.setDescription(Main_Description.get(i));
            datamodel.setListState(1);
            Main_ArrayList.add(datamodel);
        }

        updatemoreList();
        adapter.notifyDataSetChanged();
    }

    /**
     * Decides what a tapped English level-two title leads to by scanning every row with that title
     * and checking whether it names a level-three title.
     */
    public int checkSubTwo(String title)
    {
        int states = 0;
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ?", new String[] {
            Main_Listview, SubOne_Listview, title
        });
        int nextLevelIndex = cursor.getColumnIndex("subthreetitle");
        if (cursor.moveToFirst())
        {
            do
            {
                // A title that is blank after trim means no deeper level. The loop overwrites
                // states on every row, so the last row decides: rows with "" then "Rules" give 2,
                // rows with "Rules" then "" give 1.
                if (cursor.getString(nextLevelIndex).trim().length() <= 0)
                {
                    states = 1;
                } else
                {
                    states = 2;
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        // Returns 0 when no row matches; the click handler then does nothing for that tap.
        return states;
    }

    /**
     * Bangla twin of checkSubTwo, matching on the bd title columns and testing threebdtt for a
     * deeper level.
     */
    public int checkSubTwobd(String title)
    {
        int states = 0;
        Cursor cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ?", new String[] {
            Main_Listview, SubOne_Listview, title
        });
        int nextLevelIndex = cursor.getColumnIndex("threebdtt");
        if (cursor.moveToFirst())
        {
            do
            {
                if (cursor.getString(nextLevelIndex).trim().length() <= 0)
                {
                    states = 1;
                } else
                {
                    states = 2;
                }
            } while (cursor.moveToNext());
            cursor.close();
        }
        return states;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.main_gridview);
        // Read from the Intent; the store-link branches below call trim() on it.
        Developer_Name = getIntent().getStringExtra("Developer_Name");
     
        Intent intent = getIntent();
        // These extra keys must match the ones the parent screen puts; OpenSubCategory and
        // Open_Final_Data pass the same keys on to the next screen.
        Main_Listview = intent.getStringExtra("Main Type");
        SubOne_Listview = intent.getStringExtra("Subone Type");
        type = intent.getStringExtra("Type");
        ActionBar supportActionBar = getSupportActionBar();
        // The title is rendered through Html.fromHtml, so HTML markup stored in the titles is
        // displayed rather than shown raw.
        supportActionBar.setTitle(Html.fromHtml(SubOne_Listview));
        supportActionBar.setDisplayHomeAsUpEnabled(true);

        mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adContainer = (LinearLayout) findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout) findViewById(R.id.IS_BannerAds);

        // All ad loads are asynchronous and only report back later through their listeners, so
        // starting them before the database opens does not delay the list.
        LoadAdmobBannerAds();
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();

		// Must be looked up before refreshAd, which reads isChecked from this checkbox.
		startVideoAdsMuted = findViewById(R.id.cb_start_muted);

        refreshAd(); 
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				// With a developer name, opens the store's publisher search and falls back to the
				// web store when no app handles market: links; without one, opens this app's own
				// store page the same way.
				if (Developer_Name.trim().length() > 0) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://search?q=pub:" + Developer_Name)));
					} catch (ActivityNotFoundException localActivityNotFoundException) {
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/search?q="+ Developer_Name)));
					}
				} else {
					try {
							startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+ getApplicationContext().getPackageName())));
					} catch (ActivityNotFoundException localActivityNotFoundException1) {
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id="+ getApplicationContext().getPackageName())));
					}
				}
            }
        });
        // The adapter is built over Main_ArrayList before any update call, because every update
        // method notifies this adapter; MoreApps_DB is opened before updateList reaches
        // updatemoreList.
        gridView = (GridView) findViewById(R.id.Main_Gridview);
        Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
        adapter = new Main_Gridview_Adapter(Gridview_2_SubTwo.this, R.layout.main_gridview_entry_items,Main_ArrayList);
        gridView.setAdapter(adapter);
        MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
        gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
                // Any state other than 1, in practice the state-2 more-apps rows, is treated as an
                // app to launch.
                DataModel dataModel = adapter.getItem(i);
                if (dataModel.getListState() != 1) {
                    String packageName = dataModel.getName();
                    PackageManager packagemanager = getPackageManager();
                    try {
                        Intent launchIntent = packagemanager.getLaunchIntentForPackage(packageName);
                        // A null launch intent means the package is not installed or has no
                        // launcher entry; throwing sends it down the same store-page path as a
                        // missing package.
                        if (launchIntent == null) {
                            throw new android.content.pm.PackageManager.NameNotFoundException();
                        }
                        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(launchIntent);
                    } catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
                        // With a developer name, the app title is toasted and its store page is
                        // opened, falling back to the web page; without one, only a download hint
                        // is toasted.
                        if (Developer_Name.trim().length() > 0) {
                            Toast.makeText(getApplicationContext(), dataModel.getMain_Title(), Toast.LENGTH_SHORT).show();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            } catch (ActivityNotFoundException activitynotfoundexception) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
                        }	
                    }
                } else {
                    // Article rows ask the table, in the current language, whether the tapped
                    // title has a deeper level.
                    if (type.equalsIgnoreCase("Bangla")) {
                        flag = checkSubTwobd(dataModel.getMain_Title());
                    } else {
                        flag = checkSubTwo(dataModel.getMain_Title());
                    }
                    // A title with no deeper level opens the final list screen directly.
                    if (flag == 1) {
                        // Example with Click_Count "3": taps one and two navigate at once, tap
                        // three resets click to 0 and shows an ad instead of navigating, so the
                        // user taps again to open the item.
                        Click_Count =  Integer.valueOf(getString(R.string.Click_Count));
                        click++;
		  	       		if (click == Click_Count){
		  	       			click = 0;
						   // Networks are tried in a fixed order: AdMob if an ad is held, then
						   // Facebook, then IronSource; when none is ready the tap navigates
						   // normally.
						   if (mInterstitialAd != null) {
							    ShowADMOBInterstitialAD();
						   } 
                            else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            }
                            else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            }
                           else {
                                    Open_Final_Data(dataModel);
                            }
                           }
		  	       		else {
		  	       			Open_Final_Data(dataModel);
		  	       		}
                             
                    }
                    else if (flag == 2) {
                        Click_Count =  Integer.valueOf(getString(R.string.Click_Count));
                        click++;
		  	       		if (click == Click_Count){
		  	       			click = 0;
						   if (mInterstitialAd != null) {
							    ShowADMOBInterstitialAD();
						   } 
                            else if (FBinterstitialAd.isAdLoaded()) {
                                FBinterstitialAd.show();
                            }
                            else if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            }
                           else {
                                    OpenSubCategory(dataModel);
                            }
                           }
		  	       		else {
		  	       			OpenSubCategory(dataModel);
		  	       		}

                            
                    }
                }
            }

            // Opens the level-three grid, passing both parent titles plus the tapped title, and
            // normalises type to exactly "Bangla" or "English".
            private void OpenSubCategory(DataModel datamodel) {
                Toast.makeText(getApplicationContext(), Html.fromHtml(datamodel.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), Gridview_3_SubThree.class);
                intent.putExtra("Main Type", Main_Listview);
                intent.putExtra("Subone Type", SubOne_Listview);
                intent.putExtra("Subtwo Type", datamodel.getMain_Title());
                intent.putExtra("Developer_Name", Developer_Name);
                if (type.equalsIgnoreCase("Bangla")) {
                    intent.putExtra("Type", "Bangla");
                } else {
                    intent.putExtra("Type", "English");
                }
                startActivity(intent);
            }

            // Opens the final screen for an item that ends at level two; the deeper-level extras
            // are empty strings because no deeper titles exist for it.
            private void Open_Final_Data(DataModel datamodel) {
                Toast.makeText(getApplicationContext(), Html.fromHtml(datamodel.getMain_Title()), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getApplicationContext(), Listview_Final.class);
                intent.putExtra("Main Type", Main_Listview);
                intent.putExtra("Subone Type", SubOne_Listview);
                intent.putExtra("Subtwo Type", datamodel.getMain_Title());
                intent.putExtra("Subthree Type", "");
                intent.putExtra("Subfour Type", "");
                intent.putExtra("Subfive Type", "");
                intent.putExtra("Developer_Name", Developer_Name);
                if (type.equalsIgnoreCase("Bangla")) {
                    intent.putExtra("Type", "Bangla");
                } else {
                    intent.putExtra("Type", "English");
                }
                startActivity(intent);
            }
        });
        // First fill of the grid, in the language chosen by the launching Intent.
        if (type.equalsIgnoreCase("Bangla")) {
            updateListbd();
        } else {
            updateList();
        }
    }

    /**
     * Adds the search action; every keystroke re-queries the articles table under the same two
     * parent titles.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        SearchView searchview = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchview.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                Main_Name.clear();
                Main_Image.clear();
                Main_ArrayList.clear();
                Cursor cursor;
                int titleIndex;
                int imageIndex;
                int headerIndex;
                int descriptionIndex;
                // The search text is passed as bound arguments for both LIKE patterns
                String pattern = "%" + s + "%";
                if (type.equalsIgnoreCase("Bangla")) {
                    cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND (twobdtt LIKE ? OR twodes LIKE ?)", new String[]{
                            Main_Listview, SubOne_Listview, pattern, pattern
                    });
                    titleIndex = cursor.getColumnIndex("twobdtt");
                    imageIndex = cursor.getColumnIndex("subtwoimage");
                    headerIndex = cursor.getColumnIndex("twobdsh");
                    descriptionIndex = cursor.getColumnIndex("twodes");
                } else {
                    cursor = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND (subtwotitle LIKE ? OR twodes LIKE ?)", new String[]{
                            Main_Listview, SubOne_Listview, pattern, pattern
                    });
                    titleIndex = cursor.getColumnIndex("subtwotitle");
                    imageIndex = cursor.getColumnIndex("subtwoimage");
                    headerIndex = cursor.getColumnIndex("subtwosh");
                    descriptionIndex = cursor.getColumnIndex("twodes");
                }
                if (cursor.moveToFirst()) {
                    Main_Name.clear();
                    Main_Image.clear();
                    Main_SectionHeader.clear();
                    Main_Description.clear();
                    Main_ArrayList.clear();
                    do {
                        String title = cursor.getString(titleIndex);
                        String image = cursor.getString(imageIndex);
                        String header = cursor.getString(headerIndex);
                        String description = cursor.getString(descriptionIndex);
                        if (!Main_Name.contains(title)) {
                            Main_Name.add(title);
                            Main_Image.add(image);
                            Main_SectionHeader.add(header);
                            Main_Description.add(description);
                        }
                    } while (cursor.moveToNext());
                    cursor.close();
                }
                // Search results are all article rows (state 1), and no more-apps block is
                // appended to them.
                int i = 0;
                while (i < Main_Name.size()) {
                    DataModel dataModel = new DataModel();
                    dataModel.setMain_Title(Main_Name.get(i));
                    dataModel.setMain_Image(Main_Image.get(i));
                    dataModel.setSection_Header(Main_SectionHeader.get(i));
                    dataModel.setDescription(Main_Description.get(i));
                    dataModel.setListState(1);
                    Main_ArrayList.add(dataModel);
                    i++;
                }
                adapter.notifyDataSetChanged();
                // An empty query first builds the "%%" result, which is every row, then clears it
                // and reloads the full screen so the more-apps block returns.
                if (type.equalsIgnoreCase("Bangla")) {
                    if (s.length() == 0) {
                        Main_ArrayList.clear();
                        updateListbd();
                    }
                } else if (s.length() == 0) {
                    Main_ArrayList.clear();
                    updateList();
                }
                // Returning false lets the SearchView apply its default handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Nothing happens on submit because filtering already runs on every keystroke.
                return false;
            }

        });
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem menuitem) {
        // Only the download item is handled here; every item still goes on to the superclass.
        if (menuitem.getItemId() == R.id.download) {
            if (haveNetworkConnection()) {
                // The task downloads and rewrites the table off the UI thread; its onPostExecute
                // reloads the grid and dismisses the dialog shown below.
                DownloadTask downloadtask = new DownloadTask();
                try {
                    downloadtask.execute(new String[]{
                            "https://data-host.example/AndroidApps/law_police_act.php"
                    });
                } catch (Exception exception) {
                }
                // Non-cancelable, so the user cannot leave it open over a screen whose data is
                // being replaced.
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                (new Thread(new Runnable() {
                    // The Handler is created while the Runnable is constructed on the UI thread,
                    // so it binds to the main looper and incrementProgressBy runs there.
                    Handler handle = new Handler() {
                        public void handleMessage(Message message) {
                            super.handleMessage(message);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                    public void run() {
                        try {
                            do {
                                // Ticking stops once progress reaches the maximum, which is 100 by
                                // default here, or about 130 seconds at one step per 1300 ms.
                                if (progressDialog.getProgress() >= progressDialog.getMax()) {
                                    break;
                                }
                                Thread.sleep(1300L);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            } while (true);
                        } catch (Exception exception) {
                        }
                    }

                })).start();
            } else {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }
        }
        return super.onOptionsItemSelected(menuitem);
    }

    /**
     * Reports a connection when any network of type WIFI or MOBILE is currently connected; other
     * types such as ethernet are not counted.
     */
    private boolean haveNetworkConnection() {
        NetworkInfo[] allNetworkInfo = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        for (NetworkInfo info : allNetworkInfo) {
            if (info.getTypeName().equalsIgnoreCase("WIFI") && info.isConnected()) {
                haveConnectedWifi = true;
            }
            if (info.getTypeName().equalsIgnoreCase("MOBILE") && info.isConnected()) {
                haveConnectedMobile = true;
            }
        }
        return haveConnectedWifi || haveConnectedMobile;
    }

    /**
     * The up arrow just finishes this screen, returning to whatever screen launched it.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
    /**
     * Loads one AdMob interstitial and keeps the chain going: a new load starts after a dismissal,
     * after a failed show and after a failed load, the last one retried at once.
     */
    private void requestNewInterstitial() {
		com.google.android.gms.ads.interstitial.InterstitialAd.load(Gridview_2_SubTwo.this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
				interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
						// Cleared as soon as the ad shows, so later taps fall through to the other
						// networks until the next load completes.
						mInterstitialAd = null;
					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				requestNewInterstitial();
			}
		});
    }
    /**
     * Callers must check mInterstitialAd for null first, as the click handler does.
     */
    public void ShowADMOBInterstitialAD() {
        mInterstitialAd.show(this);
    }
    /**
     * The banner is paused before the activity pauses and resumed after it resumes, so it does not
     * keep working in the background.
     */
    @Override
    public void onPause() {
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
     * First step of the banner chain: on success only the AdMob banner is visible, and on failure
     * the Facebook banner is tried.
     */
    private void LoadAdmobBannerAds() {
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Start loading the ad.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the Facebook banner.
                super.onAdFailedToLoad(adError);
                LoadFacebookBannerAds();
            }
        });
    }
    /**
     * Second step of the banner chain: the view is added to its container at once, the container
     * becomes visible only when loading succeeds, and an error moves on to IronSource.
     */
    private void LoadFacebookBannerAds() {
        AudienceNetworkAds.initialize(this);
        FBadView = new com.facebook.ads.AdView(this, getString(R.string.FB_Banner_Ads), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adContainer.addView(FBadView);
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Any Facebook banner error hands over to the last network in the chain.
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
        // Request an ad
        FBadView.loadAd(FBadView.buildLoadAdConfig().withAdListener(adListener).build());
    }
    /**
     * Last step of the banner chain: the banner is inserted at the top of its container and shown
     * only after it loads.
     */
    private void LoadIronSourceBanner() {
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerContainer.addView(banner, 0, layoutParams);
        IronSource.loadBanner(banner, "DefaultBanner");
        banner.setBannerListener(new BannerListener() {
            @Override
            public void onBannerAdLoaded() {
                // Called after a banner ad has been successfully loaded
                mAdView.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onBannerAdLoadFailed(IronSourceError error) {
                // Called after a banner has attempted to load an ad but failed.
                bannerContainer.removeView(banner);
            }
            @Override
            public void onBannerAdClicked() {
                // Called after a banner has been clicked.
            }
            @Override
            public void onBannerAdScreenPresented() {
                // Called when a banner is about to present a full screen content.
            }
            @Override
            public void onBannerAdLeftApplication() {
                // Called when a banner click leaves the application.
            }
            @Override
            public void onBannerAdScreenDismissed() {
                // Called when a full screen content is about to be dismiss.
            }
        });
    }
    /**
     * Loads a Facebook interstitial and reloads after each dismissal or error, so one is usually
     * ready for the next counted tap.
     */
    public void LoadFacebookInterstitialAds() {
        FBinterstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
        // Create listeners for the Interstitial Ad
        com.facebook.ads.InterstitialAdListener interstitialAdListener = new com.facebook.ads.InterstitialAdListener() {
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
        FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }
    /**
     * Loads an IronSource interstitial and reloads after a failed load or a close, keeping it
     * available as the last ad fallback.
     */
    public void LoadIronSourceInterstitialAds() {
        // initialize Ironsource SDK
        IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
            }
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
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
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }
            @Override
            public void onInterstitialAdClicked() {
            }
        });
    }
    /**
     * Binds a loaded native ad to the inflated ad layout by registering each asset view with the
     * NativeAdView, then filling in text, image and rating.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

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

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        adView.getMediaView().setVisibility(View.GONE);

        // Each optional asset is checked for null before its view is cast and filled, since an ad
        // may omit any of them.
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

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Lifecycle callbacks are attached only when the media actually contains video.
        if (vc.hasVideoContent()) {
            // Register callbacks for events in the video lifecycle.
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
        }
    }
    /**
     * Requests one native ad and places it in the fl_adplaceholder frame when it arrives.
     */
    private void refreshAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        builder.forNativeAd(

                new NativeAd.OnNativeAdLoadedListener() {
                    // OnNativeAdLoadedListener implementation.
                    @Override
                    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                        boolean isDestroyed = false;
                        // isDestroyed exists only from API 17, so on older devices only
                        // isFinishing and isChangingConfigurations are checked.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            isDestroyed = isDestroyed();
                        }
                        // An ad that arrives after the activity started closing is destroyed at
                        // once rather than attached to a dead view.
                        if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                            unifiedNativeAd.destroy();
                            return;
                        }
                        // Destroy the previous ad before replacing it.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = unifiedNativeAd;
                        FrameLayout frameLayout =
                                findViewById(R.id.fl_adplaceholder);
                        NativeAdView adView =
                                (NativeAdView) getLayoutInflater()
                                        .inflate(R.layout.ad_unified, null);
                        populateNativeAdView(unifiedNativeAd, adView);
                        // Removing the old children first keeps only one native ad in the
                        // placeholder.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });
        // The muted setting comes from the checkbox state at the moment of the request; changing
        // the checkbox later does not affect this ad.
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(startVideoAdsMuted.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader =
                builder
                        .withAdListener(
                                new com.google.android.gms.ads.AdListener() {
                                    // A failed native load is ignored, and the placeholder keeps
                                    // whatever it showed before.
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    }
                                })
                        .build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }
    /**
     * Downloads the whole articles table as JSON and replaces the local copy; returns the raw JSON
     * when the download is processed and null on a network, parse or field error.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... str) {
            BufferedReader buffereedReader = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(
                        str[0]).openConnection();
                // The request is a form POST; setDoOutput must be set before getOutputStream is
                // called.
                c.setRequestMethod("POST");
                c.setDoInput(true);
                c.setDoOutput(true);
                // Builds a single form-encoded parameter as the request body.
                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                String query = builder.build().getEncodedQuery();
                OutputStream os = c.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();
                c.connect();
                Log.d("TAG", "Started");
                BufferedInputStream inputStream = new BufferedInputStream(
                        c.getInputStream());
                buffereedReader = new BufferedReader(new InputStreamReader(
                        inputStream));
                StringBuilder builder1 = new StringBuilder();
                String inputString = "";
                // readLine drops line breaks, which does not change the meaning of the JSON.
                while ((inputString = buffereedReader.readLine()) != null) {
                    builder1.append(inputString);
                }
                String json = builder1.toString();
                Log.d("TAG", "Download completed");
                JSONObject object = null;
                try {
                    object = new JSONObject(json);
                } catch (JSONException je) {
                    // An unparsable reply returns null before the database is touched.
                    return null;
                }
                try {
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    // Only success equal to 1 replaces the table; any other value commits nothing,
                    // leaves the old rows, and still returns the JSON.
                    if (object.getInt("success") == 1) {
                        JSONArray array = object.getJSONArray("details");
                        // The delete runs inside the transaction, so it only takes effect if
                        // setTransactionSuccessful is reached.
                        Main_ListView_DB.execSQL("DELETE FROM articles");
                        // An empty details array returns before the success mark, so
                        // endTransaction in the finally block rolls the delete back and the old
                        // rows stay; the result is non-null, so the user still sees "Update
                        // Completed".
                        if (array.length() < 1) {
                            return json;
                        }
                        for (int j = 0; j < array.length(); j++) {
                            try {
                                JSONObject o = array.getJSONObject(j);
                                String Maintitle = o.getString("Maintitle");
                                String MaintitleBangla = o.getString("MaintitleBangla");
                                String Mainshbangla = o.getString("Mainshbangla");
                                String Subonetitle = o.getString("Subonetitle");
                                String SubonetitleBangla = o.getString("SubonetitleBangla");
                                String Suboneshbangla = o.getString("Suboneshbangla");
                                String Subonesh = o.getString("Subonesh");
                                String Subtwotitle = o.getString("Subtwotitle");
                                String SubtwotitleBangla = o.getString("SubtwotitleBangla");
                                String Subtwoshbangla = o.getString("Subtwoshbangla");
                                String Subtwosh = o.getString("Subtwosh");
                                String Subthreetitle = o.getString("Subthreetitle");
                                String Subthreeimage = o.getString("Subthreeimage");
                                String Subthreesh = o.getString("Subthreesh");
                                String Subthreetitlebangla = o.getString("Subthreetitlebangla");
                                String Subthreeshbangla = o.getString("Subthreeshbangla");
                                String Subfourtitle = o.getString("Subfourtitle");
                                String Subfourimage = o.getString("Subfourimage");
                                String Subfoursh = o.getString("Subfoursh");
                                String Subfourtitlebangla = o.getString("Subfourtitlebangla");
                                String Subfourshbangla = o.getString("Subfourshbangla");
                                String Subfivetitle = o.getString("Subfivetitle");
                                String Subfiveimage = o.getString("Subfiveimage");
                                String Subfivesh = o.getString("Subfivesh");
                                String Subfivetitlebangla = o.getString("Subfivetitlebangla");
                                String Subfiveshbangla = o.getString("Subfiveshbangla");
                                String Sectionheader = o.getString("Sectionheader");
                                String Name = o.getString("Name");
                                String Mobone = o.getString("Mobone");
                                String Telephone = o.getString("Telephone");
                                String Fax = o.getString("Fax");
                                String Email = o.getString("Email");
                                String Mainimage = o.getString("Mainimage");
                                String Suboneimage = o.getString("Suboneimage");
                                String Subtwoimage = o.getString("Subtwoimage");
                                String Finalimage = o.getString("Finalimage");
                                String Mainsh = o.getString("Mainsh");
                                String Namebangla = o.getString("Namebangla");
                                String Sectionheaderbangla = o.getString("Sectionheaderbangla");
                                String Maindescription = o.getString("Maindescription");
                                String Subonedescription = o.getString("Subonedescription");
                                String Subtwodescription = o.getString("Subtwodescription");
                                String Subthreedescription = o.getString("Subthreedescription");
                                String Subfourdescription = o.getString("Subfourdescription");
                                String Subfivedescription = o.getString("Subfivedescription");
                                String FinalDescription = o.getString("FinalDescription");
                                // The numeric sort ids arrive as strings, for example "12" becomes
                                // 12; a value such as "1a" throws NumberFormatException and aborts
                                // the whole update.
                                Long Mainidmanual = Long.valueOf(o.getString("Mainidmanual"));
                                Long Suboneidmanual = Long.valueOf(o.getString("Suboneidmanual"));
                                Long Subtwoidmanual = Long.valueOf(o.getString("Subtwoidmanual"));
                                Long Subthreeidmanual = Long.valueOf(o.getString("Subthreeidmanual"));
                                Long Subfouridmanual = Long.valueOf(o.getString("Subfouridmanual"));
                                Long Subfiveidmanual = Long.valueOf(o.getString("Subfiveidmanual"));

                                Log.d("TAG", "Json Read completed");
                                Log.d("TAG", "Save started");
                                // Bind indexes follow this column list: for example, index 36
                                // SubtwotitleBangla fills twobdtt, which updateListbd reads, and
                                // index 28 fills subtwosort, which both list queries sort by.
                                String sql = "INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                                SQLiteStatement statement = Main_ListView_DB.compileStatement(sql);
                                statement.bindString(1, Maintitle);
                                statement.bindString(2, Subonetitle);
                                statement.bindString(3, Subtwotitle);
                                statement.bindString(4, Subonesh);
                                statement.bindString(5, Subtwosh);
                                statement.bindString(6, Sectionheader);
                                statement.bindString(7, Name);
                                statement.bindString(8, Mobone);
                                statement.bindString(9, Telephone);
                                statement.bindString(10, Email);
                                statement.bindString(11, Fax);
                                statement.bindString(12, Mainimage);
                                statement.bindString(13, Suboneimage);
                                statement.bindString(14, Subtwoimage);
                                statement.bindString(15, Finalimage);
                                statement.bindString(16, Mainsh);
                                statement.bindString(17, Subthreetitle);
                                statement.bindString(18, Subthreeimage);
                                statement.bindString(19, Subthreesh);
                                statement.bindString(20, Subfourtitle);
                                statement.bindString(21, Subfourimage);
                                statement.bindString(22, Subfoursh);
                                statement.bindString(23, Subfivetitle);
                                statement.bindString(24, Subfiveimage);
                                statement.bindString(25, Subfivesh);
                                statement.bindLong(26, Mainidmanual);
                                statement.bindLong(27, Suboneidmanual);
                                statement.bindLong(28, Subtwoidmanual);
                                statement.bindLong(29, Subthreeidmanual);
                                statement.bindLong(30, Subfouridmanual);
                                statement.bindLong(31, Subfiveidmanual);
                                statement.bindString(32, MaintitleBangla);
                                statement.bindString(33, Mainshbangla);
                                statement.bindString(34, SubonetitleBangla);
                                statement.bindString(35, Suboneshbangla);
                                statement.bindString(36, SubtwotitleBangla);
                                statement.bindString(37, Subtwoshbangla);
                                statement.bindString(38, Subthreetitlebangla);
                                statement.bindString(39, Subthreeshbangla);
                                statement.bindString(40, Subfourtitlebangla);
                                statement.bindString(41, Subfourshbangla);
                                statement.bindString(42, Subfivetitlebangla);
                                statement.bindString(43, Subfiveshbangla);
                                statement.bindString(44, Namebangla);
                                statement.bindString(45, Sectionheaderbangla);
                                statement.bindString(46, Maindescription);
                                statement.bindString(47, Subonedescription);
                                statement.bindString(48, Subtwodescription);
                                statement.bindString(49, Subthreedescription);
                                statement.bindString(50, Subfourdescription);
                                statement.bindString(51, Subfivedescription);
                                statement.bindString(52, FinalDescription);
                                statement.execute();
                                Log.d("TAG", "Save completed");
                            } catch (JSONException | NumberFormatException je) {
                                return null;
                            }
                        }
                        // Marked successful only after every element was inserted, so the commit
                        // is all or nothing.
                        Main_ListView_DB.setTransactionSuccessful();
                    }
                } catch (JSONException e) {
                    return null;
                } finally {
                    // Runs for every return above, including the early ones, so the transaction is
                    // always closed.
                    Main_ListView_DB.endTransaction();
                }
                return json;
            } catch (IOException e) {
            }
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            // The completion toast appears only when doInBackground returned the JSON.
            if (result != null) Toast.makeText(Gridview_2_SubTwo.this, "Update Completed",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
