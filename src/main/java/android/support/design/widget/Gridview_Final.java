/*
 * Shows the entries of one category as a grid, reading rows from a local SQLite table named
 * articles that match up to six category titles passed in the launching intent. Tapping a cell
 * opens a pager activity at that position, except that every Click_Count-th tap first tries to
 * show an interstitial from AdMob, then Audience Network, then IronSource. A long press opens a
 * dialog whose rows dial, text, email, save or share that entry. Typing in the search box
 * re-queries the same category with LIKE filters, and the download menu item replaces the whole
 * table with rows fetched as JSON in a background task. Banner ads fall back from AdMob to
 * Audience Network to IronSource, and a native AdMob ad fills a placeholder frame.
 */
package android.support.design.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Gridview_Final extends AppCompatActivity{
    /**
     * Set to this activity in onCreate; the long-press dialog and its actions use it to build the
     * dialog, start activities and show toasts.
     */
    public Context context;
    GridView gridView;
    /**
     * Handle to the private Articles database, opened once in onCreate and shared by both list
     * loaders, the search listener and the import in DownloadTask.
     */
    SQLiteDatabase Main_ListView_DB;
    /**
     * Cursor shared between each query and the row readers: the caller assigns a fresh rawQuery
     * result, then Database_EN or Database_BN walks it and closes it, so every read must be
     * preceded by a new query.
     */
    Cursor c;
    String Welcome_Message,Developer_Name,Demo,Title;
    /**
     * Backing list of the grid adapter, also assigned to ViewPager_Webview.titleList so the pager
     * sees the same objects. The code here clears and refills it in place rather than assigning a
     * new list, which keeps the adapter bound to it.
     */
    ArrayList<DataModel> modelList= new ArrayList<DataModel>();
    /**
     * Bound to modelList with the final_listview_entry layout; each reload ends with
     * notifyDataSetChanged so the grid redraws from the refilled list.
     */
    Final_Gridview_Adapter adapter;
    /**
     * Holds the latest long-press dialog so its close button can dismiss it; each new long press
     * replaces the reference.
     */
    private Dialog list_dialog;
    private NativeAd nativeAd;
    /**
     * Created for each download in onOptionsItemSelected and dismissed in
     * DownloadTask.onPostExecute; the pacing thread also reads its progress.
     */
    ProgressDialog progressDialog;
    private CheckBox startVideoAdsMuted;
    /**
     * Category path from the intent, shallowest level first; the six level values become the six
     * equality parameters of every articles query. type picks the Bangla columns when it equals
     * Bangla, ignoring case.
     */
    String mainType = "", subOneType = "", subTwoType = "",subThreeType = "", subFourType = "", subFiveType = "", type = "";
    ComponentAdapter array_adapter;
    /**
     * bannerContainer, adContainer and mAdView are three banner slots sharing the screen; each
     * tier's success callback makes its own slot visible and sets the other two to GONE.
     */
    LinearLayout bannerContainer;
    /**
     * Taps since the last ad attempt; it is reset to zero when it reaches Click_Count.
     */
    public int click = 0;
    /**
     * Parsed from the Click_Count string resource on every grid tap, so changing the resource
     * changes the ad interval.
     */
    int Click_Count;
    private final String TAG = Gridview_Final.class.getSimpleName();
    private AdView FBadView;
    /**
     * Audience Network interstitial, loaded in onCreate and reloaded by its listener after each
     * dismissal or error; the grid click handler shows it only when isAdLoaded is true.
     */
    private InterstitialAd FBinterstitialAd;
    LinearLayout adContainer;

    com.google.android.gms.ads.AdView mAdView;
    /**
     * Null until an AdMob interstitial has loaded, and set back to null once it is shown; the grid
     * click handler treats null as no AdMob ad ready.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;

    /**
     * Reads the category path from the intent, sets the title, starts all ad loads, wires the grid
     * listeners and only then fills the grid. The adapter is set before updateList or updateListbd
     * runs, because both end with adapter.notifyDataSetChanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.final_gridview);

        context = this;
        // Developer_Name decides whether the store buttons search by publisher or open this app's
        // own store listing.
        Intent SubCatTwo = getIntent();
        Developer_Name = SubCatTwo.getStringExtra("Developer_Name");

        Intent SubThree = getIntent();
        mainType = SubThree.getStringExtra("Main Type");
        subOneType = SubThree.getStringExtra("Subone Type");
        subTwoType = SubThree.getStringExtra("Subtwo Type");
        subThreeType = SubThree.getStringExtra("Subthree Type");
        subFourType = SubThree.getStringExtra("Subfour Type");
        subFiveType = SubThree.getStringExtra("Subfive Type");
        type = SubThree.getStringExtra("Type");

        final ActionBar actionBar = getSupportActionBar();

        // The title is the deepest category level that is set
        if (subOneType.length() <= 1){
            actionBar.setTitle(Html.fromHtml(mainType));
        }else {
            // Reached when subOneType is set; a level counts as set when it has more than one
            // character. For example, main "Acts", sub one "Police" and sub two "" pass the first
            // test, fail this one, and give the title "Police".
            if (subTwoType.length() <= 1){
                actionBar.setTitle(Html.fromHtml(subOneType));
            }else {
                if (subThreeType.length() <= 1){
                    actionBar.setTitle(Html.fromHtml(subTwoType));
                }else {
                    if (subFourType.length() <= 1) {
                        actionBar.setTitle(Html.fromHtml(subThreeType));
                    }else {
                        if (subFiveType.length() <= 1){
                            actionBar.setTitle(Html.fromHtml(subFourType));
                        }else {
                            actionBar.setTitle(Html.fromHtml(subFiveType));
                        }
                    }
                }
            }
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Title holds the action bar text after Html.fromHtml, so markup in the category name is
        // gone; it is passed to the pager as the Title extra.
        Title = actionBar.getTitle().toString();

        mAdView = findViewById(R.id.adView);
        adContainer = findViewById(R.id.FB_BannerAds);
        bannerContainer = (LinearLayout) findViewById(R.id.IS_BannerAds);

        // Starts the banner chain: an AdMob failure triggers the Audience Network banner, and an
        // error there triggers the IronSource banner.
        LoadAdmobBannerAds();

        // All three interstitial networks are preloaded here so one may be ready by the time the
        // Click_Count-th tap arrives.
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();

        // The checkbox is found before refreshAd, which reads its checked state to set the video
        // mute option.
        startVideoAdsMuted = (CheckBox) findViewById(R.id.cb_start_muted);
        refreshAd();

        FloatingActionButton FAB = findViewById(R.id.fab);
        FAB.setImageResource(R.drawable.pluss_icon);
        FAB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-blank Developer_Name searches that publisher's apps, otherwise this
                // package's own page is shown. The market URI opens the store app; when no
                // activity handles it, ActivityNotFoundException is caught and the same page opens
                // as a web URL instead.
                if (Developer_Name.trim().length() > 0) {
                    try {
                        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name));
                        startActivity(market);
                    } catch (ActivityNotFoundException anfe) {
                        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                        startActivity(browser);
                    }
                } else {
                    try {
                        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(market);
                    } catch (ActivityNotFoundException anfe) {
                        Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(browser);
                    }
                }
            }
        });

        // Cells come from Final_Gridview_Adapter over modelList; the click listeners index into
        // modelList with the adapter position, so the two must stay in step.
        gridView = findViewById(R.id.Final_Gridview);

        // Opened once for the life of the activity; the same handle is reused by every query and
        // by the download import.
        Main_ListView_DB = openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);
        adapter = new Final_Gridview_Adapter(this, R.layout.final_listview_entry, modelList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                DataModel dataModel = modelList.get(position);

                // Read and parsed on every tap; a resource value that is not a whole number makes
                // Integer.valueOf throw NumberFormatException here.
                Click_Count = Integer.valueOf(getString(R.string.Click_Count));

                click++;

                // Every Click_Count-th click shows an interstitial instead of opening the item
                if (click == Click_Count) {
                    // For example, with Click_Count 3, taps one and two open the item directly,
                    // and tap three resets the counter and tries an ad.
                    click = 0;
                    // Ad priority is a loaded AdMob interstitial, then a loaded Audience Network
                    // ad, then a ready IronSource ad. When one of them is shown, this tap does not
                    // open the item; only when none is ready does it fall through to the pager.
                    if (mInterstitialAd != null) {
                        ShowADMOBInterstitialAD();
                    } else {
                        if (FBinterstitialAd.isAdLoaded()) {
                            FBinterstitialAd.show();
                        } else {
                            if (IronSource.isInterstitialReady()) {
                                IronSource.showInterstitial();
                            } else {
                                // The pager reads the entries from this static field and the
                                // tapped index from the position extra.
                                ViewPager_Webview.titleList = modelList;
                                Gridview_Final act = Gridview_Final.this; // 'this' is the parent activity
                                Intent intent = new Intent(act,ViewPager_Webview.class); // new intent
                                intent.putExtra("position",position);
                                intent.putExtra("Title", Title);
                                intent.putExtra("Developer_Name", Developer_Name);
                                act.startActivity(intent);
                            }

                        }
                    }
                } else {
                    // Normal path for taps that do not trigger an ad: the same entries, index,
                    // title and developer name go to the pager.
                    ViewPager_Webview.titleList = modelList;
                    Gridview_Final act = Gridview_Final.this; // 'this' is the parent activity
                    Intent intent = new Intent(act,ViewPager_Webview.class); // new intent
                    intent.putExtra("position",position);
                    intent.putExtra("Title", Title);
                    intent.putExtra("Developer_Name", Developer_Name);
                    act.startActivity(intent);
                }
            }
        });
        // A long press opens the contact dialog for that cell; the tap stays as it is.
        gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the normal item click does not also
                // fire for the same touch.
                Dialog_Menu(modelList.get(position));
                return true;
            }
        });

        // Bangla mode matches and shows the Bangla title and name columns; any other type value
        // uses the English columns.
        if (type.equalsIgnoreCase("Bangla")) {
            updateListbd();
        } else {
            updateList();
        }

    }

    /**
     * Builds and shows a dialog for one entry: a header with its image, name and contact fields,
     * and eight fixed action rows. Each action works on the text shown in the header views rather
     * than on the raw model strings, so markup in the data is stripped before a number is dialled
     * or text is shared.
     */
    private void Dialog_Menu(DataModel dataModel) {

        List<Component> Elements_list = new ArrayList<Component>();

        String Final_Designation = dataModel.getName();
        String Final_Mobile = dataModel.getMobile();
        String Final_Telephone = dataModel.getTelephone();
        String Final_Fax = dataModel.getFax();
        String Final_Email = dataModel.getEmail();

        // Row order matters: the click listener below dispatches on list positions 0 to 7, so
        // inserting or moving a row here shifts every action after it.
        Elements_list.add(new Component(R.drawable.call_icon,"Call : "+Final_Mobile));
        Elements_list.add(new Component(R.drawable.call_telephone,"Call : "+Final_Telephone));
        Elements_list.add(new Component(R.drawable.sms_icon,"SMS : "+Final_Mobile));
        Elements_list.add(new Component(R.drawable.email_icon,"Email : "+Final_Email));
        Elements_list.add(new Component(R.drawable.contact_icon,"Save Contact Details"));
        Elements_list.add(new Component(R.drawable.share_icon,"Send Contact Details"));
        Elements_list.add(new Component(R.drawable.location_icon,"See Location Details"));
        Elements_list.add(new Component(R.drawable.more_apps,"See More Option"));

        // ComponentAdapter draws each icon and label pair with the dialog_component layout.
        array_adapter = new ComponentAdapter(context,R.layout.dialog_component, Elements_list);

        list_dialog = new Dialog(context);
        // Window features must be requested before content is added, so the title bar is removed
        // before setContentView.
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the dialog layout's own background visible.
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_listview);
        ListView lv = (ListView) list_dialog.findViewById(R.id.component_list);
        lv.setAdapter(array_adapter);
        ImageView TitleImage = (ImageView) list_dialog.findViewById(R.id.Title_Image);

        String Final_Image = dataModel.getFinal_Image();
        // An image name of one character or less is treated as absent, and the image given by the
        // layout stays.
        if(Final_Image.trim().length() > 1) {
            // The name is resolved by reflection as a field of a generated drawable class; a name
            // with no matching field throws NoSuchFieldException, which is only logged, and the
            // image stays unchanged.
            try {
                // The image is looked up by its drawable resource name
                TitleImage.setImageResource(ca.android.apps.R.drawable.class.getField(Final_Image).getInt(null));

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        TextView TitleMenu = (TextView) list_dialog.findViewById(R.id.Title_Menu);
        TitleMenu.setText(Html.fromHtml(Final_Designation));
        // Captured after fromHtml, so the share and save actions use the displayed plain text.
        final String Menu_Text_Designation = TitleMenu.getText().toString();
        // Marquee scrolling runs only while the view is selected and single-line, hence the two
        // calls that follow setEllipsize.
        TitleMenu.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        TitleMenu.setSelected(true);
        TitleMenu.setSingleLine(true);

        TextView TitleMobile = (TextView) list_dialog.findViewById(R.id.Mobile);
        TitleMobile.setText(Html.fromHtml(Final_Mobile));
        // Each contact value is read back from its TextView for the same reason: the actions use
        // the plain text shown in the header.
        final String Menu_Text_Mobile = TitleMobile.getText().toString();

        TextView TitleTelephone = (TextView) list_dialog.findViewById(R.id.Telephone);
        TitleTelephone.setText(Html.fromHtml(Final_Telephone));
        final String Menu_Text_Telephone = TitleTelephone.getText().toString();

        TextView TitleFax = (TextView) list_dialog.findViewById(R.id.Fax);
        TitleFax.setText(Html.fromHtml(Final_Fax));
        final String Menu_Text_Fax = TitleFax.getText().toString();

        TextView TitleEmail = (TextView) list_dialog.findViewById(R.id.Email);
        TitleEmail.setText(Html.fromHtml(Final_Email));
        final String Menu_Text_Email = TitleEmail.getText().toString();

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 1 open the dialer with the mobile or telephone number filled in,
                // without placing the call; a blank number shows a toast instead.
                if (position == 0) {
                    if (Menu_Text_Mobile.trim().length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel: " + Menu_Text_Mobile.trim()));
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Mobile Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 1) {
                    if (Menu_Text_Telephone.trim().length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel: " + Menu_Text_Telephone.trim()));
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Telephone Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 2) {
                    // Position 2 opens an SMS composer addressed to the mobile number with an
                    // empty body.
                    if (Menu_Text_Mobile.trim().length() > 0) {
                        Intent smsSIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Menu_Text_Mobile));
                        smsSIntent.putExtra("sms_body", "");
                        context.startActivity(smsSIntent);
                    }else {
                        Toast.makeText(context, "Mobile Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 3) {
                    // Position 3 sends the address in EXTRA_EMAIL; setType clears the mailto data
                    // set just before, so the intent is matched by its text/plain type.
                    if (Menu_Text_Email.trim().length() > 0) {
                        Intent emailIntent = new Intent(Intent.ACTION_SEND);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.setType("text/plain");
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{Menu_Text_Email});
                        context.startActivity(emailIntent);
                    } else {
                        Toast.makeText(context, "E-Mail Address Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (position == 4) {
                    // Position 4 opens a contact insert screen with the name, mobile, secondary
                    // phone and email filled in from the header texts.
                    Intent i = new Intent(Intent.ACTION_INSERT);
                    i.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    i.putExtra(ContactsContract.Intents.Insert.NAME, Menu_Text_Designation);
                    i.putExtra(ContactsContract.Intents.Insert.PHONE, Menu_Text_Mobile);
                    i.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, Menu_Text_Telephone);
                    i.putExtra(ContactsContract.Intents.Insert.EMAIL, Menu_Text_Email);
                    context.startActivity(i);
                } else if (position == 5) {
                    // Position 5 shares one text line through a chooser; for example, name
                    // "Officer", mobile "123", telephone "456", fax "789" and email "x" give
                    // "Officer <=> Mob: 123, Tel: 456 789, E-Mail: x", with the fax after the
                    // telephone separated by a space.
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, Menu_Text_Designation+" <=> Mob: "+Menu_Text_Mobile+", Tel: "+Menu_Text_Telephone+" "+Menu_Text_Fax+", E-Mail: "+Menu_Text_Email);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Designation & Mobile Number");
                    context.startActivity(Intent.createChooser(sendIntent,"Select Send Option"));
                } else if (position == 6) {
                    // Positions 6 and 7 both run the same store lookup as the floating button.
                    if (Developer_Name.trim().length() > 0) {
                        try {
                            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name));
                            context.startActivity(market);
                        } catch (ActivityNotFoundException anfe) {
                            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                            context.startActivity(browser);
                        }
                    } else {
                        try {
                            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                            context.startActivity(market);
                        } catch (ActivityNotFoundException anfe) {
                            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            context.startActivity(browser);
                        }
                    }
                } else if (position == 7) {
                    if (Developer_Name.trim().length() > 0) {
                        try {
                            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + Developer_Name));
                            context.startActivity(market);
                        } catch (ActivityNotFoundException anfe) {
                            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                            context.startActivity(browser);
                        }
                    } else {
                        try {
                            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                            context.startActivity(market);
                        } catch (ActivityNotFoundException anfe) {
                            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            context.startActivity(browser);
                        }
                    }
                }

            }
        });

        // Only this button dismisses the dialog; choosing an action row leaves it open behind the
        // activity it starts.
        Button positive_button = (Button) list_dialog.findViewById(R.id.positive_button);
        positive_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                list_dialog.dismiss();
            }

        });
        list_dialog.show();

    }

    /**
     * Reloads the grid with every row whose six English category columns equal the intent values
     * exactly; Database_EN reads and closes the cursor, then the adapter is told to redraw.
     */
    private void updateList() {
        // get all of the rows from the database
        // that match the options
        modelList.clear();
        // Parameters bind in order to the six placeholders, so an unset level in the intent must
        // equal the stored value of that column exactly for a row to match.
        c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ? AND subfivetitle = ?", new String[]{mainType, subOneType, subTwoType, subThreeType, subFourType, subFiveType});
        Database_EN();

        adapter.notifyDataSetChanged();
    }

    /**
     * Copies each row of the current cursor into a new DataModel, appends it to modelList and then
     * closes the cursor. Column indexes are looked up once before the loop. The list is cleared
     * here only when the cursor has at least one row; with zero rows it keeps whatever the caller
     * left, which is why every caller clears it first.
     */
    private void Database_EN (){
        int stitle = c.getColumnIndex("name");
        int sdate = c.getColumnIndex("mobone");
        int dtitle = c.getColumnIndex("telephone");
        int due = c.getColumnIndex("fax");
        int dstatus = c.getColumnIndex("email");
        int subject = c.getColumnIndex("finalimage");
        // The English reader takes the section header from sectionheader; Database_BN reads
        // finalbdsh instead.
        int note = c.getColumnIndex("sectionheader");
        int fdes = c.getColumnIndex("finaldes");

        if (c.moveToFirst ()) {
            // Cleared again just before refilling, so rows from any earlier read cannot remain.
            modelList.clear();
            do {
                String Designation = c.getString (stitle);
                String Mobile = c.getString (sdate);
                String Telephone = c.getString (dtitle);
                String Fax = c.getString (due);
                String Email = c.getString (dstatus);
                String Final_Image = c.getString(subject);
                String Section_Header = c.getString(note);
                String Final_Sh_Des = c.getString(fdes);
                DataModel dataModel = new DataModel();
                dataModel.setName (Designation);
                dataModel.setMobile (Mobile);
                dataModel.setTelephone(Telephone);
                dataModel.setFinal_Image (Final_Image);
                dataModel.setFax(Fax);
                dataModel.setEmail(Email);
                dataModel.setSection_Header (Section_Header);
                dataModel.setDescription(Final_Sh_Des);
                modelList.add(dataModel);
            } while (c.moveToNext ());
        }
        // After this close the cursor in c is spent; every caller runs a fresh rawQuery before the
        // next read.
        c.close ();

    }

    /**
     * Same as updateList but matches the Bangla category columns mainbdtt to fivebdtt, so in this
     * mode the intent titles must be the Bangla strings stored in those columns.
     */
    private void updateListbd() {
        // get all of the rows from the database
        // that match the options
        modelList.clear();
        c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND fivebdtt = ?", new String[]{mainType, subOneType, subTwoType, subThreeType, subFourType, subFiveType});
        Database_BN();

        adapter.notifyDataSetChanged();
    }

    /**
     * Differs from Database_EN only in taking the name from namebd and the section header from
     * finalbdsh; contact fields, image and description come from the same columns in both readers.
     */
    private void Database_BN (){
        int stitle = c.getColumnIndex("namebd");
        int sdate = c.getColumnIndex("mobone");
        int dtitle = c.getColumnIndex("telephone");
        int due = c.getColumnIndex("fax");
        int dstatus = c.getColumnIndex("email");
        int subject = c.getColumnIndex("finalimage");
        int note = c.getColumnIndex("finalbdsh");
        int fdes = c.getColumnIndex("finaldes");

        if (c.moveToFirst ()) {
            modelList.clear();
            do {
                String Designation = c.getString (stitle);
                String Mobile = c.getString (sdate);
                String Telephone = c.getString (dtitle);
                String Fax = c.getString (due);
                String Email = c.getString (dstatus);
                String Final_Image = c.getString(subject);
                String Section_Header = c.getString(note);
                String Final_Sh_Des = c.getString(fdes);
                DataModel dataModel = new DataModel();
                dataModel.setName (Designation);
                dataModel.setMobile (Mobile);
                dataModel.setTelephone(Telephone);
                dataModel.setFinal_Image (Final_Image);
                dataModel.setFax(Fax);
                dataModel.setEmail(Email);
                dataModel.setSection_Header (Section_Header);
                dataModel.setDescription(Final_Sh_Des);
                modelList.add(dataModel);
            } while (c.moveToNext ());
        }
        c.close ();

    }

    /**
     * Inflates the search menu and attaches a listener that filters the grid live as the query
     * text changes; returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);

        // Get the search menu action item
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                modelList.clear();

                // The typed text is wrapped as %text%, so for example "12" becomes "%12%" and
                // matches a mobile of "0123". Percent and underscore typed by the user are not
                // escaped and act as LIKE wildcards.
                String pattern = "%" + newText + "%";
                if (type.equalsIgnoreCase("Bangla")) {
                    // Bangla mode keeps the six category equalities and adds an OR of LIKE tests
                    // over mobile, Bangla name, email, telephone, fax and description.
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE mainbdtt = ? AND onebdtt = ? AND twobdtt = ? AND threebdtt = ? AND fourbdtt = ? AND fivebdtt = ? AND (mobone LIKE ? OR namebd LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ? OR finaldes LIKE ?)", new String[]{mainType, subOneType, subTwoType, subThreeType, subFourType, subFiveType, pattern, pattern, pattern, pattern, pattern, pattern});
                    Database_BN();
                }else {
                    // get all of the rows from the database
                    // that match the options
                    c = Main_ListView_DB.rawQuery("SELECT * FROM articles WHERE maintitle = ? AND subonetitle = ? AND subtwotitle = ? AND subthreetitle = ? AND subfourtitle = ? AND subfivetitle = ? AND (mobone LIKE ? OR name LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ? OR finaldes LIKE ?)", new String[]{mainType, subOneType, subTwoType, subThreeType, subFourType, subFiveType, pattern, pattern, pattern, pattern, pattern, pattern});
                    // English mode runs the same filter with the English category columns and the
                    // English name column.
                    Database_EN();
                }

                adapter.notifyDataSetChanged();

                // An empty query reloads the category through the same path as onCreate, so the
                // grid shows exactly the unfiltered list again.
                if (newText.length() == 0) {
                    modelList.clear();
                    if (type.equalsIgnoreCase("Bangla")) {
                        updateListbd();
                    }else {
                        updateList();
                    }
                }
                // Returning false leaves the SearchView to apply its default handling of the text
                // change.
                return false;
            }
        });
        return true;
    }
    /**
     * Handles the download item; every item, including the ones handled here, is then passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == R.id.download) {
            // Connectivity is checked first, so no task or progress dialog is created while
            // offline.
            if(haveNetworkConnection()) {
                DownloadTask task = new DownloadTask();
                try {
                    // execute runs doInBackground on a background thread; download and parse
                    // errors never reach this catch, they come back as a null result in
                    // onPostExecute.
                    task.execute("https://data-host.example/AndroidApps/law_police_act.php");
                } catch (Exception e) {
                    //just ignore this
                }
                // The dialog is built after execute but in the same main-thread call, so
                // onPostExecute, which also runs on the main thread, cannot run before the dialog
                // exists.
                progressDialog = new ProgressDialog(Gridview_Final.this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the user waits until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();
                // Here, thread is used just to simulate the progress
                // increment of progress bar.
                new Thread(new Runnable() {
                    // The Handler is a field of the anonymous Runnable, so it is created on the
                    // main thread when the Runnable is built and its handleMessage runs there.
                    Handler handle = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };

                    public void run() {
                        try {
                            while (progressDialog.getProgress() < progressDialog.getMax()) {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(Gridview_Final.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }).start();

            }else {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the full data set and rebuilds the articles table off the main thread; onPostExecute
     * then reloads the grid and closes the progress dialog. The result is the raw reply text, or
     * null when the request or the parsing failed.
     */
    public class DownloadTask extends AsyncTask <String,Void,String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                // params[0] is the endpoint address passed to execute.
                URL url = new URL(params[0]);

                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // A form-style POST: setDoOutput allows a request body, and the single admin
                // parameter is URL-encoded by Uri.Builder and written as that body.
                httpURLConnection.setRequestMethod("POST");
                httpURLConnection.setDoInput(true);
                httpURLConnection.setDoOutput(true);

                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("admin","ADMIN_VALUE_PLACEHOLDER");
                // getEncodedQuery gives the name=value string without a leading question mark,
                // which is the form a POST body needs.
                String query = builder.build().getEncodedQuery();

                //open connection for sending data
                OutputStream os = httpURLConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os,"UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();
                // getOutputStream has already opened the connection, so this connect call has no
                // further effect.
                httpURLConnection.connect();

                String result;

                Log.d("TAG","Started");

                //Download
                BufferedInputStream inputStream = new BufferedInputStream(httpURLConnection.getInputStream());

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

                String inputLine;
                StringBuilder stringBuilder = new StringBuilder();

                // readLine drops the line breaks, so the reply is joined into one string; JSON
                // parsing does not depend on them.
                while ((inputLine = bufferedReader.readLine()) != null){

                    stringBuilder.append(inputLine);
                }

                result = stringBuilder.toString();
                //Download complete. Let us now parse it as Json
                Log.d("TAG","Download completed");

                try{
                    // One transaction, so a reply that fails part way keeps the old rows.
                    Main_ListView_DB.beginTransaction();
                    JSONObject jsonObject = new JSONObject(result);

                    // Only a success value of 1 changes the table; any other value leaves it as it
                    // was, because setTransactionSuccessful is never reached, yet the reply is
                    // still returned.
                    int success = jsonObject.getInt("success");
                    if (success==1){
                        JSONArray menArray = jsonObject.getJSONArray("details");

                        // Deleted inside the transaction, so the old rows come back if the import
                        // stops before setTransactionSuccessful.
                        Main_ListView_DB.execSQL("DELETE FROM articles"); //delete all rows in a table

                        // An empty details array returns without marking the transaction
                        // successful, so endTransaction in the finally block rolls the delete back
                        // and the old rows stay.
                        if (menArray.length()<1){
                            return result;
                        }

                        for (int men = 0; men < menArray.length(); men++) {

                            // Every key is read with getString, which throws JSONException when a
                            // key is missing; one bad entry aborts the whole import.
                            JSONObject menObject = menArray.getJSONObject(men);

                            //Extract data from json
                            String main_Title = menObject.getString("Maintitle");
                            String main_Title_bangla = menObject.getString("MaintitleBangla");
                            String main_shortdes_bangla = menObject.getString("Mainshbangla");
                            String one_Title = menObject.getString("Subonetitle");
                            String one_Title_bangla = menObject.getString("SubonetitleBangla");
                            String one_shortdes_bangla = menObject.getString("Suboneshbangla");
                            String one_short_des = menObject.getString("Subonesh");
                            String two_Title = menObject.getString("Subtwotitle");
                            String two_Title_bangla = menObject.getString("SubtwotitleBangla");
                            String two_shortdes_bangla = menObject.getString("Subtwoshbangla");
                            String two_short_des = menObject.getString("Subtwosh");
                            String three_Title = menObject.getString("Subthreetitle");
                            String three_image = menObject.getString("Subthreeimage");
                            String three_short_des = menObject.getString("Subthreesh");
                            String three_Title_bangla = menObject.getString("Subthreetitlebangla");
                            String three_shortdes_bangla = menObject.getString("Subthreeshbangla");
                            String four_Title = menObject.getString("Subfourtitle");
                            String four_image = menObject.getString("Subfourimage");;
                            String four_short_des = menObject.getString("Subfoursh");
                            String four_Title_bangla = menObject.getString("Subfourtitlebangla");
                            String four_shortdes_bangla = menObject.getString("Subfourshbangla");
                            String five_Title = menObject.getString("Subfivetitle");
                            String five_image = menObject.getString("Subfiveimage");
                            String five_short_des = menObject.getString("Subfivesh");
                            String five_Title_bangla = menObject.getString("Subfivetitlebangla");
                            String five_shortdes_bangla = menObject.getString("Subfiveshbangla");
                            String section_header = menObject.getString("Sectionheader");
                            String name = menObject.getString("Name");
                            String mobile = menObject.getString("Mobone");
                            String telephone = menObject.getString("Telephone");
                            String fax = menObject.getString("Fax");
                            String email = menObject.getString("Email");
                            String main_image = menObject.getString("Mainimage");
                            String one_image = menObject.getString("Suboneimage");
                            String two_image = menObject.getString("Subtwoimage");
                            String final_image = menObject.getString("Finalimage");
                            String main_shortdes = menObject.getString("Mainsh");
                            String nameBangla = menObject.getString("Namebangla");
                            String section_header_bangla = menObject.getString("Sectionheaderbangla");
                            String main_Description = menObject.getString("Maindescription");
                            String one_Description = menObject.getString("Subonedescription");
                            String two_Description = menObject.getString("Subtwodescription");
                            String three_Description = menObject.getString("Subthreedescription");
                            String four_Description = menObject.getString("Subfourdescription");
                            String five_Description = menObject.getString("Subfivedescription");
                            String final_Description = menObject.getString("FinalDescription");

                            // The six ordering ids arrive as strings and go through Long.valueOf;
                            // a value that is not a whole number throws NumberFormatException,
                            // which is handled below like a JSON error.
                            Long main_id = Long.valueOf(menObject.getString("Mainidmanual"));
                            Long one_id = Long.valueOf(menObject.getString("Suboneidmanual"));
                            Long two_id = Long.valueOf(menObject.getString("Subtwoidmanual"));
                            Long three_id = Long.valueOf(menObject.getString("Subthreeidmanual"));
                            Long four_id = Long.valueOf(menObject.getString("Subfouridmanual"));
                            Long five_id = Long.valueOf(menObject.getString("Subfiveidmanual"));

                            Log.d("TAG","Json Read completed");

                            // Insert data into Database table
                            Log.d("TAG","Save started");
                            // A statement is compiled for each row; the column list and the
                            // placeholders must stay in the same order as the bind indexes below,
                            // 52 of each, since binding is purely by position.
                            SQLiteStatement savedata = Main_ListView_DB.compileStatement(
                                    "INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh," +
                                            "sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage," +
                                            "finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh," +
                                            "subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort," +
                                            "subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh," +
                                            "namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes," +
                                            "finaldes) " +

                                            "VALUES (?,?,?,?,?," +
                                            "?,?,?,?,?,?,?,?,?," +
                                            "?,?,?,?,?,?,?,?," +
                                            "?,?,?,?,?,?,?,?," +
                                            "?,?,?,?,?,?,?,?,?,?,?,?,?," +
                                            "?,?,?,?,?,?,?,?,?)");

                            savedata.bindString(1, main_Title);
                            savedata.bindString(2, one_Title);
                            savedata.bindString(3, two_Title);
                            savedata.bindString(4, one_short_des);
                            savedata.bindString(5, two_short_des);

                            savedata.bindString(6, section_header);

                            savedata.bindString(7, name);
                            savedata.bindString(8, mobile);
                            savedata.bindString(9, telephone);
                            savedata.bindString(10, email);
                            savedata.bindString(11, fax);
                            savedata.bindString(12, main_image);
                            savedata.bindString(13, one_image);
                            savedata.bindString(14, two_image);
                            savedata.bindString(15, final_image);
                            savedata.bindString(16, main_shortdes);

                            savedata.bindString(17, three_Title);
                            savedata.bindString(18, three_image);
                            savedata.bindString(19, three_short_des);

                            savedata.bindString(20, four_Title);
                            savedata.bindString(21, four_image);
                            savedata.bindString(22, four_short_des);

                            savedata.bindString(23, five_Title);
                            savedata.bindString(24, five_image);
                            savedata.bindString(25, five_short_des);


                            // Indexes 26 to 31 fill the sort columns mainsort to subfivesort with
                            // the parsed ids.
                            savedata.bindLong(26, main_id);
                            savedata.bindLong(27, one_id);
                            savedata.bindLong(28, two_id);
                            savedata.bindLong(29, three_id);
                            savedata.bindLong(30, four_id);
                            savedata.bindLong(31, five_id);

                            // Indexes 32 to 43 hold a Bangla title and short description for each
                            // level; 44 and 45 hold the Bangla name and section header that
                            // Database_BN reads from namebd and finalbdsh.
                            savedata.bindString(32, main_Title_bangla);
                            savedata.bindString(33, main_shortdes_bangla);
                            savedata.bindString(34, one_Title_bangla);
                            savedata.bindString(35, one_shortdes_bangla);
                            savedata.bindString(36, two_Title_bangla);
                            savedata.bindString(37, two_shortdes_bangla);
                            savedata.bindString(38, three_Title_bangla);
                            savedata.bindString(39, three_shortdes_bangla);
                            savedata.bindString(40, four_Title_bangla);
                            savedata.bindString(41, four_shortdes_bangla);
                            savedata.bindString(42, five_Title_bangla);
                            savedata.bindString(43, five_shortdes_bangla);
                            savedata.bindString(44, nameBangla);
                            savedata.bindString(45, section_header_bangla);
                            savedata.bindString(46, main_Description);
                            savedata.bindString(47, one_Description);
                            savedata.bindString(48, two_Description);
                            savedata.bindString(49, three_Description);
                            savedata.bindString(50, four_Description);
                            savedata.bindString(51, five_Description);
                            savedata.bindString(52, final_Description);
                            savedata.execute();
                            Log.d("TAG","Save completed");

                        }
                        // Reached only after every row is inserted; endTransaction then commits
                        // the delete and all inserts together.
                        Main_ListView_DB.setTransactionSuccessful();
                    }
                }catch (JSONException | NumberFormatException e){
                    // stop parsing and roll the import back
                    return null;
                } finally {
                    // Runs on every exit from the inner try, including the early returns, so the
                    // transaction is ended whether the import commits or rolls back.
                    Main_ListView_DB.endTransaction();
                }

                return result;

            } catch (IOException ex) {
            }
            // An IOException from the connection or the streams ends here with null, so
            // onPostExecute reloads the unchanged table and shows no completion toast.
            return null;
        }

        /**
         * Runs on the main thread after doInBackground and reloads the grid for the current
         * language whether or not the import changed anything. A reply whose success value is not
         * 1 is still non-null, so it also shows the toast.
         */
        @Override
        protected void onPostExecute(String jsonResult) {
            super.onPostExecute(jsonResult);
            if (type.equalsIgnoreCase("Bangla")) {
                updateListbd();
            } else {
                updateList();
            }
            progressDialog.dismiss();
            if (jsonResult != null) Toast.makeText(Gridview_Final.this, "Update Completed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when any reported network whose type name is WIFI or MOBILE is connected; networks of
     * other types are not counted.
     */
    private boolean haveNetworkConnection() {
        boolean haveWifi = false;
        boolean haveMobile = false;
        ConnectivityManager MyConnection = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] networkInfo = MyConnection.getAllNetworkInfo();
        for (NetworkInfo info : networkInfo) {
            if (info.getTypeName().equalsIgnoreCase("WIFI"))
                if (info.isConnected()) {
                    haveWifi = true;
                }
            if (info.getTypeName().equalsIgnoreCase("MOBILE"))
                if (info.isConnected()) {
                    haveMobile = true;
                }

        }
        return haveWifi || haveMobile;
    }

    // For back button in Actionbar
    @Override
    public boolean onSupportNavigateUp() {
        // Finishing returns to whichever activity launched this one.
        finish();
        return true;
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The AdMob banner is paused before the superclass call here and resumed after it in
        // onResume, so it does not refresh while the activity is hidden.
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
        // Releases the AdMob banner before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Loads an AdMob interstitial into mInterstitialAd and keeps the cycle going: a failed load
     * starts a new load at once, and a dismissal or a failed show loads the next one. The field is
     * cleared once the ad is shown, which tells the grid click handler that no AdMob ad is ready.
     */
    private void requestNewInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,"ADMOB_INTERSTITIAL_UNIT_ID_PLACEHOLDER", new AdRequest.Builder().build(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;

                // The content callback belongs to this one ad, so it is attached again to each
                // newly loaded ad.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Load the next interstitial.
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Load new Interstitial AD
                        requestNewInterstitial();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Cleared on show so a second tap cannot show the same ad; the next load
                        // refills the field after dismissal.
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load new Interstitial AD
                requestNewInterstitial();
            }
        });
    }

    /**
     * Expects mInterstitialAd to be non-null; the grid click handler checks this before calling.
     */
    public void ShowADMOBInterstitialAD(){
        mInterstitialAd.show(Gridview_Final.this);
    }

    /**
     * First banner tier: on success the AdMob banner becomes the only visible slot, on failure the
     * Audience Network banner is tried.
     */
    private void LoadAdmobBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the AdMob banner and hide the fallbacks.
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
     * Second banner tier: adds an Audience Network banner of 50 dp height to adContainer and loads
     * it; success shows only that slot, and an error moves on to IronSource.
     */
    private void LoadFacebookBannerAds(){
        AudienceNetworkAds.initialize(Gridview_Final.this);
        FBadView = new AdView(Gridview_Final.this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        adContainer.addView(FBadView);
        // Create an ad listener to get notified when the ad is loaded.
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Load Iron Source Banner Here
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
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        // Request an ad
        AdView.AdViewLoadConfig loadAdConfig = FBadView.buildLoadAdConfig().withAdListener(adListener).build();
        FBadView.loadAd(loadAdConfig);
    }


    /**
     * Last banner tier: inserts an IronSource banner at index 0 of bannerContainer and loads the
     * DefaultBanner placement; on failure the view is removed again and no banner tier remains.
     */
    private void LoadIronSourceBanner() {
        IronSource.init(Gridview_Final.this, "IRONSOURCE_APP_KEY_PLACEHOLDER", IronSource.AD_UNIT.BANNER);
        // Create a new instance of IronSourceBannerLayout
        final IronSourceBannerLayout banner = IronSource.createBanner(Gridview_Final.this, ISBannerSize.BANNER);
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
            public void onBannerAdScreenDismissed() {
                // Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                // Called when a user would be taken out of the application context.
            }
        });
    }

    //Interstitial AD code
    public void LoadFacebookInterstitialAds(){
        // Instantiate an InterstitialAd object.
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
                // Load the Interstitial Ad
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
        // The listener reloads after every dismissal or error, so isAdLoaded in the click handler
        // becomes true again once a new ad arrives.
        FBinterstitialAd.loadAd(
                FBinterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Initialises IronSource for interstitials and starts the first load; the listener reloads
     * after a failed load and after each close, so isInterstitialReady turns true again once the
     * next ad is ready.
     */
    public void LoadIronSourceInterstitialAds(){
        IronSource.init(this, "IRONSOURCE_APP_KEY_PLACEHOLDER");
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Called after an interstitial ad has been loaded
             */
            public void onInterstitialAdReady() {
            }

            /**
             * Called after an interstitial ad has attempted to load but failed.
             *
             * @param error The reason for the error
             */
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                IronSource.loadInterstitial();
            }

            /**
             * Called after an interstitial ad is opened.
             */
            public void onInterstitialAdOpened() {
            }

            /**
             * Called after an interstitial ad is closed.
             */
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }

            /**
             * Called if show Interstitial for some reason failed.
             *
             * @param error The reason for the error
             */
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            /**
             * Called after the interstitial ad has been clicked.
             */
            public void onInterstitialAdClicked() {
            }

            public void onInterstitialAdShowSucceeded() {
            }
        });
    }

    // This method is used to bind the ad to the UI.
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Locate the view that will hold the media asset (image, video, etc).
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Every asset view is registered with the NativeAdView first; setNativeAd near the end
        // binds the ad to the views registered here.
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
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        adView.getMediaView().setVisibility(View.GONE);

        // These assets aren't guaranteed to be in every native ad, so check
        // before trying to display them.
        if (nativeAd.getBody() == null) {
            // Body text is set only when the ad has a body; otherwise the view is hidden so no
            // stale text shows.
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

        // A video lifecycle callback is attached only when the media content has video; its
        // onVideoEnd only calls the default.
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
     * Loads a native ad into the ad placeholder.
     */
    private void refreshAd() {

        // Requests one native ad; the loaded callback inflates ad_unified, fills it through
        // populateNativeAdView and puts it in the fl_adplaceholder frame.
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_UNIT_ID_PLACEHOLDER");

        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    private Object nativeAd;

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The ad is used only while the activity is alive and neither finishing
                        // nor being recreated for a configuration change; isDestroyed exists from
                        // API 17, so older versions skip that test. In any other state the ad is
                        // destroyed at once.
                        if ((Build.VERSION.SDK_INT >= 17 ? !isDestroyed() : true) && !isFinishing() && !isChangingConfigurations()) {
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (this.nativeAd != null) {
                                nativeAd.destroy();
                            }
                            this.nativeAd = nativeAd;
                            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                            // Inflated without a parent because it is added to the frame just
                            // below.
                            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                            populateNativeAdView(nativeAd, adView);
                            // Removing the frame's views first means each loaded ad replaces the
                            // previous one instead of stacking.
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                            return;
                        }
                        // The activity is going away, so the ad is not needed
                        nativeAd.destroy();
                    }


                });

        // Video ads start muted when the cb_start_muted checkbox is checked at request time.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startVideoAdsMuted.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // Load failures are ignored, so the placeholder frame keeps whatever it held before.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

}
