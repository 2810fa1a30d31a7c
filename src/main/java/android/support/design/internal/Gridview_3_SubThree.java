/*
 * Shows the third level of a category tree kept in the local articles table, picking rows by the
 * three parent titles passed in the launching Intent, and appends a section of other apps read
 * from a second database. Tapping an article entry asks checkSubTwo or checkSubTwobd whether a
 * fourth level exists, then opens either Gridview_4_SubFour or Listview_Final; on every
 * Click_Count-th such tap, a ready interstitial is shown instead. A search box re-queries the same
 * table with LIKE filters. A menu action downloads a JSON dump that replaces the articles table
 * and then reloads the grid. The "Type" extra picks the English or the Bangla column set
 * everywhere, and banner ads fall back from AdMob to Audience Network to IronSource as each one
 * fails to load.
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
import android.support.design.widget.Gridview_4_SubFour;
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
 * Main_ArrayList is the list the grid adapter shows. The Main_* and MoreApps_* string lists are
 * parallel scratch lists, in which index i of each list describes the same entry while a list is
 * being built.
 */
public class Gridview_3_SubThree extends AppCompatActivity {
	private final String TAG = "Gridview_3_SubThree";
	/**
	 * The three parent titles are bound, in this order, as the first three parameters of every
	 * articles query. onCreate overwrites type with the "Type" extra, so the launcher must supply
	 * it; only a case-insensitive "Bangla" selects the Bangla columns.
	 */
	String Main_Listview, SubOne_Listview, SubTwo_Listview, type = "";
	ArrayList<DataModel> Main_ArrayList = new ArrayList<DataModel>();
	GridView gridView;
	ProgressDialog progressDialog;
	com.google.android.gms.ads.AdView mAdView;
	SQLiteDatabase Main_ListView_DB, MoreApps_DB;
	/**
	 * Each rebuild deduplicates on the name list, so the other lists stay aligned with it index by
	 * index.
	 */
	ArrayList<String> Main_SectionHeader = new ArrayList<String>(),
			Main_Image = new ArrayList<String>(),
			Main_Name = new ArrayList<String>(),
			Main_Description = new ArrayList<String>(),
			MoreApps_Image = new ArrayList<String>(),
			MoreApps_Name = new ArrayList<String>(),
			MoreApps_Description = new ArrayList<String>(),
			MoreApps_Link = new ArrayList<String>();
	/**
	 * Counts tapped article entries since the last interstitial attempt. It returns to 0 when it
	 * reaches Click_Count.
	 */
	public int click = 0;
	String Demo, Developer_Name, Welcome_Message;
	Main_Gridview_Adapter adapter;
	/**
	 * flag holds the last checkSubTwo or checkSubTwobd result: 0 when no row matched, 1 when there
	 * is no fourth level, 2 when there is one. Click_Count is parsed again from a string resource
	 * on each tap.
	 */
	int Click_Count, flag;
	LinearLayout adContainer, bannerContainer;
	private InterstitialAd FBinterstitialAd;
	com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
	private AdView FBadView;
	private NativeAd nativeAd;
	private CheckBox startVideoAdsMuted;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_gridview);
		// Developer_Name is trimmed without a null check here and in the tap handler, so callers
		// must pass the "Developer_Name" extra.
		Developer_Name = getIntent().getStringExtra("Developer_Name");
		Intent intent = getIntent();
		Main_Listview = intent.getStringExtra("Main Type");
		SubOne_Listview = intent.getStringExtra("Subone Type");
		SubTwo_Listview = intent.getStringExtra("Subtwo Type");
		type = intent.getStringExtra("Type");
		ActionBar actionBar = getSupportActionBar();
		// The title is parsed as HTML, so entities or tags in the stored title render as formatted
		// text.
		actionBar.setTitle(Html.fromHtml(SubTwo_Listview));
		actionBar.setDisplayHomeAsUpEnabled(true);
		FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
		fab.setImageResource(R.drawable.pluss_icon);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a developer name, the button opens a store search for that publisher.
				// Otherwise it opens this app's own store page. The market scheme is tried first,
				// and the https page is used only when no activity can handle it.
				if (Developer_Name.trim().length() > 0) {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://search?q=pub:" + Developer_Name)));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/search?q="
										+ Developer_Name)));
					}
				} else {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri
								.parse("market://details?id="
										+ getApplicationContext()
										.getPackageName())));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id="
										+ getApplicationContext()
										.getPackageName())));
					}
				}
			}
		});
		mAdView = findViewById(R.id.adView);
		adContainer = findViewById(R.id.FB_BannerAds);
		bannerContainer = findViewById(R.id.IS_BannerAds);
		// All ad loads start before the grid is built. The three interstitials load in parallel,
		// so any of them may be ready by the time the tap counter fires.
		LoadAdmobBannerAds();
		requestNewInterstitial();
		LoadFacebookInterstitialAds();
		LoadIronSourceInterstitialAds();
		// refreshAd reads this checkbox when it builds its video options, so it must be found
		// before refreshAd is called.
		startVideoAdsMuted = this.findViewById(R.id.cb_start_muted);
		refreshAd();
		gridView = findViewById(R.id.Main_Gridview);
		// The database is opened before the adapter is built and before updateList queries it.
		// DownloadTask writes through this same handle.
		Main_ListView_DB = openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);
		// The update methods rebuild Main_ArrayList in place and then call notifyDataSetChanged;
		// they never create a new adapter.
		adapter = new Main_Gridview_Adapter(this,
				R.layout.main_gridview_entry_items, Main_ArrayList);
		gridView.setAdapter(adapter);
		MoreApps_DB = openOrCreateDatabase("MoreApps",
				Context.MODE_PRIVATE, null);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> gridView, View viewClicked,
					int position, long id) {
				DataModel currentItem = adapter.getItem(position);
				// List state 1 marks article entries built by updateList, updateListbd or search.
				// List state 2 marks entries from updatemoreList, whose name holds a package name.
				if (currentItem.getListState() == 1) {
					if (type.equalsIgnoreCase("Bangla")) {
						flag = checkSubTwobd(currentItem.getMain_Title());
					} else {
						flag = checkSubTwo(currentItem.getMain_Title());
					}
					// flag 0, which means no row matched the tapped title, falls through both
					// branches and the tap does nothing.
					if (flag == 1) {
						Click_Count = Integer.valueOf(getString(R.string.Click_Count));
						++click;
						// With Click_Count 3, taps one and two open the entry at once. Tap three
						// resets the counter and tries AdMob, then Audience Network, then
						// IronSource. If one of them shows, the entry is not opened and the user
						// must tap again; only when none is ready does the entry open.
						if (click == Click_Count) {
							click=0;
							if (mInterstitialAd != null) {
								ShowADMOBInterstitialAD();
							} else if (FBinterstitialAd.isAdLoaded()) {
								FBinterstitialAd.show();
							} else if (IronSource.isInterstitialReady()) {
								IronSource.showInterstitial();
							} else {
								Open_Final_Data(currentItem);
							}
						} else {
							Open_Final_Data(currentItem);
						}
					} else if (flag == 2) {
						Click_Count = Integer.valueOf(getString(R.string.Click_Count));
						++click;
						if (click == Click_Count) {
							click=0;
							if (mInterstitialAd != null) {
								ShowADMOBInterstitialAD();
							} else if (FBinterstitialAd.isAdLoaded()) {
								FBinterstitialAd.show();
							} else if (IronSource.isInterstitialReady()) {
								IronSource.showInterstitial();
							} else {
								OpenSubCategory(currentItem);
							}
						} else {
							OpenSubCategory(currentItem);
						}
					}
				} else {
					// For more-apps entries, name carries the link column, which is used here as a
					// package name.
					String name = currentItem.getName();
					PackageManager pm = getPackageManager();
					try {
						Intent app = pm.getLaunchIntentForPackage(name);
						// getLaunchIntentForPackage returns null when the package is not installed
						// or has no launcher activity. Throwing here sends that case down the same
						// store path as a missing package.
						if (app == null) {
							throw new PackageManager.NameNotFoundException();
						}
						app.addCategory(Intent.CATEGORY_LAUNCHER);
						startActivity(app);
					} catch (PackageManager.NameNotFoundException e) {
						// Only when a developer name is set does a missing app lead to its store
						// page. Otherwise the user just sees the Download_Apps message.
						if (Developer_Name.trim().length() > 0) {
							Toast.makeText(getApplicationContext(),
									currentItem.getMain_Title(),
									Toast.LENGTH_SHORT).show();
							try {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("market://details?id=" + name)));
							} catch (android.content.ActivityNotFoundException anfe) {
								startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("http://play.google.com/store/apps/details?id="
												+ name)));
							}
						} else {
							Toast.makeText(getApplicationContext(),
									getString(R.string.Download_Apps),
									Toast.LENGTH_LONG).show();
						}
					}
				}
			}
			// Passes the three parent titles on unchanged and adds the tapped title as "Subthree
			// Type". Type is normalised to exactly "Bangla" or "English" for the next screen.
			private void OpenSubCategory(DataModel model) {
				Toast.makeText(getApplicationContext(),
						Html.fromHtml(model.getMain_Title()),
						Toast.LENGTH_SHORT).show();
				Intent i = new Intent(getApplicationContext(),
						Gridview_4_SubFour.class);
				i.putExtra("Main Type", Main_Listview);
				i.putExtra("Subone Type", SubOne_Listview);
				i.putExtra("Subtwo Type", SubTwo_Listview);
				i.putExtra("Subthree Type", model.getMain_Title());
				i.putExtra("Developer_Name", Developer_Name);
				if (type.equalsIgnoreCase("Bangla")) {
					i.putExtra("Type", "Bangla");
				} else {
					i.putExtra("Type", "English");
				}
				startActivity(i);
			}
			// Used when the tapped entry has no fourth level. Subfour and Subfive are sent as
			// empty strings to mark that there are no deeper levels.
			private void Open_Final_Data(DataModel model) {
				Toast.makeText(getApplicationContext(),
						Html.fromHtml(model.getMain_Title()),
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(getApplicationContext(),
						Listview_Final.class);
				intent.putExtra("Main Type", Main_Listview);
				intent.putExtra("Subone Type", SubOne_Listview);
				intent.putExtra("Subtwo Type", SubTwo_Listview);
				intent.putExtra("Subthree Type", model.getMain_Title());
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
		// Fills the grid once at start-up. The search box and DownloadTask call the same two
		// methods to refill it.
		if (type.equalsIgnoreCase("Bangla")) {
			updateListbd();
		} else {
			updateList();
		}
	}
	/**
	 * Appends rows to Main_ArrayList without clearing it, so it must run after the article rows
	 * are built. Any exception, such as a missing moreapps table, is swallowed, and the grid keeps
	 * just the article rows.
	 */
	public void updatemoreList() {
		try {
			// manualid gives the display order. When two rows share a name, the one with the lower
			// manualid is kept.
			String sql = "SELECT * FROM moreapps ORDER BY manualid ASC";
			Cursor cursor = MoreApps_DB.rawQuery(sql, null);
			int NAME = cursor.getColumnIndex("name");
			int IMAGE = cursor.getColumnIndex("image");
			int DES = cursor.getColumnIndex("des");
			int LINK = cursor.getColumnIndex("link");
			if (cursor.moveToFirst()) {
				MoreApps_Name.clear();
				MoreApps_Image.clear();
				MoreApps_Link.clear();
				MoreApps_Description.clear();
				do {
					String MT = cursor.getString(NAME);
					String MI = cursor.getString(IMAGE);
					String MDES = cursor.getString(DES);
					String ME = cursor.getString(LINK);
					if (!MoreApps_Name.contains(MT)) {
						MoreApps_Name.add(MT);
						MoreApps_Image.add(MI);
						MoreApps_Link.add(ME);
						MoreApps_Description.add(MDES);
					}
				} while (cursor.moveToNext());
				cursor.close();
			}
			for (int i = 0; i < MoreApps_Name.size(); i++) {
				DataModel dataModel = new DataModel();
				dataModel.setMain_Title(MoreApps_Name.get(i));
				dataModel.setMain_Image(MoreApps_Image.get(i));
				dataModel.setName(MoreApps_Link.get(i));
				dataModel.setSection_Header(MoreApps_Description.get(i));
				// Only the first app carries the "More Apps List" header, so the adapter sees one
				// section heading above the whole group.
				if (i == 0) {
					dataModel.setSection_Header("More Apps List");
				} else {
					dataModel.setSection_Header("");
				}
				dataModel.setDescription("");
				// List state 2 routes taps on these entries to the package launch branch of the
				// click handler.
				dataModel.setListState(2);
				Main_ArrayList.add(dataModel);
			}
		} catch (Exception e) {
		}
		adapter.notifyDataSetChanged();
	}
	/**
	 * Many rows share one subthree title, one row for each deeper entry. Ordering by subthreesort
	 * and keeping the first row per title gives each title its first sort position. For rows (A,
	 * sort 1), (A, sort 1), (B, sort 2), the grid gets A and then B, each with the image, header
	 * and description of its first row.
	 */
	public void updateList() {
		String sql = "SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? ORDER BY subthreesort ASC";
		Cursor cursor = Main_ListView_DB.rawQuery(sql, new String[] {
				Main_Listview, SubOne_Listview, SubTwo_Listview });
		int ST = cursor.getColumnIndex("subthreetitle");
		int STI = cursor.getColumnIndex("subthreeimage");
		int STISH = cursor.getColumnIndex("subthreesh");
		int STDSC = cursor.getColumnIndex("threedes");
		// The adapter list is emptied first. The parallel lists are cleared only when the query
		// returns at least one row.
		Main_ArrayList.clear();
		if (cursor.moveToFirst()) {
			Main_Name.clear();
			Main_Image.clear();
			Main_SectionHeader.clear();
			Main_Description.clear();
			do {
				String T = cursor.getString(ST);
				String I = cursor.getString(STI);
				String ISH = cursor.getString(STISH);
				String DSC = cursor.getString(STDSC);
				// contains is a linear scan, so deduplication grows with the square of the row
				// count.
				if (!Main_Name.contains(T)) {
					Main_Name.add(T);
					Main_Image.add(I);
					Main_SectionHeader.add(ISH);
					Main_Description.add(DSC);
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
		for (int i = 0; i < Main_Name.size(); i++) {
			DataModel dataModel = new DataModel();
			dataModel.setMain_Title(Main_Name.get(i));
			dataModel.setMain_Image(Main_Image.get(i));
			dataModel.setSection_Header(Main_SectionHeader.get(i));
			dataModel.setDescription(Main_Description.get(i));
			dataModel.setListState(1);
			Main_ArrayList.add(dataModel);
		}
		// The other apps are added after the articles, and notifyDataSetChanged is called once
		// more after that.
		updatemoreList();
		adapter.notifyDataSetChanged();
	}
	/**
	 * Same as updateList, but the filter, title and section header come from the Bangla columns.
	 * The image and description columns are shared with English.
	 */
	public void updateListbd() {
		String sql = "SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? ORDER BY subthreesort ASC";
		Cursor cursor = Main_ListView_DB.rawQuery(sql, new String[] {
				Main_Listview, SubOne_Listview, SubTwo_Listview });
		int ST = cursor.getColumnIndex("threebdtt");
		int STI = cursor.getColumnIndex("subthreeimage");
		int STISH = cursor.getColumnIndex("threebdsh");
		int STDSC = cursor.getColumnIndex("threedes");
		Main_ArrayList.clear();
		if (cursor.moveToFirst()) {
			Main_Name.clear();
			Main_Image.clear();
			Main_SectionHeader.clear();
			Main_Description.clear();
			do {
				String T = cursor.getString(ST);
				String I = cursor.getString(STI);
				String ISH = cursor.getString(STISH);
				String DSC = cursor.getString(STDSC);
				if (!Main_Name.contains(T)) {
					Main_Name.add(T);
					Main_Image.add(I);
					Main_SectionHeader.add(ISH);
					Main_Description.add(DSC);
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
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
	// Returns 0 when nothing matches, 1 when the entry has no fourth level, 2 when it has one.
	public int checkSubTwo(String item) {
		// When several rows match, each one overwrites flag, so the last row returned decides.
		// Subfour titles "", "X" give 2, while "X", "" give 1.
		int flag=0;
		String sql = "SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ?";
		Cursor cursor = Main_ListView_DB.rawQuery(sql, new String[] {
				Main_Listview, SubOne_Listview, SubTwo_Listview, item });
		int ST = cursor.getColumnIndex("subfourtitle");
		if (cursor.moveToFirst()) {
			do {
				String S = cursor.getString(ST);
				if (S.trim().length() > 0) {
					flag=2;
				} else {
					flag=1;
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
		return flag;
	}
	/**
	 * The Bangla twin of checkSubTwo. It matches on the Bangla titles and tests fourbdtt instead
	 * of subfourtitle.
	 */
	public int checkSubTwobd(String item) {
		int flag=0;
		String sql = "SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ?";
		Cursor cursor = Main_ListView_DB.rawQuery(sql, new String[] {
				Main_Listview, SubOne_Listview, SubTwo_Listview, item });
		int ST = cursor.getColumnIndex("fourbdtt");
		if (cursor.moveToFirst()) {
			do {
				String S = cursor.getString(ST);
				if (S.trim().length() > 0) {
					flag=2;
				} else {
					flag=1;
				}
			} while (cursor.moveToNext());
			cursor.close();
		}
		return flag;
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the search menu and wires its SearchView to filter this grid on every
		// keystroke.
		getMenuInflater().inflate(R.menu.search_menu, menu);
		MenuItem myActionMenuItem = menu.findItem(R.id.action_search);
		SearchView searchView = (SearchView) myActionMenuItem.getActionView();
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// Submitting does nothing extra, because results are already refreshed on every
				// text change.
				return false;
			}
			@Override
			public boolean onQueryTextChange(String newText) {
				// All lists are emptied before the query, so a search with no matches leaves the
				// grid empty.
				Main_Name.clear();
				Main_Image.clear();
				Main_SectionHeader.clear();
				Main_Description.clear();
				Main_ArrayList.clear();
				Cursor cursor;
				int ST;
				int STI;
				int STISH;
				int STDSC;
				if (type.equalsIgnoreCase("Bangla")) {
					// The OR is grouped, so only rows of this category match the title or threedes.
					cursor = Main_ListView_DB
							.rawQuery(
									"SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND (threebdtt LIKE ? OR threedes LIKE ?)",
									new String[] {
											Main_Listview, SubOne_Listview,
											SubTwo_Listview, "%" + newText + "%",
											"%" + newText + "%" });
					ST = cursor.getColumnIndex("threebdtt");
					STI = cursor.getColumnIndex("subthreeimage");
					STISH = cursor.getColumnIndex("threebdsh");
					STDSC = cursor.getColumnIndex("threedes");
				} else {
					cursor = Main_ListView_DB
							.rawQuery(
									"SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND (subthreetitle LIKE ? OR threedes LIKE ?)",
									new String[] {
											Main_Listview, SubOne_Listview,
											SubTwo_Listview, "%" + newText + "%",
											"%" + newText + "%" });
					ST = cursor.getColumnIndex("subthreetitle");
					STI = cursor.getColumnIndex("subthreeimage");
					STISH = cursor.getColumnIndex("subthreesh");
					STDSC = cursor.getColumnIndex("threedes");
				}
				if (cursor.moveToFirst()) {
					Main_Name.clear();
					Main_Image.clear();
					Main_ArrayList.clear();
					do {
						String T = cursor.getString(ST);
						String I = cursor.getString(STI);
						String STSH = cursor.getString(STISH);
						String STDSCP = cursor.getString(STDSC);
						if (!Main_Name.contains(T)) {
							Main_Name.add(T);
							Main_Image.add(I);
							Main_SectionHeader.add(STSH);
							Main_Description.add(STDSCP);
						}
					} while (cursor.moveToNext());
					cursor.close();
				}
				// Search results are built like updateList but skip updatemoreList, so the
				// other-apps section is hidden while filtering.
				for (int i = 0; i < Main_Name.size(); i++) {
					DataModel dataModel = new DataModel();
					dataModel.setMain_Title(Main_Name.get(i));
					dataModel.setMain_Image(Main_Image.get(i));
					dataModel.setSection_Header(Main_SectionHeader.get(i));
					dataModel.setDescription(Main_Description.get(i));
					dataModel.setListState(1);
					Main_ArrayList.add(dataModel);
				}
				adapter.notifyDataSetChanged();
				// Clearing the box rebuilds the full list, which also brings the other-apps
				// section back.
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
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the download item is handled here; every item, download included, is then passed on
		// to the superclass.
		if (id == R.id.download) {
			// Without a connected Wi-Fi or mobile network, nothing is downloaded and only a toast
			// is shown.
			if (haveNetworkConnection()) {
				DownloadTask task = new DownloadTask();
				try {
					// The task starts before progressDialog is assigned. This still works because
					// onPostExecute runs on the main thread, which stays busy in this method until
					// the dialog has been created.
					task.execute(new String[] { "https://data-host.example/AndroidApps/law_police_act.php" });
				} catch (Exception e1) {
				}
				progressDialog = new ProgressDialog(this);
				progressDialog.setTitle("Downloading Database");
				progressDialog.setIcon(R.drawable.ic_launcher);
				progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
				progressDialog.setIndeterminate(false);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setCancelable(false);
				progressDialog.show();
				// The bar is timed, not tied to the download: it adds 1 every 1300 ms until it
				// reaches the maximum. With a maximum of 100, that takes about 130 seconds. The
				// Handler is built here on the main thread, so increments run on the UI thread.
				Thread background = new Thread(new Runnable() {
					Handler handle = new Handler() {
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							progressDialog.incrementProgressBy(1);
						}
					};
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
				});
				background.start();
			} else {
				Toast.makeText(this, "Please Turn On Mobile Data or WIFI",
						Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Returns true when any network reported as WIFI or MOBILE is connected. Networks of other
	 * types are not counted.
	 */
	private boolean haveNetworkConnection() {
		ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = conn.getAllNetworkInfo();
		boolean isWifi = false, isMobile = false;
		for (NetworkInfo info : netInfo) {
			if (info.getTypeName().equalsIgnoreCase("WIFI")) {
				if (info.isConnected())
					isWifi = true;
			}
			if (info.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (info.isConnected())
					isMobile = true;
			}
		}
		return isWifi || isMobile;
	}
	/**
	 * Posts the admin parameter to the given URL, reads the whole reply and, when its success
	 * field is 1, replaces every articles row with the rows in details. It returns the reply text,
	 * or null on a network, JSON or field error.
	 */
	public class DownloadTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... args) {
			try {
				URL url = new URL(args[0]);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// The body is written as a form-encoded query string. It must be written to the
				// output stream before the response is read.
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);
				Uri.Builder builder = new Uri.Builder()
						.appendQueryParameter("admin", "YOUR_ADMIN_KEY");
				// getEncodedQuery yields the URL-encoded "admin=..." pair with no leading question
				// mark, which is the expected form for a POST body.
				String query = builder.build().getEncodedQuery();
				OutputStream os = conn.getOutputStream();
				BufferedWriter writer = new BufferedWriter(
						new OutputStreamWriter(os, "UTF-8"));
				writer.write(query);
				writer.flush();
				writer.close();
				os.close();
				conn.connect();
				Log.d("TAG", "Started");
				BufferedInputStream it = new BufferedInputStream(conn.getInputStream());
				BufferedReader reader = new BufferedReader(new InputStreamReader(it));
				StringBuilder sb = new StringBuilder();
				String line;
				// readLine drops line breaks, so the reply is joined into one string; JSON parsing
				// is not affected.
				while ((line = reader.readLine()) != null) {
					sb.append(line);
				}
				String result = sb.toString();
				Log.d("TAG", "Download completed");
				try {
					// One transaction, so a reply that fails part way keeps the old rows.
					Main_ListView_DB.beginTransaction();
					JSONObject json = new JSONObject(result);
					// When success is not 1, nothing is deleted or inserted and the transaction is
					// never marked successful. The reply is still returned, so the user sees
					// "Update Completed".
					if (json.getInt("success") == 1) {
						JSONArray items = json.getJSONArray("details");
						// The delete happens before the rows are parsed. An empty "details" array,
						// or a parse error partway through, rolls it back with the rest.
						Main_ListView_DB.execSQL("DELETE FROM articles");
						if (items.length() < 1) {
							// This returns the non-null reply from inside the transaction. The
							// finally block then rolls back the delete, yet the user still sees
							// "Update Completed".
							return result;
						}
						// Each element of details becomes exactly one articles row.
						for (int i = 0; i < items.length(); i++) {
							JSONObject jsonObject = items.getJSONObject(i);
							String Maintitle, MainTitleBangla, MainShBangla, Subonetitle, SubTitleBangla, SubOneShBangla, Subonesh;
							String Subtwotitle, SubTwoTitleBangla, SubtwoShBangla, Subtwosh, Subthreetitle, Subthreeimage;
							String Subthreesh, Subthreetitlebangla, SubthreeShBangla, Subfourtitle, Subfourimage, Subfoursh;
							String Subfourtitlebangla, SubfourShBangla, Subfivetitle, Subfiveimage, Subfivesh;
							String Subfivetitlebangla, SubfiveShBangla, sectionheader, name, mobone, telephone;
							String fax, email, mainimage, suboneimage, subtwoimage, finalimage, mainsh, namebangla, sectionheaderbangla;
							String MAINDES, SUBONEDES, SUBTWODES, SUBTHREEDES, SUBFOURDES, SUBFIVEDES, FINALDES;
							Long MAINMANUAL, SUBONEMANUAL, SUBTWOMANUAL, SUBTHREEMANUAL, SUBFOURMANUAL, SUBFIVEMANUAL;
							try {
								Maintitle = jsonObject.getString("Maintitle");
								MainTitleBangla = jsonObject.getString("MaintitleBangla");
								MainShBangla = jsonObject.getString("Mainshbangla");
								Subonetitle = jsonObject.getString("Subonetitle");
								SubTitleBangla = jsonObject.getString("SubonetitleBangla");
								SubOneShBangla = jsonObject.getString("Suboneshbangla");
								Subonesh = jsonObject.getString("Subonesh");
								Subtwotitle = jsonObject.getString("Subtwotitle");
								SubTwoTitleBangla = jsonObject.getString("SubtwotitleBangla");
								SubtwoShBangla = jsonObject.getString("Subtwoshbangla");
								Subtwosh = jsonObject.getString("Subtwosh");
							} catch (JSONException error) {
								// Missing any required key stops the import at this row and
								// rolls it back.
								return null;
							}
							try {
								Subthreetitle = jsonObject.getString("Subthreetitle");
								Subthreeimage = jsonObject.getString("Subthreeimage");
								Subthreesh = jsonObject.getString("Subthreesh");
								Subthreetitlebangla = jsonObject.getString("Subthreetitlebangla");
								SubthreeShBangla = jsonObject.getString("Subthreeshbangla");
								Subfourtitle = jsonObject.getString("Subfourtitle");
								Subfourimage = jsonObject.getString("Subfourimage");
								Subfoursh = jsonObject.getString("Subfoursh");
								Subfourtitlebangla = jsonObject.getString("Subfourtitlebangla");
								SubfourShBangla = jsonObject.getString("Subfourshbangla");
								Subfivetitle = jsonObject.getString("Subfivetitle");
								Subfiveimage = jsonObject.getString("Subfiveimage");
								Subfivesh = jsonObject.getString("Subfivesh");
								Subfivetitlebangla = jsonObject.getString("Subfivetitlebangla");
								SubfiveShBangla = jsonObject.getString("Subfiveshbangla");
								sectionheader = jsonObject.getString("Sectionheader");
								name = jsonObject.getString("Name");
								mobone = jsonObject.getString("Mobone");
								telephone = jsonObject.getString("Telephone");
								fax = jsonObject.getString("Fax");
								email = jsonObject.getString("Email");
								mainimage = jsonObject.getString("Mainimage");
								suboneimage = jsonObject.getString("Suboneimage");
								subtwoimage = jsonObject.getString("Subtwoimage");
								finalimage = jsonObject.getString("Finalimage");
								mainsh = jsonObject.getString("Mainsh");
								namebangla = jsonObject.getString("Namebangla");
								sectionheaderbangla = jsonObject.getString("Sectionheaderbangla");
								MAINDES = jsonObject.getString("Maindescription");
								SUBONEDES = jsonObject.getString("Subonedescription");
								SUBTWODES = jsonObject.getString("Subtwodescription");
								SUBTHREEDES = jsonObject.getString("Subthreedescription");
								SUBFOURDES = jsonObject.getString("Subfourdescription");
								SUBFIVEDES = jsonObject.getString("Subfivedescription");
								FINALDES = jsonObject.getString("FinalDescription");
								// Long.valueOf throws NumberFormatException for a non-numeric
								// sort id, which stops the import like a missing key.
								MAINMANUAL = Long.valueOf(jsonObject.getString("Mainidmanual"));
								SUBONEMANUAL = Long.valueOf(jsonObject.getString("Suboneidmanual"));
								SUBTWOMANUAL = Long.valueOf(jsonObject.getString("Subtwoidmanual"));
								SUBTHREEMANUAL = Long.valueOf(jsonObject.getString("Subthreeidmanual"));
								SUBFOURMANUAL = Long.valueOf(jsonObject.getString("Subfouridmanual"));
								SUBFIVEMANUAL = Long.valueOf(jsonObject.getString("Subfiveidmanual"));
							} catch (JSONException | NumberFormatException error) {
								return null;
							}
							Log.d("TAG", "Json Read completed");
							Log.d("TAG", "Save started");
							SQLiteStatement stmt;
							// The statement is compiled again for every row. The 52 placeholders
							// must match the column list in order, and the bind calls below follow
							// that order.
							stmt = Main_ListView_DB
									.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
							// Binding positions 1 to 52 follow the INSERT column list. Strings
							// fill the title, contact, image and description columns, and the six
							// sort ids go to positions 26 to 31.
							stmt.bindString(1, Maintitle);
							stmt.bindString(2, Subonetitle);
							stmt.bindString(3, Subtwotitle);
							stmt.bindString(4, Subonesh);
							stmt.bindString(5, Subtwosh);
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
							stmt.bindString(17, Subthreetitle);
							stmt.bindString(18, Subthreeimage);
							stmt.bindString(19, Subthreesh);
							stmt.bindString(20, Subfourtitle);
							stmt.bindString(21, Subfourimage);
							stmt.bindString(22, Subfoursh);
							stmt.bindString(23, Subfivetitle);
							stmt.bindString(24, Subfiveimage);
							stmt.bindString(25, Subfivesh);
							// The sort ids arrive as JSON strings and are stored as integers, so
							// ORDER BY on the sort columns compares numbers rather than text.
							stmt.bindLong(26, MAINMANUAL);
							stmt.bindLong(27, SUBONEMANUAL);
							stmt.bindLong(28, SUBTWOMANUAL);
							stmt.bindLong(29, SUBTHREEMANUAL);
							stmt.bindLong(30, SUBFOURMANUAL);
							stmt.bindLong(31, SUBFIVEMANUAL);
							stmt.bindString(32, MainTitleBangla);
							stmt.bindString(33, MainShBangla);
							stmt.bindString(34, SubTitleBangla);
							stmt.bindString(35, SubOneShBangla);
							stmt.bindString(36, SubTwoTitleBangla);
							stmt.bindString(37, SubtwoShBangla);
							stmt.bindString(38, Subthreetitlebangla);
							stmt.bindString(39, SubthreeShBangla);
							stmt.bindString(40, Subfourtitlebangla);
							stmt.bindString(41, SubfourShBangla);
							stmt.bindString(42, Subfivetitlebangla);
							stmt.bindString(43, SubfiveShBangla);
							stmt.bindString(44, namebangla);
							stmt.bindString(45, sectionheaderbangla);
							stmt.bindString(46, MAINDES);
							stmt.bindString(47, SUBONEDES);
							stmt.bindString(48, SUBTWODES);
							stmt.bindString(49, SUBTHREEDES);
							stmt.bindString(50, SUBFOURDES);
							stmt.bindString(51, SUBFIVEDES);
							stmt.bindString(52, FINALDES);
							stmt.execute();
							Log.d("TAG", "Save completed");
						}
						// Reached only after every row has been inserted. This is what lets
						// endTransaction commit the delete together with the inserts.
						Main_ListView_DB.setTransactionSuccessful();
					}
				} catch (JSONException e) {
					// A reply that is not a valid JSON object, or that lacks success or details,
					// returns null. The finally block then rolls the transaction back.
					return null;
				} finally {
					// Runs on every exit path, including the early returns. It commits only when
					// setTransactionSuccessful was reached, and rolls back otherwise.
					Main_ListView_DB.endTransaction();
				}
				return result;
			} catch (IOException e) {
				// A network failure returns null; onPostExecute reloads the list and reports
				// "Update Completed" only for a reply that was read.
				return null;
			}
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
			// A null result means a network or parse failure, and only then is the success toast
			// left out.
			if (result != null) Toast.makeText(Gridview_3_SubThree.this, "Update Completed",Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation closes this screen and returns to the previous activity.
		finish();
		return true;
	}
	/**
	 * Loads one AdMob interstitial into mInterstitialAd. A new load starts after a dismiss, after
	 * a failed show, and after a failed load; each load failure retries at once, with no delay.
	 */
	private void requestNewInterstitial() {
		com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
				"YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID",
				new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
						mInterstitialAd = interstitialAd;
						mInterstitialAd
								.setFullScreenContentCallback(new FullScreenContentCallback() {
									@Override
									public void onAdDismissedFullScreenContent() {
										requestNewInterstitial();
									}
									@Override
									public void onAdFailedToShowFullScreenContent(
											AdError adError) {
										requestNewInterstitial();
									}
									@Override
									public void onAdShowedFullScreenContent() {
										// Clearing the ad as soon as it shows makes the click
										// handler fall through to the other networks until the
										// next load completes.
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
	 * mInterstitialAd is cleared once it is shown, so a later click never shows the same ad object
	 * again.
	 */
	public void ShowADMOBInterstitialAD() {
		// Requires a loaded ad; the click handler calls this only after checking that
		// mInterstitialAd is not null.
		mInterstitialAd.show(this);
	}
	@Override
	public void onPause() {
		// Pauses the AdMob banner while the activity is in the background, so it stops refreshing
		// and does no work there.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		// Resumes the banner after super.onResume, mirroring the order used in onPause.
		if (mAdView != null) {
			mAdView.resume();
		}
	}
	@Override
	public void onDestroy() {
		// Frees the banner before the activity is torn down.
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * The first step of the banner chain. A loaded AdMob banner hides the other two containers,
	 * and a failed load moves on to Audience Network.
	 */
	private void LoadAdmobBannerAds() {
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
				adContainer.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.GONE);
			}
			@Override
			public void onAdFailedToLoad(LoadAdError i) {
				super.onAdFailedToLoad(i);
				LoadFacebookBannerAds();
			}
		});
	}
	/**
	 * Adds a new Audience Network banner to adContainer. Success shows only that container, and an
	 * error moves on to IronSource.
	 */
	private void LoadFacebookBannerAds() {
		AudienceNetworkAds.initialize(this);
		FBadView = new AdView(this, getString(R.string.FB_Banner_Ads),
				AdSize.BANNER_HEIGHT_50);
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
	 * The last fallback. The IronSource banner is inserted at index 0 of bannerContainer, shown
	 * alone when it loads, and removed when it fails, with no further fallback.
	 */
	private void LoadIronSourceBanner() {
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
		IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
				android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerContainer.addView(banner, 0, layoutParams);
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
	 * The click handler polls isAdLoaded rather than waiting for a callback, so onAdLoaded can
	 * stay empty. A new ad is requested after an error and after each dismiss.
	 */
	public void LoadFacebookInterstitialAds(){
		FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));
		InterstitialAdListener Listener = new InterstitialAdListener() {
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
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}
			@Override
			public void onInterstitialDismissed(Ad ad) {
				FBinterstitialAd.loadAd();
			}
		};
		FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(Listener).build());
	}
	/**
	 * Loads the IronSource interstitial that the click handler polls with isInterstitialReady. It
	 * reloads after each close and each load failure, so one is ready for the next tap count.
	 */
	public void LoadIronSourceInterstitialAds(){
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
		IronSource.setMetaData("Facebook_IS_CacheFlag","IMAGE");
		IronSource.loadInterstitial();
		IronSource.setInterstitialListener(new InterstitialListener() {
			@Override
			public void onInterstitialAdReady() {
			}
			@Override
			public void onInterstitialAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError error) {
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
			public void onInterstitialAdShowFailed(com.ironsource.mediationsdk.logger.IronSourceError error) {
			}
			@Override
			public void onInterstitialAdClicked() {
			}
		});
	}
	/**
	 * Links each asset view in the ad_unified layout to the NativeAdView and fills the views for
	 * the assets the ad provides. setNativeAd is called only after all views are bound, because
	 * that call registers the ad with the views.
	 */
	private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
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
		adView.setNativeAd(nativeAd);
		// Video lifecycle callbacks are added only when the ad's media actually contains video.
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
	 * Requests a single AdMob native ad and, once it loads, puts it in fl_adplaceholder. Whether
	 * video starts muted is read from the checkbox when the request is built.
	 */
	private void refreshAd() {
		AdLoader.Builder builder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID");
		builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
			// A field of the listener itself, not the activity's nativeAd. It keeps the ad that is
			// currently shown so that it can be destroyed when a new one arrives.
			private Object nativeAd;
			@Override
			public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
				boolean isDestroyed = false;
				// isDestroyed exists only from API 17, so on older devices only isFinishing and
				// isChangingConfigurations are checked.
				if (Build.VERSION.SDK_INT >= 17) {
					isDestroyed = isDestroyed();
				}
				// An ad that arrives after the activity is gone or being recreated is destroyed at
				// once, and the views are not touched.
				if (isDestroyed || isFinishing() || isChangingConfigurations()) {
					nativeAd.destroy();
					return;
				}
				if (this.nativeAd != null) {
					((NativeAd) this.nativeAd).destroy();
				}
				this.nativeAd = nativeAd;
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
				populateNativeAdView(nativeAd, adView);
				// Removing all views first keeps exactly one ad view in the placeholder.
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});
		VideoOptions videoOptions = new VideoOptions.Builder()
				.setStartMuted(startVideoAdsMuted.isChecked()).build();
		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions).build();
		builder.withNativeAdOptions(adOptions);
		AdLoader adLoader = builder.withAdListener(
				new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) { }
				}).build();
		adLoader.loadAd(new AdRequest.Builder().build());
	}
}
