/*
 * Shows the leaf entries of a contact directory that is kept in a local SQLite table and filtered
 * by up to six category levels passed in the launching intent. From the list the user can tap
 * through to a detail viewer, long-press a row for a call, SMS, email and contact dialog, search
 * the rows, or replace the whole table from a JSON download. The intent's Type extra picks English
 * or Bangla title columns, and every query, search and post-download reload follows that choice.
 * Each query assigns the shared cursor c, and a reader method copies its rows into modelList,
 * which the adapter and the detail viewer both use, so every reload clears and refills that one
 * list. Around this sit banner, interstitial and native ads from AdMob, the Facebook Audience
 * Network and IronSource. Banners fall back from one network to the next, and every Nth row tap
 * shows the first ready interstitial in place of opening the row.
 */
package kotlin.js.center;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.design.widget.Final_Listview_Adapter;
import android.support.transition.Component;
import android.support.transition.ComponentAdapter;
import android.support.transition.DataModel;
import android.support.transition.ViewPager_Webview;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Listview_Final extends AppCompatActivity
{
    public Context context;
	com.google.android.gms.ads.AdView mAdView;
    ProgressDialog progressDialog;
    ListView listView;
    private final String TAG = "Listview_Final";
	Final_Listview_Adapter adapter;
	String Welcome_Message,Developer_Name,Title, Demo;
	
	SQLiteDatabase Main_ListView_DB;
	/**
	 * Shared cursor: each query assigns it, and Database_EN or Database_BN then reads and closes
	 * it. A query and its reader must therefore run back to back, with nothing else reassigning c
	 * in between.
	 */
	Cursor c;
	/**
	 * The one list behind the row adapter, the search results and ViewPager_Webview.titleList. It
	 * is cleared and refilled in place rather than replaced, so everything holding this reference
	 * sees the same object.
	 */
	ArrayList<DataModel> modelList = new ArrayList<DataModel>();
	/**
	 * The six category levels and the language flag from the intent. The levels are bound as
	 * exact-match values in every query, so a level passed as an empty string only matches rows
	 * whose column holds an empty string.
	 */
	String mainType ="", subOneType="",subTwoType="",subThreeType="",subFourType="",subFiveType="",type="";
	private Dialog list_dialog;

	/**
	 * Counts row taps since the last interstitial attempt. It is reset to 0 when it reaches
	 * Click_Count, which is reread from resources on every tap.
	 */
	public int click = 0;
	int Click_Count;

	/**
	 * The native ad currently placed in the ad placeholder; refreshAd stores each loaded ad here.
	 */
	private NativeAd nativeAd;
	private CheckBox startVideoAdsMuted;

	//Admob InterstitialAds
	com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

	//Facebook Banner Ads
	LinearLayout adContainer, bannerContainer;
	/**
	 * Created only when the AdMob banner fails to load, and added to adContainer at that point.
	 */
	private AdView FBadView;

	//Facebook Interstitial Ads
	private InterstitialAd FBinterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.final_listview);
        context = Listview_Final.this;
		//Intent
		Developer_Name = getIntent().getStringExtra("Developer_Name");
		Intent intent = getIntent();

		// Every level extra and Type must be present. The title choice calls length() on the
		// levels and the list loading below calls equalsIgnoreCase on type, so a missing extra
		// fails with a NullPointerException during onCreate.
		mainType = intent.getStringExtra("Main Type");
		subOneType = intent.getStringExtra("Subone Type");
		subTwoType = intent.getStringExtra("Subtwo Type");
		subThreeType = intent.getStringExtra("Subthree Type");
		subFourType = intent.getStringExtra("Subfour Type");
		subFiveType = intent.getStringExtra("Subfive Type");
		type = intent.getStringExtra("Type");

		//Action Bar Text
		ActionBar action = getSupportActionBar();
		// Picks the deepest level before the first level whose text has at most one character. For
		// example, main Acts, sub one Police and an empty sub two give the title Police; with all
		// five sub levels set, sub five is used.
		if (subOneType.length()<=1)
		{
			action.setTitle(Html.fromHtml(mainType));
		}
		else if (subTwoType.length()<=1)
		{
			action.setTitle(Html.fromHtml(subOneType));
		}
		else if (subThreeType.length()<=1)
		{
			action.setTitle(Html.fromHtml(subTwoType));
		}
		else if (subFourType.length()<=1)
		{
			action.setTitle(Html.fromHtml(subThreeType));
		}
		else if (subFiveType.length()<=1)
		{
			action.setTitle(Html.fromHtml(subFourType));
		}
		else
		{
			action.setTitle(Html.fromHtml(subFiveType));
		}
		action.setDisplayHomeAsUpEnabled(true);
		
		// Title holds the plain text of the chosen level, with its HTML markup removed by
		// Html.fromHtml. It is passed to the detail viewer as its Title extra.
		Title = action.getTitle().toString();
		
		//Setup Banner AdMob

		mAdView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
		adContainer = (LinearLayout) findViewById(R.id.FB_BannerAds);
		bannerContainer = (LinearLayout) findViewById(R.id.IS_BannerAds);

		// Starts the banner chain: AdMob first, then Facebook on failure, then IronSource.
		// Whichever network loads makes its own container visible and hides the other two.
		LoadAdmobBannerAds();

		// Load Ads into Interstitial Ads
		requestNewInterstitial();
		//Load Facebook InterstitialAds
		LoadFacebookInterstitialAds();
		//Load IronSource InterstitialAds
		LoadIronSourceInterstitialAds();
		//Load NativeAds
		startVideoAdsMuted = findViewById(R.id.cb_start_muted);
		// refreshAd reads startVideoAdsMuted.isChecked() when it builds its request, so the
		// checkbox must be looked up just before this call; calling refreshAd earlier would
		// dereference a null field.
		refreshAd();
        //FloatingActionButton
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
				// With a non-blank developer name, the button opens a store search for that
				// publisher; otherwise it opens this app's own store page. Each path tries the
				// market scheme first and falls back to the web store when no app handles it.
				// Developer_Name must not be null here, or trim() throws.
				if(Developer_Name.trim().length() > 0)
				{
					try
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
					}
					catch (android.content.ActivityNotFoundException e)
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
					}
				}
				else
				{
					try
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					}
					catch (android.content.ActivityNotFoundException e)
					{
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
					}
				}
            }
        });

		//Listview Setup======================================================================================================//
		listView = (ListView) findViewById(R.id.Final_Listview);

		// Opens the private database file, creating it if absent. Every query, and the download's
		// delete and inserts, expect a table named articles in it.
		Main_ListView_DB = openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);
		// The adapter is given modelList. The update methods refill that same list and then call
		// notifyDataSetChanged on this adapter.
		adapter = new Final_Listview_Adapter(this, R.layout.final_listview_entry, modelList);
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, final int position, long id)
			{
				DataModel model = modelList.get(position);

				// Click_Count comes from a string resource and must parse as an integer. With a
				// value of 3, taps one and two open the viewer, tap three tries to show an
				// interstitial, and the count then starts again from 0.
				Click_Count = Integer.valueOf(getString(R.string.Click_Count));
				click++;
				if(click == Click_Count)
				{
					click =0;
					// Tries each network in a fixed order (AdMob, then Facebook, then IronSource)
					// and shows only the first one that is ready; the row is not opened on that
					// tap. Only when none is ready does this tap still open the row.
					// FBinterstitialAd is created in onCreate, so it is not null here.
					if (mInterstitialAd != null)
					{
						ShowADMOBInterstitialAD();
					}
					else if (FBinterstitialAd.isAdLoaded())
					{
						FBinterstitialAd.show();
					}
					else if (IronSource.isInterstitialReady())
					{
						IronSource.showInterstitial();
					}
					else
					{
						// The viewer reads the list through a static field rather than the intent.
						// It therefore gets modelList as it stands now, including any search
						// filter, and position indexes into that same list.
						ViewPager_Webview.titleList= modelList;
						Intent intent = new Intent(Listview_Final.this, ViewPager_Webview.class);
						intent.putExtra("position", position);
						intent.putExtra("Title", Title);
						intent.putExtra("Developer_Name", Developer_Name);
						startActivity(intent);
					}
				}
				else
				{
					ViewPager_Webview.titleList= modelList;
					Intent intent = new Intent(Listview_Final.this, ViewPager_Webview.class);
					intent.putExtra("position", position);
					intent.putExtra("Title", Title);
					intent.putExtra("Developer_Name", Developer_Name);
					startActivity(intent);
				}
			}
		});
		// A long press opens the contact dialog for that row; the tap stays as it is.
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long id)
			{
				// Returning true consumes the long press, so the normal tap handler does not also
				// fire for it.
				Dialog_Menu(modelList.get(position));
				return true;
			}
		});
		//Update List on ListView
		if (type.equalsIgnoreCase("Bangla"))
		{
			// A Type of Bangla, in any letter case, switches to the Bangla title columns; any
			// other value uses the English ones.
			updateListbd();
		}
		else
		{
			updateList();
		}
	}
    //===========Dialog Menu============//
	ComponentAdapter array_adapter;
	/**
	 * Builds and shows a dialog for one row: a fixed menu of eight actions, plus the row's name,
	 * numbers and email, with each action bound to the plain-text form of those fields. A new
	 * Dialog and adapter are created on every long press, and list_dialog points at the latest
	 * one, which the OK button dismisses.
	 */
	private void Dialog_Menu(DataModel model)
	{
		//Listview component
		List<Component> componentlist = new ArrayList<Component>();
		String name = model.getName();
		final String Final_Mobile = model.getMobile();
		final String Final_Telephone = model.getTelephone();
		String Final_Fax = model.getFax();
		final String Final_Email = model.getEmail();
		
		// The order of these eight entries is the contract with the click handler below, which
		// acts on the tapped position 0 to 7. Inserting or reordering an entry without changing
		// those branches would run the wrong action.
		componentlist.add(new Component(R.drawable.call_icon, "Call : "+Final_Mobile));
		componentlist.add(new Component(R.drawable.call_telephone, "Call : "+Final_Telephone));
		componentlist.add(new Component(R.drawable.sms_icon, "SMS : "+Final_Mobile));
		componentlist.add(new Component(R.drawable.email_icon, "Email : "+Final_Email));
		componentlist.add(new Component(R.drawable.contact_icon, "Save Contact Details"));
		componentlist.add(new Component(R.drawable.share_icon, "Send Contact Details"));
		componentlist.add(new Component(R.drawable.location_icon, "See Location Details"));
		componentlist.add(new Component(R.drawable.more_apps, "See More Option"));
		array_adapter = new ComponentAdapter(context, R.layout.dialog_component, componentlist);
		
		list_dialog = new Dialog(context);
		list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		list_dialog.setContentView(R.layout.dialog_listview);
		ListView listView = (ListView) list_dialog.findViewById(R.id.component_list);
		listView.setAdapter(array_adapter);


		//Dyamic Title Image
		ImageView Title_ImageView = (ImageView) list_dialog.findViewById(R.id.Title_Image);
		
        String Title_image = model.getFinal_Image();
        // An image name of one character or less leaves the layout's default title image. A longer
        // name is looked up as a drawable field by reflection; an unknown name only prints a stack
        // trace and also leaves the default image.
        if (Title_image.trim().length() > 1)
		{
            int intImage = 0;
			try
			{
				intImage = ca.android.apps.R.drawable.class.getField(Title_image).getInt(null);
				Title_ImageView.setImageResource(intImage);
			}
			catch (NoSuchFieldException e)
			{
				e.printStackTrace();
			}
			catch (IllegalAccessException e)
			{
				e.printStackTrace();
			}
        }
		
		//Title
		final TextView Title_Menu = (TextView) list_dialog.findViewById(R.id.Title_Menu);
		Title_Menu.setText(Html.fromHtml(name));
		// Each field is rendered through Html.fromHtml and read back with getText().toString(), so
		// the strings captured for the intents are plain text without markup. These final copies
		// are what the click handler uses.
		final String Final_Designation = Title_Menu.getText().toString();
		Title_Menu.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		Title_Menu.setSelected(true);
		Title_Menu.setSingleLine(true);
		//Mobile Title_Menu
		TextView mobile = (TextView) list_dialog.findViewById(R.id.Mobile);
		mobile.setText(Html.fromHtml(Final_Mobile));
		final String Final_Mobile_NOS=mobile.getText().toString();
		
		//Telephone Title_Menu
		TextView telephone = (TextView) list_dialog.findViewById(R.id.Telephone);
		telephone.setText(Html.fromHtml(Final_Telephone));
		final String Final_Telephone_NOS=telephone.getText().toString();
		
		//Fax Title_Menu
		TextView fax = (TextView) list_dialog.findViewById(R.id.Fax);
		fax.setText(Html.fromHtml(Final_Fax));
		final String Final_Fax_NOS=fax.getText().toString();
		
		//Email Title_Menu
		TextView email = (TextView) list_dialog.findViewById(R.id.Email);
		email.setText(Html.fromHtml(Final_Email));
		final String Final_Email_Address=email.getText().toString();
		
		//OnClick for Dialog ListView
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
				{
					// The call, telephone, SMS and email rows first check that their plain-text
					// value is non-blank after trim, and show a short toast otherwise. The save,
					// share and store rows run without such a check.
					if(arg2 == 0)
					{
						if(Final_Mobile_NOS.trim().length() > 0)
						{
							Intent callIntent=new Intent(Intent.ACTION_DIAL);
							// ACTION_DIAL only fills in the dialer with the number and needs no
							// call permission. The number is trimmed and placed after the tel:
							// prefix, which itself ends in a space.
							callIntent.setData(Uri.parse("tel: "+Final_Mobile_NOS.trim()));
							context.startActivity(callIntent);
						}
						else{
							Toast.makeText(context, "Mobile Number Not Found", (Toast.LENGTH_SHORT)).show();
						}
					}
					else if(arg2 == 1)
					{
						if(Final_Telephone_NOS.trim().length() > 0)
						{
							Intent callIntent=new Intent(Intent.ACTION_DIAL);
							callIntent.setData(Uri.parse("tel: "+Final_Telephone_NOS.trim()));
							context.startActivity(callIntent);
						}
						else{
							Toast.makeText(context, "Telephone Number Not Found", (Toast.LENGTH_SHORT)).show();
						}
					}
					else if(arg2 == 2)
					{
						if(Final_Mobile_NOS.trim().length() > 0)
						{
							// The smsto: URI carries the untrimmed number and opens a messaging
							// app addressed to it, with an empty body preset.
							Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Final_Mobile_NOS));
							smsIntent.putExtra("sms_body", "");
							context.startActivity(smsIntent);
						}
						else{
							Toast.makeText(context, "Mobile Number Not Found", (Toast.LENGTH_SHORT)).show();
						}
					}
					else if(arg2 == 3)
					{
						if(Final_Email_Address.trim().length() > 0)
						{
							// The address goes in EXTRA_EMAIL as a one-element array. setType
							// after setData clears the mailto data, so the text/plain type is what
							// selects the receiving apps.
							final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
							emailIntent.setData(Uri.parse("mailto:"));
							emailIntent.setType("text/plain");
							emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {Final_Email_Address});
							context.startActivity(emailIntent);
						}
						else{
							Toast.makeText(context, "E-Mail Address Not Found", (Toast.LENGTH_SHORT)).show();
						}
					}
					else if(arg2 ==4)
					{
						// Opens the system contact editor prefilled with the name, the mobile
						// number as the primary phone, the telephone as the secondary phone, and
						// the email. The fax is not passed.
						final Intent saveintent = new Intent(Intent.ACTION_INSERT);
						saveintent.setType(ContactsContract.Contacts.CONTENT_TYPE);
						saveintent.putExtra(ContactsContract.Intents.Insert.NAME, Final_Designation);
						saveintent.putExtra(ContactsContract.Intents.Insert.PHONE, Final_Mobile_NOS);
						saveintent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, Final_Telephone_NOS);
						saveintent.putExtra(ContactsContract.Intents.Insert.EMAIL, Final_Email_Address);
						context.startActivity(saveintent);
					}
					else if(arg2 ==5)
					{
						Intent share_contact = new Intent(Intent.ACTION_SEND);
						share_contact.setType("text/plain");
						share_contact.putExtra(Intent.EXTRA_SUBJECT, "Designation & Mobile Number");
						// For name Officer, mobile 01700, telephone 0255 and fax F9, the text
						// reads "Officer <=> Mob: 01700, Tel: 0255 F9, E-Mail: " followed by the
						// email. The fax follows the telephone after only a space.
						share_contact.putExtra(Intent.EXTRA_TEXT, Final_Designation+" <=> Mob: "+Final_Mobile_NOS+", Tel: "+Final_Telephone_NOS+" "+Final_Fax_NOS+", E-Mail: "+Final_Email_Address);
						context.startActivity(Intent.createChooser(share_contact, "Select Send Option"));
					}
					else if(arg2 ==6)
					{
						// Rows 6 and 7 both run the same store logic as the floating action
						// button: a publisher search when Developer_Name is non-blank, otherwise
						// this app's page, with the web store as the fallback.
						if(Developer_Name.trim().length() > 0)
						{
							try
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
							}
							catch (android.content.ActivityNotFoundException e)
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
							}
						}
						else
						{
							try
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
							}
							catch (android.content.ActivityNotFoundException e)
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
							}
						}
					}
					else if(arg2 ==7)
					{
						if(Developer_Name.trim().length() > 0)
						{
							try
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name)));
							}
							catch (android.content.ActivityNotFoundException e)
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name)));
							}
						}
						else
						{
							try
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
							}
							catch (android.content.ActivityNotFoundException e)
							{
								context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
							}
						}
					}
				}
	    	});
		
		//OK Button
		Button positive_button = (Button)list_dialog.findViewById(R.id.positive_button);
		// Only the OK button closes the dialog from code; the action rows leave it open behind the
		// activity they launch.
		positive_button.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) 
			{
				list_dialog.dismiss();
			}
			;
		});
		list_dialog.show();
	}
	
	
	/**
	 * Reloads the English view. It clears modelList, queries rows matching all six levels exactly,
	 * fills the list through Database_EN (which also closes the cursor), then notifies the
	 * adapter. Clearing first matters because Database_EN leaves the list untouched when no row
	 * matches.
	 */
	private void updateList()
	{
        modelList.clear();
		// Example: levels Acts, Police, then four empty strings match only rows whose maintitle is
		// Acts, whose subonetitle is Police, and whose four deeper title columns hold empty
		// strings. A NULL in a deeper column does not equal an empty string, so such a row is left
		// out.
		c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ? AND subfivetitle = ?",new String[]{mainType,subOneType,subTwoType,subThreeType,subFourType,subFiveType});
        Database_EN();

		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Turns every row of c into a DataModel with the English name and section header, appends each
	 * to modelList, then closes c. Column indexes are looked up once before the loop, and each
	 * named column is expected in the SELECT * result.
	 */
	private void Database_EN() 
	{
		int colname = c.getColumnIndex("name");
		int colmobone = c.getColumnIndex("mobone");
		int coltele = c.getColumnIndex("telephone");
		int colfax = c.getColumnIndex("fax");
		int colemail = c.getColumnIndex("email");
		int colimage = c.getColumnIndex("finalimage");
		int colse = c.getColumnIndex("sectionheader");

		//Information
		int colmaindes = c.getColumnIndex("finaldes");
		
		// moveToFirst is false for an empty result, so nothing is cleared or added, and the
		// caller's earlier clear decides what the list shows.
		if (c.moveToFirst()) 
		{
            modelList.clear();
			do 
			{
				String statname = c.getString(colname);
				String statin = c.getString(colmobone);
				String stataux = c.getString(coltele);
                String stdast = c.getString(colfax);
				String statduty = c.getString(colemail);
                String Image = c.getString(colimage);
                String Section_Header = c.getString(colse);

				//Information
				String maindes = c.getString(colmaindes);

				DataModel model = new DataModel();
				model.setName(statname);
				model.setMobile(statin);
				model.setTelephone(stataux);
                model.setFinal_Image(Image);
                model.setFax(stdast);
                model.setEmail(statduty);
                model.setSection_Header(Section_Header);

				model.setDescription(maindes);
				modelList.add(model);
			} while (c.moveToNext());
		}
		// The cursor is closed here, not by the query code, so every path that assigns c must pass
		// through one of the two readers.
		c.close();
	}

	/**
	 * Bangla counterpart of updateList: the same six level values are matched against the Bangla
	 * title columns, and the rows are read by Database_BN.
	 */
	private void updateListbd()
	{
        modelList.clear();
		c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND fivebdtt = ?",new String[]{mainType,subOneType,subTwoType,subThreeType,subFourType,subFiveType});
        Database_BN();

		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Same loop as Database_EN, except that the name comes from namebd and the section header from
	 * finalbdsh. The phone, fax, email, image and finaldes description columns are shared by both
	 * languages.
	 */
	private void Database_BN() 
	{
		int colname = c.getColumnIndex("namebd");
		int colmobone = c.getColumnIndex("mobone");
		int coltele = c.getColumnIndex("telephone");
		int colfax = c.getColumnIndex("fax");
		int colemail = c.getColumnIndex("email");
		int colimage = c.getColumnIndex("finalimage");
		int colse = c.getColumnIndex("finalbdsh");

		//Information
		int colmaindes = c.getColumnIndex("finaldes");
		
		if (c.moveToFirst()) 
		{
            modelList.clear();
			do 
			{
				String statname = c.getString(colname);
				String statin = c.getString(colmobone);
				String stataux = c.getString(coltele);
                String stdast = c.getString(colfax);
				String statduty = c.getString(colemail);
                String Image = c.getString(colimage);
                String Section_Header = c.getString(colse);

				//Information
				String maindes = c.getString(colmaindes);
				
				DataModel model = new DataModel();
				model.setName(statname);
				model.setMobile(statin);
				model.setTelephone(stataux);
                model.setFinal_Image(Image);
                model.setFax(stdast);
                model.setEmail(statduty);
                model.setSection_Header(Section_Header); 
				
				model.setDescription(maindes);
				modelList.add(model);
			} while (c.moveToNext());
		}
		c.close();
	}

	
	//Search Menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
	        // Inflates the search menu and wires live filtering; returning true makes the menu
	        // appear.
	        getMenuInflater().inflate(R.menu.search_menu, menu);
	        
	        MenuItem searchmenu = menu.findItem(R.id.action_search);
	        SearchView search = (SearchView) searchmenu.getActionView();
	        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() 
	        {
	            @Override
	            public boolean onQueryTextSubmit(String query) 
	            {
	            	// Submitting does nothing extra, because results already update on each
	            	// keystroke. Returning false lets the SearchView run its default submit
	            	// handling.
	            	return false;
	            }

	            @Override
	            public boolean onQueryTextChange(String newText) 
	            {
                    // Each text change re-queries the table using the same six exact level matches
                    // plus a LIKE on mobile, name, email, telephone, fax and description, in the
                    // screen's language columns. The matching reader then refills modelList.
                    modelList.clear();
					// Example: typing 017 builds %017%, which keeps rows where any of the six
					// searched columns contains 017 anywhere in its text.
					String like = "%"+newText+"%";
					if (type.equalsIgnoreCase("Bangla"))
					{
						c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND fivebdtt = ? AND (mobone LIKE ? OR namebd LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ? OR finaldes LIKE ?)",new String[]{mainType,subOneType,subTwoType,subThreeType,subFourType,subFiveType,like,like,like,like,like,like});
						Database_BN();
					}
					else
					{
						c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ? AND subfivetitle = ? AND (mobone LIKE ? OR name LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ? OR finaldes LIKE ?)",new String[]{mainType,subOneType,subTwoType,subThreeType,subFourType,subFiveType,like,like,like,like,like,like});
						Database_EN();
					}
			    	
					adapter.notifyDataSetChanged();
	            	 
	            	// An emptied search box runs the plain level query again, so the list returns
	            	// to all rows of this category, replacing the result of the filtered pass just
	            	// above.
	            	if(newText.length()==0)
	            	{
	            		modelList.clear();
					  if (type.equalsIgnoreCase("Bangla"))
					  {
						  updateListbd();
					  }
					else
					  {
						  updateList();
					  }
	            	}
					return false;
				}
	        });
        return true;
	}

	//DataDownload
	public class DownloadTask extends AsyncTask<String, Void, String>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
		}

		/**
		 * Runs off the UI thread. It posts a form-encoded admin parameter to the given URL and
		 * reads the whole reply as one string. When the reply is JSON with success 1, every row of
		 * articles is replaced by the rows in details. It returns the reply text, or null on a bad
		 * URL, an I/O error, malformed JSON or a bad sort id.
		 */
		@Override
		protected String doInBackground(String... arg) 
		{
			InputStream inputStream ;
			BufferedReader br;
			StringBuilder sb;
			URL url = null;
			String result = null;
			try
			{
				url = new URL(arg[0]);
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				// setDoOutput makes the connection send a request body. That body is the encoded
				// query string, written as UTF-8 and closed before the reply is read.
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);
				Uri.Builder builder = new Uri.Builder()
						.appendQueryParameter("admin", "YOUR_ADMIN_KEY");
				String query = builder.build().getEncodedQuery();
				OutputStream os = conn.getOutputStream();
				BufferedWriter buffwriter = new BufferedWriter(
						new OutputStreamWriter(os, "UTF-8"));
				buffwriter.write(query);
				buffwriter.flush();
				buffwriter.close();
				os.close();
				conn.connect();
				Log.d("TAG", "Started");
				inputStream = new BufferedInputStream(conn.getInputStream());
				br = new BufferedReader(new InputStreamReader(inputStream));
		   		String line;
		    	sb =new StringBuilder();
		    	// Lines are appended without their line breaks. This is harmless for JSON, because
		    	// whitespace between tokens is optional.
		    	while ((line = br.readLine()) != null) 
		        {
		         	sb.append(line);
		        }
		        result = sb.toString();
		        Log.d("TAG", "Download completed");
				try
				{
					// One transaction, so a reply that fails part way keeps the old rows.
					Main_ListView_DB.beginTransaction();
					JSONObject jsonObject = new JSONObject(result);
					int success = jsonObject.getInt("success");
					// Any success value other than 1 leaves the table untouched but still returns
					// the reply text, so onPostExecute shows Update Completed in that case too.
					if (success ==1)
					{
						JSONArray details = jsonObject.getJSONArray("details");
						// The table is emptied before the new rows are parsed and inserted; a
						// later JSON error rolls the delete back with the rest.
						Main_ListView_DB.execSQL("DELETE FROM articles");
						// An empty details array is not committed, so the table keeps its rows.
						if(details.length()<1)return result;
						
						// Each element must carry every key read below, because getString throws
						// JSONException for an absent key, which rolls back the whole download.
						// Values that are not strings are coerced to text by getString.
						for (int i=0;i<details.length();i++)
						{
							JSONObject value=details.getJSONObject(i);
							String maintitle = value.getString("Maintitle");
							String mainbdtt = value.getString("MaintitleBangla");
							String mainbdsh = value.getString("Mainshbangla");
							//Subone Portion
							String subonetitle = value.getString("Subonetitle");
							String subonebdtt = value.getString("SubonetitleBangla");
							String oneshbdtt = value.getString("Suboneshbangla");
							String sub_Suboneshortname = value.getString("Subonesh");
							//Subtwo Portion
							String subtwotitle = value.getString("Subtwotitle");
							String subtwobdtt = value.getString("SubtwotitleBangla");
							String twoshbdtt = value.getString("Subtwoshbangla");
							String sub_Subtwoshortname = value.getString("Subtwosh");
							//Subthree Portion
							String subthreetitle = value.getString("Subthreetitle");
							String subthreeimage = value.getString("Subthreeimage");
							String sub_Subthreeshortname = value.getString("Subthreesh");
							String threebdtt = value.getString("Subthreetitlebangla");
							String threeshbdtt = value.getString("Subthreeshbangla");
							//Subfour Portion
							String subfourtitle = value.getString("Subfourtitle");
							String subfourimage = value.getString("Subfourimage");
							String sub_Subfourshortname = value.getString("Subfoursh");
							String fourbdtt = value.getString("Subfourtitlebangla");
							String fourshbdtt = value.getString("Subfourshbangla");
							//Subfive Portion
							String subfivetitle = value.getString("Subfivetitle");
							String subfiveimage = value.getString("Subfiveimage");
							String sub_Subfiveshortname = value.getString("Subfivesh");
							String fivebdtt = value.getString("Subfivetitlebangla");
							String fiveshbdtt = value.getString("Subfiveshbangla");
							//Section Header in English
							String finalsh = value.getString("Sectionheader");
							//Name
							String namebd = value.getString("Name");
							//Mobone
							String mobone = value.getString("Mobone");
							//Telephone
							String telephone = value.getString("Telephone");
							//Fax
							String fax = value.getString("Fax");
							//Email
							String email = value.getString("Email");
							//Image
							String mainimage = value.getString("Mainimage");
							String suboneimage = value.getString("Suboneimage");
							String subtwoimage = value.getString("Subtwoimage");
							String finalimage = value.getString("Finalimage");
							String mainsh = value.getString("Mainsh");
							String finalnamebd = value.getString("Namebangla");
							String finalbdsh = value.getString("Sectionheaderbangla");
							//Description in English
							String maindes = value.getString("Maindescription");
							String onedes = value.getString("Subonedescription");
							String twodes = value.getString("Subtwodescription");
							String threedes = value.getString("Subthreedescription");
							String fourdes = value.getString("Subfourdescription");
							String fivedes = value.getString("Subfivedescription");
							//finaldes
							String finaldes = value.getString("FinalDescription");
							//Sorting Id
							Long mainid = Long.valueOf(value.getString("Mainidmanual"));
							Long subonesort = Long.valueOf(value.getString("Suboneidmanual"));
							Long subtwosort = Long.valueOf(value.getString("Subtwoidmanual"));
							Long subthreesort = Long.valueOf(value.getString("Subthreeidmanual"));
							Long subfoursort = Long.valueOf(value.getString("Subfouridmanual"));
							Long subfivesort = Long.valueOf(value.getString("Subfiveidmanual"));
							Log.d("TAG", "Json Read completed");

								Log.d("TAG", "Save started");
								// The insert lists 52 columns in the same order as the 52
								// placeholders. A fresh statement is compiled for each row inside
								// the transaction.
								SQLiteStatement adddata    = Main_ListView_DB.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes)" +
										" VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
								// Bind positions follow the column list exactly. For example,
								// position 6 (sectionheader) gets Sectionheader, position 7 (the
								// name column) receives the JSON Name value, and position 44
								// (namebd) receives Namebangla. Moving a column in the SQL means
								// renumbering every bind after it.
								adddata.bindString(1, maintitle);
								adddata.bindString(2, subonetitle);
								adddata.bindString(3, subtwotitle);
								adddata.bindString(4, sub_Suboneshortname);
								adddata.bindString(5, sub_Subtwoshortname);
								adddata.bindString(6, finalsh);
								adddata.bindString(7, namebd);
								adddata.bindString(8, mobone);
								adddata.bindString(9, telephone);
								adddata.bindString(10, email);
								adddata.bindString(11, fax);
								adddata.bindString(12, mainimage);
								adddata.bindString(13, suboneimage);
								adddata.bindString(14, subtwoimage);
								adddata.bindString(15, finalimage);
								adddata.bindString(16, mainsh);
								
								adddata.bindString(17, subthreetitle);
								adddata.bindString(18, subthreeimage);
								adddata.bindString(19, sub_Subthreeshortname);
								
								adddata.bindString(20, subfourtitle);
								adddata.bindString(21, subfourimage);
								adddata.bindString(22, sub_Subfourshortname);
								
								adddata.bindString(23, subfivetitle);
								adddata.bindString(24, subfiveimage);
								adddata.bindString(25, sub_Subfiveshortname);
								
								// Positions 26 to 31 are the integer sort columns, mainsort
								// through subfivesort; every other column is bound as text.
								adddata.bindLong(26, mainid);
								adddata.bindLong(27, subonesort);
								adddata.bindLong(28, subtwosort);
								adddata.bindLong(29, subthreesort);
								adddata.bindLong(30, subfoursort);
								adddata.bindLong(31, subfivesort);
								
								adddata.bindString(32, mainbdtt);
								adddata.bindString(33, mainbdsh);
								adddata.bindString(34, subonebdtt);
								adddata.bindString(35, oneshbdtt);
								adddata.bindString(36, subtwobdtt);
								adddata.bindString(37, twoshbdtt);
								adddata.bindString(38, threebdtt);
								adddata.bindString(39, threeshbdtt);
								adddata.bindString(40, fourbdtt);
								adddata.bindString(41, fourshbdtt);
								adddata.bindString(42, fivebdtt);
								adddata.bindString(43, fiveshbdtt);

								adddata.bindString(44, finalnamebd);
								adddata.bindString(45, finalbdsh);
								
								adddata.bindString(46, maindes);
								adddata.bindString(47, onedes);
								adddata.bindString(48, twodes);
								adddata.bindString(49, threedes);
								adddata.bindString(50, fourdes);
								adddata.bindString(51, fivedes);

								adddata.bindString(52, finaldes);

								adddata.execute();
							    Log.d("TAG", "Save completed");
						}
						// Reached only after every row has been inserted. Marking the transaction
						// successful here is what lets endTransaction commit the delete and all
						// inserts together.
						Main_ListView_DB.setTransactionSuccessful();
					}
				}
				catch (JSONException | NumberFormatException e)
				{
					// Malformed JSON or a non-numeric sort id returns null; the table keeps
					// what it held before the download.
					return null;
				}
				finally
				{
					// endTransaction always runs. It commits when setTransactionSuccessful was
					// called and rolls back otherwise, which covers a success value other than 1,
					// an empty details array and any parsing exception.
					Main_ListView_DB.endTransaction();
				}
			}
		
			catch (MalformedURLException e) 
			{
				// A bad URL or a network failure returns before any transaction begins, so the
				// table is never touched on these paths.
				return null;
			} 
			catch (IOException e)
			{
				return null;
			}
			// On success the raw reply text is returned; onPostExecute only tests it against null.
			return result;
		}

		/**
		 * Runs on the UI thread after doInBackground; it reloads the list in the screen's language
		 * whatever the result, including null after a network failure.
		 */
		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			if (type.equalsIgnoreCase("Bangla")) {
				updateListbd();
			} else {
				updateList();
			}
			// progressDialog is assigned in onOptionsItemSelected after execute. This dismiss
			// still finds it, because onPostExecute is delivered on the UI thread only after that
			// menu handler has returned.
			progressDialog.dismiss();
			// No toast is shown for a null result, so download, parse and network failures end
			// silently, with the list reloaded from whatever the table holds.
			if (result != null) Toast.makeText(Listview_Final.this, "Update Completed", Toast.LENGTH_SHORT).show();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		int id = item.getItemId();
		if(id==R.id.download)
		{
			// Without a connected Wi-Fi or mobile network, the task is not started and only a
			// toast is shown.
			if(haveNetworkConnection())
			{
				DownloadTask task = new DownloadTask();
				// execute starts the background download at once. Any exception from starting it
				// is swallowed, and the progress dialog below is shown either way.
				try{task.execute("https://data.example/AndroidApps/law_police_act.php");
				}
				catch(Exception e ){}
				// A non-cancelable horizontal progress dialog is shown. It stays until
				// onPostExecute dismisses it, so a back press cannot close it.
				progressDialog = new ProgressDialog(this);
	            progressDialog.setTitle("Downloading Database");
	            progressDialog.setIcon(R.drawable.ic_launcher);
	            progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
	            progressDialog.setIndeterminate(false);
	            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	            progressDialog.setCancelable(false);
	            progressDialog.show();
	            // This thread only animates the bar: every 1.3 seconds it asks the handler to add
	            // 1, with no link to the real download progress. With the ProgressBar default
	            // maximum of 100, the bar fills after about 130 seconds, and the loop ends then or
	            // when an exception stops it.
	            new Thread(new Runnable()
		        {
		           public void run()
		           {
		              try 
		              {
		                  while(progressDialog.getProgress() < progressDialog.getMax())
		                  {
		                     Thread.sleep(1300);
		                     handle.sendMessage(handle.obtainMessage());
		                     if(progressDialog.getProgress() > progressDialog.getMax())
		                     {
		                     	progressDialog.dismiss();
		                     	Toast.makeText(Listview_Final.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
		                     }
		                  }
		              } catch (Exception e) { }
		           }
		        
		        // The Handler is created when the Runnable is built, which happens on the UI
		        // thread in this menu handler. Its handleMessage therefore runs on the UI thread
		        // and may change the dialog, while the worker thread only sends messages.
		        Handler handle = new Handler()
		        {
		          @Override
		          public void handleMessage(Message msg) 
		          {
		             super.handleMessage(msg);
		             progressDialog.incrementProgressBy(1);
		          }
		        };
			 }).start();
			}
			else
			{
				Toast.makeText(Listview_Final.this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
			}
		}
		return super.onOptionsItemSelected(item);
	}
	//Detect Internet
	private boolean haveNetworkConnection() 
	{
		// Returns true if any network reported as WIFI or MOBILE is connected. Other network
		// types, such as Ethernet, do not count.
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) 
		{
		   if (ni.getTypeName().equalsIgnoreCase("WIFI"))
		       if (ni.isConnected())haveConnectedWifi = true;
		   if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
		       if (ni.isConnected())haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}
	
	@Override
	public boolean onSupportNavigateUp() {
		// Up navigation just finishes this activity, returning to whichever screen started it.
		finish();
		return true;
	}

	/**
	 * Loads an AdMob interstitial into mInterstitialAd. The field stays null while an ad loads and
	 * is cleared as soon as an ad is shown, so the row tap handler only picks AdMob when a fresh,
	 * unused ad is ready. A dismissal or a failed show starts the next load.
	 */
	private void requestNewInterstitial()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		com.google.android.gms.ads.interstitial.InterstitialAd.load(Listview_Final.this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(@NonNull com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				mInterstitialAd = interstitialAd;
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
						mInterstitialAd = null;

					}
				});
			}

			// A failed load starts the next request immediately.
			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// Handle the error
				requestNewInterstitial();
			}
		});
	}


	public void ShowADMOBInterstitialAD()
	{
		// Callers must check mInterstitialAd for null first; the row tap handler does so.
		mInterstitialAd.show(Listview_Final.this);
	}
	
	@Override
	public void onPause() 
	 {
	        // The AdMob banner is paused, resumed and destroyed in step with the activity's own
	        // lifecycle calls.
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
	  
	  @Override
	   public void onDestroy() {
	       if (mAdView != null) 
	       {
	           mAdView.destroy();
	       }
		  super.onDestroy();
	  }

	//Admob Banner Ads Implement

	private void LoadAdmobBannerAds()
	{
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		mAdView.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				// An AdMob success hides both fallback containers. A failure hands over to the
				// Facebook banner, which is created only at that point.
				mAdView.setVisibility(View.VISIBLE);
				adContainer.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.GONE);
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				super.onAdFailedToLoad(loadAdError);
				LoadFacebookBannerAds();
			}
		});
	}

	private void LoadFacebookBannerAds()
	{
		// The Audience Network SDK is initialised here, only once the AdMob banner has failed. A
		// new banner view is then added to adContainer and loaded with the listener below.
		AudienceNetworkAds.initialize(this);
		FBadView = new AdView(this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
		// Add the ad view to your activity layout
		adContainer.addView(FBadView);
		// Request an ad
		com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener()
		{
			@Override
			public void onError(Ad ad, com.facebook.ads.AdError adError) {
				// An Audience Network error moves on to IronSource, the last network in the banner
				// chain.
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
	 * IronSource banner is the last fallback; on a failed load it is taken out again.
	 */
	private void LoadIronSourceBanner()
	{
		// IronSource is initialised for banners. The banner is inserted at index 0 of
		// bannerContainer, full width with wrapped height, before its load is requested.
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
		IronSourceBannerLayout banner = IronSource.createBanner(this, ISBannerSize.BANNER);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		bannerContainer.addView(banner, 0, params);

		// load ad into the created banner
		IronSource.loadBanner(banner, "DefaultBanner");
		// The listener is attached after loadBanner is called. Its loaded callback hides the AdMob
		// view and the Facebook container.
		banner.setBannerListener(new BannerListener()
		{
			@Override
			public void onBannerAdLoaded()
			{
				mAdView.setVisibility(View.GONE);
				adContainer.setVisibility(View.GONE);
				bannerContainer.setVisibility(View.VISIBLE);
			}

			@Override
			public void onBannerAdLoadFailed(IronSourceError ironSourceError) {
				// A failed load takes its empty banner out of bannerContainer and ends the chain.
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

	//Facebook Interstitial Ads Implement

	public void LoadFacebookInterstitialAds()
	{
		// Instantiate an InterstitialAd object.
		FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));

		// Create listeners for the Interstitial Ad
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener()
		{
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				// Interstitial displayed callback
			}

			// Both a dismissal and an error start a new load, so FBinterstitialAd is reloaded for
			// the next tap that reaches the Facebook branch.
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

		// The load uses the listener above. The row tap handler reads readiness only through
		// isAdLoaded.
		FBinterstitialAd.loadAd(
				FBinterstitialAd.buildLoadAdConfig()
						.withAdListener(interstitialAdListener)
						.build());
	}

	//IronSource Interstitial Ads Implement

	public void LoadIronSourceInterstitialAds()
	{
		// IronSource is initialised here for its ad units, and an interstitial is loaded. A load
		// failure or a closed ad triggers another load, and isInterstitialReady in the tap handler
		// reads the result.
		IronSource.init(this, "YOUR_IRONSOURCE_APP_KEY");
		IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
		IronSource.loadInterstitial();
		IronSource.setInterstitialListener(new InterstitialListener()
		{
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

	//NativeAds Implement

	private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView)
	{
		// Set other ad assets.
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		// Binds each asset slot of the inflated ad layout to its view, then fills the views from
		// nativeAd. The headline, body and advertiser are shown when the ad has them, and the icon
		// view is made visible in either case. The media, call to action, price, store and rating
		// views end up hidden in every branch, though their text and rating values are still set.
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

		// Check the optional assets before trying to display them.
		if (nativeAd.getBody() == null)
		{
			adView.getBodyView().setVisibility(View.GONE);
		}
		else
		{
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView) adView.getBodyView()).setText(nativeAd.getBody());
		}

		if (nativeAd.getCallToAction() == null)
		{
			adView.getCallToActionView().setVisibility(View.GONE);
		}
		else
		{
			adView.getCallToActionView().setVisibility(View.GONE);
			((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}

		if (nativeAd.getIcon() == null)
		{
			adView.getIconView().setVisibility(View.VISIBLE);
		}
		else
		{
			((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
			adView.getIconView().setVisibility(View.VISIBLE);
		}

		if (nativeAd.getPrice() == null)
		{
			adView.getPriceView().setVisibility(View.GONE);
		}
		else
		{
			adView.getPriceView().setVisibility(View.GONE);
			((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
		}

		if (nativeAd.getStore() == null)
		{
			adView.getStoreView().setVisibility(View.GONE);
		}
		else
		{
			adView.getStoreView().setVisibility(View.GONE);
			((TextView) adView.getStoreView()).setText(nativeAd.getStore());
		}

		if (nativeAd.getStarRating() == null)
		{
			adView.getStarRatingView().setVisibility(View.GONE);
		}
		else
		{
			((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
			adView.getStarRatingView().setVisibility(View.GONE);
		}

		if (nativeAd.getAdvertiser() == null)
		{
			adView.getAdvertiserView().setVisibility(View.GONE);
		}
		else
		{
			((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
			adView.getAdvertiserView().setVisibility(View.VISIBLE);
		}

		// Register the populated native ad view with this native ad.
		adView.setNativeAd(nativeAd);

		// Get the video controller for the ad.
		VideoController vc = nativeAd.getMediaContent().getVideoController();

		// A video callback is attached only when the media holds video; its end handler just
		// defers to the default.
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
				}
			});
		}
	}

	private void refreshAd()
	{
		// Requests one native ad. When the ad arrives and the activity is still alive, it is kept
		// in the nativeAd field, inflated into the ad_unified layout, filled by
		// populateNativeAdView and placed in fl_adplaceholder, replacing whatever that frame held.
		AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(@NonNull NativeAd nativeAd)
			{
				// Drop the ad if the activity is going away.
				if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())|| isFinishing() || isChangingConfigurations())
				{
					nativeAd.destroy();
					return;
				}
				if (Listview_Final.this.nativeAd != null)
				{
					nativeAd.destroy();
				}
				Listview_Final.this.nativeAd = nativeAd;
				FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
				populateNativeAdView(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}
		});

		// The muted choice is read from the checkbox once, when this request is built, so changing
		// the checkbox later has no effect on an ad already requested.
		VideoOptions videoOptions = new VideoOptions.Builder()
				.setStartMuted(startVideoAdsMuted.isChecked()).build();

		NativeAdOptions adOptions = new NativeAdOptions.Builder()
				.setVideoOptions(videoOptions)
				.build();

		builder.withNativeAdOptions(adOptions);

		AdLoader adLoader =
				builder
						.withAdListener(
								new AdListener()
								{
									// A failed native load does nothing: no retry is made, and the
									// placeholder keeps its layout content.
									@Override
									public void onAdFailedToLoad(LoadAdError loadAdError)
									{
									}
								})
						.build();

		adLoader.loadAd(new AdRequest.Builder().build());
	}
}
