/*
 * Shows one level of a hierarchical article list read from a local SQLite table, plus a trailing
 * block of "more apps" rows from a second table, and opens the next screen or an app's store page
 * on tap. The five ancestor titles from the launching intent act as the WHERE arguments for every
 * articles query, and the shared Main_ArrayList is rebuilt in place by the update methods and the
 * search listener before the adapter is notified. A menu action downloads a JSON reply and
 * replaces the articles table inside one transaction, then reloads the list. Banner ads load as a
 * three-stage fallback chain, and three interstitial sources are kept loaded so that one can be
 * shown on every Click_Count-th article tap.
 */
package kotlin.js.center;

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
import android.support.design.widget.Main_Listview_Adapter;
import android.support.transition.DataModel;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the fifth list level: it queries rows whose four title columns match the incoming
 * titles and lists their fifth-level titles. A tap forwards all titles, plus the tapped one, to
 * Listview_Final.
 */
public class Listview_5_SubFive extends AppCompatActivity {
	
	ListView listView;
	
	/**
	 * Backing list that the adapter holds by reference; every rebuild clears and refills this same
	 * instance and then calls notifyDataSetChanged, so the field must never be reassigned to a new
	 * list.
	 */
	ArrayList<DataModel> Main_ArrayList = new ArrayList<>();
	
	Main_Listview_Adapter adapter;
	
	SQLiteDatabase Main_ListView_DB;
	
	/**
	 * The four Main_ lists run in parallel, so index i in each describes the same row; Main_Name
	 * also serves as the duplicate filter while the cursor is read.
	 */
	ArrayList<String> Main_SectionHeader = new ArrayList<>();
	ArrayList<String> Main_Image = new ArrayList<>();
	ArrayList<String> Main_Name = new ArrayList<>();
	ArrayList<String> Main_Description = new ArrayList<>();
	/**
	 * Titles of the ancestor levels taken from the intent, in whichever language the caller used;
	 * they are bound as query arguments and passed on to the next screen unchanged.
	 */
	String SubOne_Listview, SubTwo_Listview, Main_Listview, SubThree_Listview,SubFour_Listview;
	
	/**
	 * Number of article taps between interstitial attempts, parsed again from a string resource on
	 * every tap.
	 */
	int Click_Count;
	
	SQLiteDatabase MoreApps_DB;

	/**
	 * Parallel lists for the more-apps rows, indexed like the Main_ lists and deduplicated by
	 * name.
	 */
	ArrayList<String> MoreApps_Image = new ArrayList<>();
	ArrayList<String> MoreApps_Name = new ArrayList<>();
	ArrayList<String> MoreApps_Description = new ArrayList<>();
	ArrayList<String> MoreApps_Link = new ArrayList<>();
	
	String Demo, Welcome_Message;
	
	private final String TAG = "Listview_5_SubFive";
	/**
	 * Counts article taps since the last interstitial attempt and goes back to zero each time it
	 * reaches Click_Count.
	 */
	public int click = 0;
	ProgressDialog progressDialog;
	
	/**
	 * A value equal to "Bangla" in any case selects the Bengali title and section columns; any
	 * other value selects the English ones.
	 */
	String Developer_Name, type = "";
	
	/**
	 * Stays null until a load succeeds and is set back to null once the ad has been shown; the tap
	 * handler tests this to pick a source.
	 */
	com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd; //ADMOB_Full
	com.google.android.gms.ads.AdView mAdView; //ADMOB_Banner
	LinearLayout adContainer; //FACEBOOK_Banner
	LinearLayout bannerContainer; //ISDF_IRONSOURCE_Banner
	private AdView FBadView; //FACEBOOK_Banner
	private InterstitialAd FBinterstitialAd; //FACEBOOK_Full
	
	private NativeAd nativeAd; //ADMOB_Native
	private CheckBox startVideoAdsMuted; //ADMOB_Native_Video

	int flag;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_listview);
		
		// If this is blank after trimming, the store actions open this app's own page instead of a
		// publisher search.
		Developer_Name = getIntent().getStringExtra("Developer_Name");
		
		Intent intent = getIntent();
		
		Main_Listview = intent.getStringExtra("Main Type");
		SubOne_Listview = intent.getStringExtra("Subone Type");
		SubTwo_Listview = intent.getStringExtra("Subtwo Type");
		SubThree_Listview = intent.getStringExtra("Subthree Type");
		SubFour_Listview = intent.getStringExtra("Subfour Type");
		type = intent.getStringExtra("Type");
		
		ActionBar actionBar = getSupportActionBar();
		// The title is parsed as HTML, so markup or entities stored in the title are rendered
		// rather than shown as raw text.
		actionBar.setTitle(Html.fromHtml(SubFour_Listview));
		actionBar.setDisplayHomeAsUpEnabled(true);
		
		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setImageResource(R.drawable.pluss_icon);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A non-blank developer name opens a publisher search; otherwise the app's own
				// details page is opened.
				if (Developer_Name.trim().length() > 0) {
					try {
						// The market scheme is tried first; ActivityNotFoundException means no
						// installed app handles it, so the web address for the same target is
						// used.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
					}
				} else {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
					} catch (android.content.ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
					}
				}
			}
		});
		
		// Three banner slots, one for each ad library; each load callback makes its own slot
		// visible and hides the other two.
		mAdView = findViewById(R.id.adView); //ADMOB_Banner
		adContainer = findViewById(R.id.FB_BannerAds); //FACEBOOK_Banner
		bannerContainer = findViewById(R.id.IS_BannerAds);
		
		// All ad sources start loading here so that an interstitial may already be ready when the
		// first Click_Count-th tap comes.
		LoadAdmobBannerAds();
		requestNewInterstitial();
		LoadFacebookInterstitialAds();
		LoadIronSourceInterstitialAds();
		
		// The checkbox must be found before refreshAd runs, because refreshAd reads its checked
		// state to build the video options.
		startVideoAdsMuted = findViewById(R.id.cb_start_muted); //ADMOB_Native_Video
		refreshAd(); //ADMOB_Native
		
		listView = findViewById(R.id.Main_ListView);
		
		// Same database that DownloadTask writes; it must be open before updateList or
		// updateListbd run at the end of onCreate.
		Main_ListView_DB = openOrCreateDatabase("Articles", MODE_PRIVATE, null);
		
		// The adapter renders Main_ArrayList directly, so later changes only need
		// notifyDataSetChanged.
		adapter = new Main_Listview_Adapter(this, R.layout.main_listview_entry_items, Main_ArrayList);
		
		listView.setAdapter(adapter);
		
		MoreApps_DB = openOrCreateDatabase("MoreApps", MODE_PRIVATE, null);
		
		listView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick (AdapterView < ? > parent, View view,final int position, long id){
						DataModel dataModel = adapter.getItem(position);
						
						// Rows built from the articles table have state 1; rows appended by
						// updatemoreList have state 2 and take the app-launch branch.
						if (dataModel.getListState() == 1) {
							// Integer.valueOf throws NumberFormatException if the resource is not
							// a whole number.
							Click_Count = Integer.valueOf(getString(R.string.Click_Count));
							
							click++;
							
							// With Click_Count 3, taps one and two open the article, and on tap
							// three the counter resets and the first ready interstitial is shown,
							// checked in the order Google Mobile Ads, Audience Network,
							// IronSource. That tap does not open the article; it opens only when
							// none of the three is ready.
							if (click == Click_Count) {
								click = 0;
								if (mInterstitialAd != null) {
									ShowADMOBInterstitialAD();
								} else if (FBinterstitialAd.isAdLoaded()) {
									FBinterstitialAd.show();
								} else if(IronSource.isInterstitialReady()){
									IronSource.showInterstitial();
								}else{
									Open_Final_Data(dataModel);
								}
							} else{
								Open_Final_Data(dataModel);
							}
						} else{
							// For state-2 rows the name field holds the link column from the
							// moreapps table, and it is used here as a package name.
							PackageManager packageManager = getPackageManager();
							String packageName = dataModel.getName();
							try {
								Intent intent = packageManager.getLaunchIntentForPackage(packageName);
								// getLaunchIntentForPackage returns null when the package is not
								// installed or has no launcher activity; rethrowing turns that
								// case into the same store fallback as a missing package.
								if (intent == null) {
									throw new PackageManager.NameNotFoundException();
								}
								intent.addCategory(Intent.CATEGORY_LAUNCHER);
								startActivity(intent);
							} catch (PackageManager.NameNotFoundException e) {
								// With a developer name set, the row title is toasted and the
								// package's store page opens, web address as fallback; without
								// one, only a download hint is toasted.
								if (Developer_Name.trim().length() > 0) {
									Toast.makeText(getApplicationContext(), dataModel.getMain_Title(), Toast.LENGTH_SHORT).show();
									try {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
									} catch (ActivityNotFoundException anfe) {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
												+ packageName)));
									}
								} else {
									Toast.makeText(getApplicationContext(), getString(R.string.Download_Apps), Toast.LENGTH_LONG).show();
								}
							}
						}
					}
					
					// Builds the intent for the next level: the five incoming titles plus the
					// tapped title as the sixth.
					private void Open_Final_Data(DataModel CustomizedListView) {
						Toast.makeText(Listview_5_SubFive.this, Html.fromHtml(CustomizedListView.getMain_Title()), Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(Listview_5_SubFive.this, Listview_Final.class);
						intent.putExtra("Main Type", Main_Listview);
						intent.putExtra("Subone Type", SubOne_Listview);
						intent.putExtra("Subtwo Type", SubTwo_Listview);
						intent.putExtra("Subthree Type", SubThree_Listview);
						intent.putExtra("Subfour Type", SubFour_Listview);
						intent.putExtra("Subfive Type", CustomizedListView.getMain_Title());
						intent.putExtra("Developer_Name", Developer_Name);
						// Type is passed on as only "Bangla" or "English"; any other incoming
						// value becomes "English".
						if (type.equalsIgnoreCase("Bangla")) {
							intent.putExtra("Type", "Bangla");
						} else {
							intent.putExtra("Type", "English");
						}
						startActivity(intent);
					}
				}
		);
		
		// The first fill uses the language in type; both paths also append the more-apps rows.
		if (type.equalsIgnoreCase("Bangla")) {
			updateListbd();
			
		} else {
			updateList();
		}
	}
	
	/**
	 * Appends the more-apps rows after whatever Main_ArrayList already holds, so callers clear the
	 * list first. Any exception, for example a missing moreapps table, is swallowed and the
	 * adapter is still notified, so the article rows still appear.
	 */
	public void updatemoreList() {
		try {
			// manualid ascending sets the display order, and on a duplicate name the lowest
			// manualid wins.
			Cursor MoreApps = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
			
			int MoreAppsName = MoreApps.getColumnIndex("name");
			int MoreAppsImage = MoreApps.getColumnIndex("image");
			int MoreAppsDes = MoreApps.getColumnIndex("des");
			int MoreAppsLink = MoreApps.getColumnIndex("link");
			
			// The lists are cleared only when the query returned at least one row.
			if (MoreApps.moveToFirst()) {
				MoreApps_Name.clear();
				MoreApps_Image.clear();
				MoreApps_Link.clear();
				MoreApps_Description.clear();
				do {
					String NameVal = MoreApps.getString(MoreAppsName);
					String Image = MoreApps.getString(MoreAppsImage);
					String Description = MoreApps.getString(MoreAppsDes);
					String LinkVal = MoreApps.getString(MoreAppsLink);
					
					// Rows whose name has already been seen are skipped, so each app name shows
					// once.
					if (!MoreApps_Name.contains(NameVal)) {
						MoreApps_Name.add(NameVal);
						MoreApps_Image.add(Image);
						MoreApps_Link.add(LinkVal);
						MoreApps_Description.add(Description);
					}
				} while (MoreApps.moveToNext());
			}
			MoreApps.close();
			
			for (int i = 0; i < MoreApps_Name.size(); i++) {
				DataModel model = new DataModel();
				model.setMain_Title(MoreApps_Name.get(i));
				model.setMain_Image(MoreApps_Image.get(i));
				// The link is stored in the name field because the tap handler reads getName() as
				// the package to launch.
				model.setName(MoreApps_Link.get(i));
				model.setSection_Header(MoreApps_Description.get(i));
				
				//Title Use
				if (i == 0) {
					model.setSection_Header("More Apps List");
				} else {
					model.setSection_Header("");
				}
				model.setDescription("");
				
				// State 2 sends taps on these rows to the launch-or-store branch instead of
				// opening an article.
				model.setListState(2);
				
				Main_ArrayList.add(model);
			}
		} catch (Exception ee) {
		
		}
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Reloads the English view: it matches the five titles against the English title columns,
	 * orders by subfivesort (filled from Subfiveidmanual during download) and keeps the first row
	 * seen for each subfivetitle. For example, rows titled A, A, B give two entries, A and B, with
	 * the image, header and description of the first A.
	 */
	public void updateList() {
		String[] SetDescription = {Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFour_Listview};
		Cursor Set = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? AND subfourtitle = ? ORDER BY subfivesort ASC", SetDescription);
		
		int NameVal = Set.getColumnIndex("subfivetitle");
		int SetVal = Set.getColumnIndex("subfiveimage");
		int Section_eng_header = Set.getColumnIndex("subfivesh");
		int Description_val = Set.getColumnIndex("fivedes");
		
		// Cleared before the rebuild because the models below and the more-apps rows are both
		// appended.
		Main_ArrayList.clear();
		
		if (Set.moveToFirst()) {
			Main_Name.clear();
			Main_Image.clear();
			Main_SectionHeader.clear();
			Main_Description.clear();
			do {
				String name_val = Set.getString(NameVal);
				String Icon_val = Set.getString(SetVal);
				
				String section_eng = Set.getString(Section_eng_header);
				String Description_entry = Set.getString(Description_val);
				
				if (!Main_Name.contains(name_val)) {
					Main_Name.add(name_val);
					Main_Image.add(Icon_val);
					
					Main_SectionHeader.add(section_eng);
					Main_Description.add(Description_entry);
				}
			} while (Set.moveToNext());
		}
		Set.close();
		
		// Each unique title becomes one state-1 model, taking the values at the same index in the
		// parallel lists.
		for (int i = 0; i < Main_Name.size(); i++) {
			DataModel model = new DataModel();
			model.setMain_Title(Main_Name.get(i));
			model.setMain_Image(Main_Image.get(i));
			model.setSection_Header(Main_SectionHeader.get(i));
			model.setDescription(Main_Description.get(i));
			model.setListState(1);
			
			Main_ArrayList.add(model);
		}
		
		// More-apps rows are appended after the articles, so they always follow them in the list.
		updatemoreList();
		adapter.notifyDataSetChanged();
		
	}
	
	/**
	 * Bengali counterpart of updateList: it filters on the bd title columns and reads fivebdtt and
	 * fivebdsh, while the image, description and sort columns are the same ones the English path
	 * uses.
	 */
	public void updateListbd() {
		String[] SetDescription = {Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFour_Listview};
		// The arguments here must hold Bengali titles, which the previous screen passes when type
		// is "Bangla".
		Cursor Set = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt =? AND fourbdtt = ? ORDER BY subfivesort ASC", SetDescription);
		
		int NameVal = Set.getColumnIndex("fivebdtt");
		int SetVal = Set.getColumnIndex("subfiveimage");
		int Section_eng_header = Set.getColumnIndex("fivebdsh");
		int Description_val = Set.getColumnIndex("fivedes");
		
		Main_ArrayList.clear();
		
		if (Set.moveToFirst()) {
			Main_Name.clear();
			Main_Image.clear();
			Main_SectionHeader.clear();
			Main_Description.clear();
			do {
				String name_val = Set.getString(NameVal);
				String Icon_val = Set.getString(SetVal);
				
				String section_eng = Set.getString(Section_eng_header);
				String Description_entry = Set.getString(Description_val);
				
				if (!Main_Name.contains(name_val)) {
					Main_Name.add(name_val);
					Main_Image.add(Icon_val);
					
					Main_SectionHeader.add(section_eng);
					Main_Description.add(Description_entry);
				}
			} while (Set.moveToNext());
		}
		Set.close();
		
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
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.search_menu, menu);
		MenuItem Search = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) Search.getActionView();
		
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
			
			@Override
			public boolean onQueryTextChange(String newText) {
				// The adapter list is emptied before the query, so a search that matches nothing
				// leaves no article rows shown.
				Main_Name.clear();
				Main_Image.clear();
				Main_ArrayList.clear();
				
				String name_val, Icon_val, section_eng, Description_entry;
				Cursor sql;
				int NameVal, SetVal, Section_eng_header, Description_val;
				// Typing "act" gives "%act%", which matches any row whose fifth-level title or
				// description contains "act"; SQLite LIKE ignores case for ASCII letters.
				String pattern = "%" + newText + "%";
				// Uses the same language columns as the initial load, so results match the titles
				// shown on screen.
				if (type.equalsIgnoreCase("Bangla")) {
					sql = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND (fivebdtt LIKE ? OR fivedes LIKE ?)",
							new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFour_Listview, pattern, pattern});
					
					NameVal = sql.getColumnIndex("fivebdtt");
					SetVal = sql.getColumnIndex("subfiveimage");
					Section_eng_header = sql.getColumnIndex("fivebdsh");
					Description_val = sql.getColumnIndex("fivedes");
				} else {
					sql = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle =? AND subfourtitle = ? AND (subfivetitle LIKE ? OR fivedes LIKE ?)",
							new String[]{Main_Listview, SubOne_Listview, SubTwo_Listview, SubThree_Listview, SubFour_Listview, pattern, pattern});
					
					NameVal = sql.getColumnIndex("subfivetitle");
					SetVal = sql.getColumnIndex("subfiveimage");
					Section_eng_header = sql.getColumnIndex("subfivesh");
					Description_val = sql.getColumnIndex("fivedes");
				}
				
				if (sql.moveToFirst()) {
					Main_Name.clear();
					Main_Image.clear();
					Main_SectionHeader.clear();
					Main_Description.clear();
					Main_ArrayList.clear();
					
					do {
						name_val = sql.getString(NameVal);
						Icon_val = sql.getString(SetVal);
						
						section_eng = sql.getString(Section_eng_header);
						Description_entry = sql.getString(Description_val);
						
						if (!Main_Name.contains(name_val)) {
							Main_Name.add(name_val);
							Main_Image.add(Icon_val);
							
							Main_SectionHeader.add(section_eng);
							Main_Description.add(Description_entry);
						}
					} while (sql.moveToNext());
				}
				sql.close();
				
				// Search results hold only article rows; the more-apps rows are not added here.
				for (int i = 0; i < Main_Name.size(); i++) {
					DataModel model = new DataModel();
					model.setMain_Title(Main_Name.get(i));
					model.setMain_Image(Main_Image.get(i));
					model.setSection_Header(Main_SectionHeader.get(i));
					model.setDescription(Main_Description.get(i));
					model.setListState(1);
					
					Main_ArrayList.add(model);
				}
				
				// The adapter is refreshed with the filtered rows before the empty-text check
				// below, which may replace them.
				adapter.notifyDataSetChanged();
				
				// Clearing the box runs the "%%" query first and then rebuilds the full list,
				// more-apps rows included, through the normal update method.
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
				
				// Returning false leaves the default SearchView behaviour in place; the filtering
				// has already been done here.
				return false;
			}
		});
		
		// Returning true makes the inflated search menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only the download item is handled; every selection, this one included, is still passed
		// to the superclass.
		if (item.getItemId() == R.id.download) {
			// Without a connected Wi-Fi or mobile network, nothing is started and only a toast is
			// shown.
			if (haveNetworkConnection()) {
				DownloadTask downloadTask = new DownloadTask();
				try {
					// A new task is created each time; any exception from starting it is
					// swallowed, so the dialog below is still shown.
					downloadTask.execute("https://acts-data.example/AndroidApps/law_police_act.php");
				} catch (Exception e) {
				
				}
				// The dialog is non-cancellable and its bar is driven by the timer thread below,
				// not by bytes received; onPostExecute dismisses it when the download finishes.
				progressDialog = new ProgressDialog(this);
				progressDialog.setTitle("Downloading Database");
				progressDialog.setIcon(R.drawable.ic_launcher);
				progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
				progressDialog.setIndeterminate(false);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(false);
				progressDialog.show(); // Displays. .
				
				// Posts one tick every 1300 ms until the bar is full; with the default maximum of
				// 100, a full bar takes about 130 seconds.
				Thread background = new Thread(new Runnable() {
					@Override
					public void run() {
						try {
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
					
					// The handler is a field of this Runnable and is built on the UI thread when
					// the Runnable is created, so handleMessage runs on the main looper, where
					// changing the dialog is allowed.
					Handler handle = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							progressDialog.incrementProgressBy(1); // incrementing progressDialog by 1 on every tick.
						}
					};
				});
				background.start();            // Starts thread. .
			} else {
				Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Returns true when any reported network whose type name is WIFI or MOBILE is connected; a
	 * connection of any other type counts as none.
	 */
	private boolean haveNetworkConnection() {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		NetworkInfo[] networkInfo;
		ConnectivityManager networkManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		networkInfo = networkManager.getAllNetworkInfo();
		for (NetworkInfo inf : networkInfo) {
			if (inf.getTypeName().equalsIgnoreCase("WIFI"))
				if (inf.isConnected())
					haveConnectedWifi = true;
			
			if (inf.getTypeName().equalsIgnoreCase("MOBILE"))
				if (inf.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		finish();
		return true;
	}
	
	//Admob_Full
	private void requestNewInterstitial() {
		// Loads one full-screen ad and, on success, attaches callbacks that request the next one,
		// so a fresh ad is loading again after each show.
		com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
						// The mInterstitialAd reference will be null until
						// an ad is loaded.
						mInterstitialAd = interstitialAd;
						// Dismissal and show failure both start a new load, since a shown or
						// failed ad cannot be reused.
						mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.
								requestNewInterstitial();
							}
							
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								requestNewInterstitial();
							}
							
							@Override
							public void onAdShowedFullScreenContent() {
								// The reference is cleared as soon as the ad shows, so taps made
								// before the reload completes fall through to the other sources.
								mInterstitialAd = null;
							
							}
						});
					}
					
					// A failed load requests again at once.
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						requestNewInterstitial();
					}
				}
		);
	}
	
	/**
	 * Callers must check that mInterstitialAd is non-null first; the tap handler does this before
	 * calling.
	 */
	public void ShowADMOBInterstitialAD() {
		mInterstitialAd.show(this);
	}
	
	@Override
	public void onPause() { //ADMOB_Banner
		// The banner is paused before the activity pauses and resumed after it resumes, so it only
		// refreshes while the screen is in front.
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
	public void onDestroy() { //ADMOB_Banner
		// The banner is destroyed here so its resources are released with the activity.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	//Admob_banners
	private void LoadAdmobBannerAds() {
		// First stage of the banner chain; on failure it hands over to the Audience Network
		// banner, which in turn falls back to IronSource.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// Code to be executed when an ad finishes loading.
				mAdView.setVisibility(View.VISIBLE);
				// A successful load shows only this slot, hiding the other two.
				adContainer.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.GONE);
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError adError) {
				// Code to be executed when an ad request fails.
				super.onAdFailedToLoad(adError);
				// Runs only after this stage has failed, so the next stage is requested at most
				// once per failure.
				LoadFacebookBannerAds();
			}
		});
	}
	
	/**
	 * Second banner stage: it initializes the SDK, creates a new banner view and adds it to its
	 * slot before requesting an ad.
	 */
	private void LoadFacebookBannerAds() { //Facebook_Banner
		AudienceNetworkAds.initialize(this);
		FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
		// Add the ad view to your activity layout
		adContainer.addView(FBadView);
		// Request an ad
		
		com.facebook.ads.AdListener Facebook_Banner_listener = new com.facebook.ads.AdListener() {
			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
				// Ad error callback
				LoadIronSourceBanner();
			}
			
			@Override
			public void onAdLoaded(Ad ad) {
				// Ad loaded callback
				mAdView.setVisibility(View.GONE);
				// On success only this slot is visible; an error moves on to the IronSource stage.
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
		
		// The listener is passed in through the load config rather than set on the view, so it
		// applies to this request.
		AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig().withAdListener(Facebook_Banner_listener).build();
		FBadView.loadAd(loadAdConfig);
	}
	
	/**
	 * Last banner stage: it initializes IronSource for banners and puts a new banner at the top of
	 * its slot; on failure the banner view is removed and no further stage follows.
	 */
	private void LoadIronSourceBanner() { //ISDFA_IronSource_Banner
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
		IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
		LinearLayout.LayoutParams adContainerView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Index 0 places the banner before any existing children, filling the width and wrapping
		// the height.
		bannerContainer.addView(banner, 0, adContainerView);
		IronSource.loadBanner(banner, "DefaultBanner");
		
		banner.setBannerListener(new BannerListener() {

			@Override
			public void onBannerAdLoaded() {
				// Called after a banner ad has been successfully loaded
				mAdView.setVisibility(View.GONE);
				adContainer.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.VISIBLE);
			}

			// Removing the failed banner keeps an empty view out of the slot.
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
			public void onBannerAdLeftApplication() {
				// Called when a user would be taken out of the application context.
			}

			@Override
			public void onBannerAdScreenPresented() {
				// Called after a banner ad has been successfully presented on the screen.
			}

			@Override
			public void onBannerAdScreenDismissed() {
				// Called after a full screen content has been dismissed
			}
		});
	}
	
	/**
	 * Creates the Audience Network interstitial that the tap handler checks with isAdLoaded; it is
	 * reloaded after each dismissal and after each error.
	 */
	public void LoadFacebookInterstitialAds() { //Facebook_Interstitial
		FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
		// Create listeners for the Interstitial Ad
		InterstitialAdListener Facebook_Interstitial_listener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback
			}
			
			@Override
			public void onInterstitialDismissed(Ad ad) {
				// Interstitial dismissed callback
				FBinterstitialAd.loadAd();
			}
			
			// An error retries the load at once, as a dismissal does.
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
		
		// The listener is attached through the load config when the first load is requested.
		FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(Facebook_Interstitial_listener).build());
	}
	
	/**
	 * Sets up the IronSource interstitial that the tap handler checks with isInterstitialReady; a
	 * failed load or a closed ad both start a new load.
	 */
	public void LoadIronSourceInterstitialAds() {
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
		IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
		IronSource.loadInterstitial();
		IronSource.setInterstitialListener(new InterstitialListener() {
			@Override
			public void onInterstitialAdReady() {
			
			}
			
			@Override
			public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
				// A failed load is retried at once so the source can become ready later.
				IronSource.loadInterstitial();
			}
			
			@Override
			public void onInterstitialAdOpened() {
			
			}
			
			@Override
			public void onInterstitialAdClosed() {
				// Reloads after closing, because a shown interstitial has to be loaded again
				// before the next show.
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
	 * Binds each asset view from the ad_unified layout to the NativeAdView, fills the views from
	 * the ad's assets and then registers the ad with the view. Assets the ad lacks are hidden
	 * rather than left with old content.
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
		
		((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
		
		// These assets aren't guaranteed to be in every NativeAd, so it's important to
		// check before trying to display them.
		
		adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
		adView.getMediaView().setVisibility(View.GONE);
		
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
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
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
		
		// Register video callbacks only when the ad has a video asset.
		if (vc.hasVideoContent()) {
			// Video callbacks are registered only when the media content has video; onVideoEnd
			// just calls the default.
			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
				}
			});
		}
	}
	
	/**
	 * Requests one native ad and puts it in the fl_adplaceholder frame; a failed request leaves
	 * the frame as it was.
	 */
	private void refreshAd() {
		//ADMob_Native
		AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		
		builder.forNativeAd(
				new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
					// Holds the last ad put in the placeholder, kept for the life of this
					// listener.
					private NativeAd loadedAd;
					
					// OnLoadedListener implementation.
					@Override
					public void onNativeAdLoaded(NativeAd nativeAd) {
						boolean isDestroyed = false;
						
						// isDestroyed exists only from API 17, so on older devices only
						// isFinishing and isChangingConfigurations are checked.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
							isDestroyed = isDestroyed();
						}
						
						// If the activity is going away, the ad is destroyed right away and no
						// views are inflated.
						if (isDestroyed || isFinishing() || isChangingConfigurations()) {
							nativeAd.destroy();
							return;
						}
						
						if (loadedAd != null) {
							nativeAd.destroy();
						}
						loadedAd = nativeAd;
						// The placeholder is emptied before the new ad view is added, so it holds
						// at most one ad.
						FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
						NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
						populateNativeAdView(nativeAd, adView);
						frameLayout.removeAllViews();
						frameLayout.addView(adView);
					}
				});
		
		// Whether video starts muted follows the checkbox state at the moment of the request.
		VideoOptions videoOptions = new VideoOptions.Builder()
				.setStartMuted(startVideoAdsMuted.isChecked())
				.build();
		
		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.build();
		
		builder.withNativeAdOptions(adOptions);
		
		AdLoader adLoader =
				builder.withAdListener(
						new AdListener() {
							// Load failures are ignored: no retry and no fallback to another
							// source.
							@Override
							public void onAdFailedToLoad(LoadAdError loadAdError) {
							}
						})
						.build();
		
		// The request goes out right away; onNativeAdLoaded fills the view later on the main
		// thread.
		adLoader.loadAd(new AdRequest.Builder().build());
	}
	//ADMOB_NATIVE_END
	
	public class DownloadTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		/**
		 * Posts a form to the given URL, reads the whole reply as one string, and if it reports
		 * success replaces every articles row with the rows in its details array. Returns null on
		 * a network, JSON or number failure and the reply text in every other case.
		 */
		@Override
		protected String doInBackground(String... strings) {
			URL url;
			String result = "";
			HttpURLConnection urlConnection = null;
			try {
				url = new URL(strings[0]);
				urlConnection = (HttpURLConnection) url.openConnection();
				// POST with input and output both enabled; the form body must be written before
				// the reply is read.
				urlConnection.setRequestMethod("POST");
				urlConnection.setDoInput(true);
				urlConnection.setDoOutput(true);
				
				// The body is one form-encoded parameter, built with Uri.Builder so the value is
				// escaped.
				Uri.Builder builder = new Uri.Builder()
						.appendQueryParameter("admin", "site_admin");
				String query = builder.build().getEncodedQuery();
				OutputStream os = urlConnection.getOutputStream();
				BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
				writer.write(query);
				writer.flush();
				writer.close();
				os.close();
				urlConnection.connect();
				Log.d("TAG", "Started");
				BufferedInputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
				BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
				StringBuilder sb = new StringBuilder();
				String line;
				// readLine drops the line breaks; the JSON parse below does not depend on them.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				result = sb.toString();
				Log.d("TAG", "Download completed");
				try {
					// One transaction, so a reply that fails part way keeps the old rows.
					Main_ListView_DB.beginTransaction();
					JSONObject jsonObject = new JSONObject(result);
					// Any value other than 1 returns before the DELETE, so the table is left as it
					// was and the reply text still reaches onPostExecute.
					int success = jsonObject.getInt("success");
					if (success != 1) {
						return result;
					}
					
					JSONArray jsonArray = jsonObject.getJSONArray("details");
					
					// The DELETE runs inside the transaction, so it takes effect only if the
					// commit below is reached.
					Main_ListView_DB.execSQL("DELETE FROM articles");
					
					// An empty details array returns before setTransactionSuccessful, so
					// endTransaction rolls back the DELETE and the old rows remain.
					if (jsonArray.length() < 1) {
						return result;
					} else {
						for (int i = 0; i < jsonArray.length(); i++) {
							JSONObject detail = jsonArray.getJSONObject(i);
							// getString throws JSONException when a key is missing, which aborts
							// the whole import and rolls back every row already inserted.
							String Maintitle = detail.getString("Maintitle");
							String MaintitleBangla = detail.getString("MaintitleBangla");
							String Mainshbangla = detail.getString("Mainshbangla");
							String Subonetitle = detail.getString("Subonetitle");
							String SubonetitleBangla = detail.getString("SubonetitleBangla");
							String Suboneshbangla = detail.getString("Suboneshbangla");
							String Subonesh = detail.getString("Subonesh");
							String Subtwotitle = detail.getString("Subtwotitle");
							String SubtwotitleBangla = detail.getString("SubtwotitleBangla");
							String Subtwoshbangla = detail.getString("Subtwoshbangla");
							String Subtwosh = detail.getString("Subtwosh");
							String Subthreetitle = detail.getString("Subthreetitle");
							String Subthreeimage = detail.getString("Subthreeimage");
							String Subthreesh = detail.getString("Subthreesh");
							String Subthreetitlebangla = detail.getString("Subthreetitlebangla");
							String Subthreeshbangla = detail.getString("Subthreeshbangla");
							String Subfourtitle = detail.getString("Subfourtitle");
							String Subfourimage = detail.getString("Subfourimage");
							String Subfoursh = detail.getString("Subfoursh");
							String Subfourtitlebangla = detail.getString("Subfourtitlebangla");
							String Subfourshbangla = detail.getString("Subfourshbangla");
							String Subfivetitle = detail.getString("Subfivetitle");
							String Subfiveimage = detail.getString("Subfiveimage");
							String Subfivesh = detail.getString("Subfivesh");
							String Subfivetitlebangla = detail.getString("Subfivetitlebangla");
							String Subfiveshbangla = detail.getString("Subfiveshbangla");
							String Sectionheader = detail.getString("Sectionheader");
							String Name = detail.getString("Name");
							String Mobone = detail.getString("Mobone");
							String Telephone = detail.getString("Telephone");
							String Fax = detail.getString("Fax");
							String Email = detail.getString("Email");
							String Mainimage = detail.getString("Mainimage");
							String Suboneimage = detail.getString("Suboneimage");
							String Subtwoimage = detail.getString("Subtwoimage");
							String Finalimage = detail.getString("Finalimage");
							String Mainsh = detail.getString("Mainsh");
							String Namebangla = detail.getString("Namebangla");
							String Sectionheaderbangla = detail.getString("Sectionheaderbangla");
							String Maindescription = detail.getString("Maindescription");
							String Subonedescription = detail.getString("Subonedescription");
							String Subtwodescription = detail.getString("Subtwodescription");
							String Subthreedescription = detail.getString("Subthreedescription");
							String Subfourdescription = detail.getString("Subfourdescription");
							String Subfivedescription = detail.getString("Subfivedescription");
							String FinalDescription = detail.getString("FinalDescription");
							// The six ids arrive as strings; Long.valueOf throws
							// NumberFormatException for any text that is not a whole number, such
							// as "", which rolls the import back the same way.
							Long Mainidmanual = Long.valueOf(detail.getString("Mainidmanual"));
							Long Suboneidmanual = Long.valueOf(detail.getString("Suboneidmanual"));
							Long Subtwoidmanual = Long.valueOf(detail.getString("Subtwoidmanual"));
							Long Subthreeidmanual = Long.valueOf(detail.getString("Subthreeidmanual"));
							Long Subfouridmanual = Long.valueOf(detail.getString("Subfouridmanual"));
							Long Subfiveidmanual = Long.valueOf(detail.getString("Subfiveidmanual"));
							
							Log.d("TAG", "Json Read completed");
							Log.d("TAG", "Save started");
							// Fifty-two columns and placeholders: bind index n fills the nth
							// column listed. For example, index 31 puts Subfiveidmanual into
							// subfivesort, which updateList orders by, and index 42 puts
							// Subfivetitlebangla into fivebdtt, which updateListbd shows.
							SQLiteStatement statement = Main_ListView_DB.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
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
						}
					}
					// Reached only after every row has been inserted, so the new data is committed
					// all at once or not at all.
					Main_ListView_DB.setTransactionSuccessful();
				} catch (JSONException | NumberFormatException e) {
					return null;
				} finally {
					// endTransaction runs on every exit path, the early returns included, and
					// commits only if setTransactionSuccessful was called.
					Main_ListView_DB.endTransaction();
				}
			} catch (IOException e) {
				return null;
			}
			return result;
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
			// The completion toast is skipped only when doInBackground returned null.
			if (s != null) Toast.makeText(Listview_5_SubFive.this, "Update Completed", Toast.LENGTH_SHORT).show();
		}
	}
}
