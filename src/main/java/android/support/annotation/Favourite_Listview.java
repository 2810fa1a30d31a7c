/*
 * Shows the user's saved favourite entries, read from the local "Saves" database, in a list that a
 * search box filters with SQL LIKE queries. A tap opens ViewPager_Webview on the tapped entry, and
 * a long press opens a dialog of call, SMS, e-mail, contact and share actions for that entry. A
 * menu action posts to a server and rebuilds the "articles" table of a second database inside one
 * transaction, while a timed progress dialog runs. Around this sit three banner networks tried in
 * turn, three preloaded interstitial networks (one ad is tried on every Nth tap) and one native
 * ad. modelList is the shared state: updateList and the search listener refill it, the adapter
 * shows it, and the viewer receives it by reference.
 */
package android.support.annotation;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Color;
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
import android.support.design.widget.Favorite_Listview_Adapter;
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
import java.io.InputStream;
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

/**
 * State lives in fields because the anonymous listeners, the download task and the ad callbacks
 * all run later on the UI thread and read these same fields.
 */
public class Favourite_Listview extends AppCompatActivity {

    TextView empTv;
    LinearLayout adContainer, bannerContainer;
    private AdView FBadView;
    private CheckBox startVideoAdsMuted;
    ListView listView;
    public Context context;
    /**
     * The same instance is passed to the adapter and assigned to ViewPager_Webview.titleList. Code
     * here only clears and refills it and never reassigns it, so those holders always see the
     * current contents.
     */
    ArrayList<DataModel> modelList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    /**
     * Favorite_DB is only read, for display and search. Main_ListView_DB is only created and
     * written, by onCreate and the download task.
     */
    SQLiteDatabase Favorite_DB, Main_ListView_DB;
    Favorite_Listview_Adapter adapter;
    ComponentAdapter array_adapter;
    /**
     * Counts list taps since the last interstitial attempt. It goes back to 0 when it reaches
     * Click_Count, and it also starts at 0 again whenever the activity is recreated.
     */
    public int click = 0;
    com.google.android.gms.ads.AdView mAdView;
    /**
     * Non-null only from a successful AdMob load until that ad is shown. The item click handler
     * reads null as meaning that no AdMob ad is ready.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd mInterstitialAd;
    private NativeAd nativeAd;
    private InterstitialAd FBinterstitialAd;
    /**
     * A new dialog is built for each download in onOptionsItemSelected and dismissed by
     * DownloadTask.onPostExecute.
     */
    ProgressDialog progressDialog;
    String Welcome_Message, Developer_Name, Demo;
    /**
     * Re-read from a string resource on every tap rather than once, so it always matches the
     * resource value.
     */
    int Click_Count;
    private final String TAG = Favourite_Listview.class.getSimpleName();
    private Dialog list_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorite_listview);
        context = this;
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one.
        actionBar.setTitle("Favourite List");
        actionBar.setDisplayHomeAsUpEnabled(true);
        Intent he = getIntent();
        // Developer_Name comes only from the launching intent. The fab and dialog handlers call
        // trim on it, so the caller must supply this extra.
        Developer_Name = he.getStringExtra("Developer_Name");
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setImageResource(R.drawable.pluss_icon);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A developer name that is non-blank after trimming opens a store search for that
                // publisher. Otherwise the store page of this app's own package opens.
                if (Developer_Name.trim().length() > 0) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://search?q=pub:" + Developer_Name));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                    startActivity(intent1);
                }
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW);
                    intent1.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent1);
                }
            }
            }
        });
        // Views are bound before any ad loader starts, because the banner listeners later toggle
        // mAdView, adContainer and bannerContainer.
        mAdView = findViewById(R.id.adView);
        adContainer = findViewById(R.id.FB_BannerAds);
        bannerContainer = findViewById(R.id.IS_BannerAds);
        LoadAdmobBannerAds();
        // All three interstitial networks are preloaded at once, so the click handler can use
        // whichever one is ready when a tap reaches Click_Count.
        requestNewInterstitial();
        LoadFacebookInterstitialAds();
        LoadIronSourceInterstitialAds();
        // Must be bound before refreshAd, which reads its checked state to decide whether native
        // video starts muted.
        startVideoAdsMuted = findViewById(R.id.cb_start_muted);
        refreshAd();

        listView = findViewById(R.id.Favorite_ListView);
        empTv = findViewById(R.id.emptyTv);

        // Both databases are opened, or created if absent, by name in app-private storage and stay
        // open for the life of the activity.
        Favorite_DB = openOrCreateDatabase("Saves", Context.MODE_PRIVATE, null);
        Main_ListView_DB = openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);

        // Creating the articles table here gives the download task's INSERT a target. IF NOT
        // EXISTS leaves an existing table and its rows untouched.
        Main_ListView_DB.execSQL("CREATE TABLE IF NOT EXISTS articles(id INTEGER PRIMARY KEY, maintitle TEXT, subonetitle TEXT, subtwotitle TEXT, subonesh TEXT, subtwosh TEXT, sectionheader TEXT, name TEXT, mobone TEXT, telephone TEXT, email TEXT, fax TEXT, mainimage TEXT, suboneimage TEXT, subtwoimage TEXT, finalimage TEXT, mainsh TEXT, subthreetitle TEXT, subthreeimage TEXT, subthreesh TEXT,subfourtitle TEXT,subfourimage TEXT, subfoursh TEXT, subfivetitle TEXT, subfiveimage TEXT, subfivesh TEXT, mainsort INTEGER, subonesort INTEGER, subtwosort INTEGER, subthreesort INTEGER, subfoursort INTEGER, subfivesort INTEGER, mainbdtt TEXT, mainbdsh TEXT, onebdtt TEXT, onebdsh TEXT, twobdtt TEXT, twobdsh TEXT, threebdtt TEXT, threebdsh TEXT, fourbdtt TEXT, fourbdsh TEXT, fivebdtt TEXT, fivebdsh TEXT, namebd TEXT,finalbdsh TEXT, maindes TEXT, onedes TEXT, twodes TEXT, threedes TEXT, fourdes TEXT, fivedes TEXT, finaldes TEXT)");
        // The list shows empTv by itself whenever the adapter has no rows, for example when the
        // saves table is empty or a search matches nothing.
        listView.setEmptyView(empTv);
        adapter = new Favorite_Listview_Adapter(Favourite_Listview.this, R.layout.final_listview_entry, modelList);
        listView.setAdapter(adapter);
        // Runs after setAdapter because updateList ends by calling adapter.notifyDataSetChanged.
        updateList();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DataModel model = modelList.get(position);
                // Integer.valueOf throws NumberFormatException if the resource is not a decimal
                // integer. If the resource is "3", taps 1 and 2 open the viewer and tap 3 resets
                // click and tries an ad.
                Click_Count = Integer.valueOf(getString(R.string.Click_Count));
                click++;
                // On the tap that reaches the count, a ready interstitial is shown in place of
                // opening the entry. The viewer opens on that tap only when no network has an ad
                // ready.
                if (click == Click_Count) {
                    click = 0;
                    // The order of preference is AdMob, then the Audience Network interstitial,
                    // then IronSource.
                    if (mInterstitialAd != null) {
                        ShowADMOBInterstitialAD();
                    } else if (FBinterstitialAd.isAdLoaded()) {
                        FBinterstitialAd.show();
                    } else if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial();
                    } else {
                        // The static field receives the current modelList reference. After a
                        // search, that is the filtered list, which is what position counts into,
                        // so the viewer opens the tapped row.
                        ViewPager_Webview.titleList = modelList;
                        Intent intent = new Intent(Favourite_Listview.this, ViewPager_Webview.class);
                        intent.putExtra("position", position);
                        intent.putExtra("Title", "Favorite List");
                        intent.putExtra("Developer_Name", Developer_Name);
                        startActivity(intent);
                    }
                } else {
                    ViewPager_Webview.titleList = modelList;
                    Intent intent = new Intent(Favourite_Listview.this, ViewPager_Webview.class);
                    intent.putExtra("position", position);
                    intent.putExtra("Title", "Favorite List");
                    intent.putExtra("Developer_Name", Developer_Name);
                    startActivity(intent);
                }

            }
        });
        // A long press opens the contact dialog for that saved entry; the tap stays as it is.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning true consumes the long press, so the normal item click does not also
                // fire on release.
                Dialog_Menu(modelList.get(position));
                return true;
            }
        });
    }

    /**
     * Builds and shows a one-off dialog for one entry: a header with image, name and contact
     * fields, above a list of eight actions. Each action reads the plain text shown in the header
     * rather than the raw model strings.
     */
    private void Dialog_Menu(DataModel model) {
        List<Component> array_list = new ArrayList<>();

        final String Name, Mobile, Telephone, Fax, Email, Final_Designation, Final_Mobile, Final_Telephone, Final_Fax, Final_Email;
        Name = model.getName();
        Mobile = model.getMobile();
        Telephone = model.getTelephone();
        Fax = model.getFax();
        Email = model.getEmail();
        // The order of these eight adds fixes the index mapping in the click handler below: 0 is
        // the mobile call and 7 is "See More Option".
        array_list.add(new Component(R.drawable.call_icon, "Call : " + Mobile));
        array_list.add(new Component(R.drawable.call_telephone, "Call : " + Telephone));
        array_list.add(new Component(R.drawable.sms_icon, "SMS : " + Mobile));
        array_list.add(new Component(R.drawable.email_icon, "Email : " + Email));
        array_list.add(new Component(R.drawable.contact_icon, "Save Contact Details"));
        array_list.add(new Component(R.drawable.share_icon, "Send Contact Details"));
        array_list.add(new Component(R.drawable.location_icon, "See Location Details"));
        array_list.add(new Component(R.drawable.more_apps, "See More Option"));

        // Stored in a field, but a new adapter and dialog are created on every long press.
        array_adapter = new ComponentAdapter(context, R.layout.dialog_component, array_list);
        list_dialog = new Dialog(context);
        list_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own background and shape show without
        // the default dialog frame.
        list_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        list_dialog.setContentView(R.layout.dialog_listview);
        ListView listView = list_dialog.findViewById(R.id.component_list);
        listView.setAdapter(array_adapter);

        ImageView Title_Image = list_dialog.findViewById(R.id.Title_Image);
        String Final_Image = model.getFinal_Image();
        // Only names longer than one character are looked up, so "" and a one-letter value both
        // keep the layout's default image.
        if (Final_Image.trim().length() > 1) {
            try {
                // The image is looked up by its resource field name
                int id = ca.android.apps.R.drawable.class.getField(Final_Image).getInt(null);
                Title_Image.setImageResource(id);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        TextView Title_Menu = list_dialog.findViewById(R.id.Title_Menu);
        // fromHtml renders any markup. Reading getText back gives the visible plain text, so
        // "<b>Inspector</b>" becomes "Inspector" in Final_Designation.
        Title_Menu.setText(Html.fromHtml(Name));
        Final_Designation = Title_Menu.getText().toString();
        // A marquee scrolls only while the view is selected and single-line, which is why both are
        // set next to the ellipsize mode.
        Title_Menu.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        Title_Menu.setSelected(true);
        Title_Menu.setSingleLine(true);

        TextView MobileView = list_dialog.findViewById(R.id.Mobile);
        MobileView.setText(Html.fromHtml(Mobile));
        Final_Mobile = MobileView.getText().toString();

        TextView TelephoneView = list_dialog.findViewById(R.id.Telephone);
        TelephoneView.setText(Html.fromHtml(Telephone));
        Final_Telephone = TelephoneView.getText().toString();

        TextView FaxView = list_dialog.findViewById(R.id.Fax);
        FaxView.setText(Html.fromHtml(Fax));
        Final_Fax = FaxView.getText().toString();

        TextView EmailView = list_dialog.findViewById(R.id.Email);
        EmailView.setText(Html.fromHtml(Email));
        Final_Email = EmailView.getText().toString();

        // Index i is the row's position in array_list above. Each branch uses the Final_
        // plain-text values captured from the header views.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    if (Final_Mobile.trim().length() > 0) {
                        Intent call_intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed and the user still places the call.
                        call_intent.setData(Uri.parse("tel: " + Final_Mobile.trim()));
                        context.startActivity(call_intent);
                    } else {
                        Toast.makeText(context, "Mobile Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 1) {
                    // The same emptiness check as the mobile branch, applied to the telephone
                    // number.
                    if (Final_Telephone.trim().length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel: " + Final_Telephone.trim()));
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Telephone Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 2) {
                    // An smsto: URI with an empty sms_body opens a messaging app addressed to the
                    // mobile number.
                    if (Final_Mobile.trim().length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Final_Mobile));
                        intent.putExtra("sms_body", "");
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "Mobile Number Not Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (i == 3) {
                    // The address goes in EXTRA_EMAIL as a one-element array, the form that mail
                    // apps read for recipients.
                    if (Final_Email.trim().length() > 0) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setData(Uri.parse("mailto:"));
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Final_Email});
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "E-Mail Address Not Found", Toast.LENGTH_SHORT).show();
                    }

                } else if (i == 4) {
                    // Opens the system new-contact editor pre-filled with name, mobile, secondary
                    // phone and e-mail. Nothing is saved until the user confirms there.
                    Intent intent = new Intent(Intent.ACTION_INSERT);
                    intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, Final_Designation);
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, Final_Mobile);
                    intent.putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, Final_Telephone);
                    intent.putExtra(ContactsContract.Intents.Insert.EMAIL, Final_Email);
                    context.startActivity(intent);

                } else if (i == 5) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Designation & Mobile Number");
                    // The text joins the fields in a fixed format. A designation "Inspector",
                    // mobile "0171" and telephone "02" give "Inspector <=> Mob: 0171, Tel: 02 "
                    // followed by the fax and ", E-Mail: " with the address.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, Final_Designation + " <=> Mob: " + Final_Mobile + ", Tel: " + Final_Telephone + " " + Final_Fax + ", E-Mail: " + Final_Email);
                    context.startActivity(Intent.createChooser(sendIntent, "Select Send Option"));

                } else if (i == 6) {
                    // Positions 6 and 7 both run the same store lookup as the floating button,
                    // with the market: URI first and a web URL as fallback.
                    if (Developer_Name.trim().length() > 0) {
                        try {
                            Intent intent3 = new Intent(Intent.ACTION_VIEW);
                            intent3.setData(Uri.parse("market://search?q=pub:" + Developer_Name));
                            context.startActivity(intent3);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent4 = new Intent(Intent.ACTION_VIEW);
                            intent4.setData(Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                            context.startActivity(intent4);
                        }
                    } else {
                        try {
                            Intent intent5 = new Intent(Intent.ACTION_VIEW);
                            intent5.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                            context.startActivity(intent5);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent6 = new Intent(Intent.ACTION_VIEW);
                            intent6.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            context.startActivity(intent6);
                        }
                    }
                } else if (i == 7) {
                    if (Developer_Name.trim().length() > 0) {
                        try {
                            Intent intent7 = new Intent(Intent.ACTION_VIEW);
                            intent7.setData(Uri.parse("market://search?q=pub:" + Developer_Name));
                            context.startActivity(intent7);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent8 = new Intent(Intent.ACTION_VIEW);
                            intent8.setData(Uri.parse("http://play.google.com/store/search?q=" + Developer_Name));
                            context.startActivity(intent8);
                        }
                    } else {
                        try {
                            Intent intent9 = new Intent(Intent.ACTION_VIEW);
                            intent9.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                            context.startActivity(intent9);
                        } catch (ActivityNotFoundException anfe) {
                            Intent intent10 = new Intent(Intent.ACTION_VIEW);
                            intent10.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName()));
                            context.startActivity(intent10);
                        }
                    }
                }
            }
        });

        // The close button only dismisses the dialog. No state of the activity is changed.
        Button positive_button = list_dialog.findViewById(R.id.positive_button);
        positive_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                list_dialog.dismiss();
            }
        });
        list_dialog.show();
    }

    /**
     * Replaces modelList with every row of the saves table, mapping seven columns into DataModel
     * fields, then tells the adapter to redraw.
     */
    private void updateList() {
        // Cleared before the query, so any failure below leaves an empty list rather than stale
        // rows.
        modelList.clear();
        try {
            Cursor NameCursor = Favorite_DB.rawQuery("SELECT * FROM saves", null);
            // getColumnIndex returns -1 for an absent column, and getString(-1) then throws, which
            // ends in the catch below with a partial list.
            int name = NameCursor.getColumnIndex("name");
            int mobile = NameCursor.getColumnIndex("mobone");
            int telephone = NameCursor.getColumnIndex("telephone");
            int fax = NameCursor.getColumnIndex("fax");
            int email = NameCursor.getColumnIndex("email");
            int image = NameCursor.getColumnIndex("finalimage");
            int description = NameCursor.getColumnIndex("finaldes");

            // moveToFirst is false on an empty result, so no rows are added and the empty view
            // shows.
            if (NameCursor.moveToFirst()) {
                modelList.clear();
                do {
                    String Names = NameCursor.getString(name);
                    String Mobiles = NameCursor.getString(mobile);
                    String Telephones = NameCursor.getString(telephone);
                    String Faxs = NameCursor.getString(fax);
                    String Emails = NameCursor.getString(email);
                    String Final_Images = NameCursor.getString(image);
                    String Descriptions = NameCursor.getString(description);

                    DataModel model = new DataModel();
                    model.setName(Names);
                    model.setMobile(Mobiles);
                    model.setTelephone(Telephones);
                    model.setFinal_Image(Final_Images);
                    model.setFax(Faxs);
                    model.setEmail(Emails);
                    model.setDescription(Descriptions);
                    modelList.add(model);
                } while (NameCursor.moveToNext());
            }
            NameCursor.close();
        } catch (Exception e) {

        }
        // Runs even after a failure, so the view always matches modelList's current contents.
        adapter.notifyDataSetChanged();
    }


    /**
     * Returning true makes the inflated menu visible. The search view's listener re-queries on
     * every keystroke.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        final SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {

                // Returning false leaves submit to the SearchView's default handling. Filtering
                // already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                modelList.clear();
                // Wraps the query for a substring match: "ali" becomes "%ali%", which matches
                // "Khalid". Any % or _ typed by the user acts as a LIKE wildcard too.
                String pattern = "%" + newText + "%";
                // The same pattern is bound to all six placeholders. SQLite's LIKE ignores case
                // for ASCII letters, and a NULL column never matches.
                Cursor NameCursor = Favorite_DB.rawQuery("SELECT * FROM saves WHERE mobone LIKE ? OR name LIKE ? OR email LIKE ? OR telephone LIKE ? OR fax LIKE ?  OR finaldes LIKE ?", new String[]{pattern, pattern, pattern, pattern, pattern, pattern});

                int name = NameCursor.getColumnIndex("name");
                int mobile = NameCursor.getColumnIndex("mobone");
                int telephone = NameCursor.getColumnIndex("telephone");
                int fax = NameCursor.getColumnIndex("fax");
                int email = NameCursor.getColumnIndex("email");
                int image = NameCursor.getColumnIndex("finalimage");
                int description = NameCursor.getColumnIndex("finaldes");
                if (NameCursor.moveToFirst()) {
                    modelList.clear();
                    do {
                        String Names = NameCursor.getString(name);
                        String Mobiles = NameCursor.getString(mobile);
                        String Telephones = NameCursor.getString(telephone);
                        String Faxs = NameCursor.getString(fax);
                        String Emails = NameCursor.getString(email);
                        String Final_Images = NameCursor.getString(image);
                        String Descriptions = NameCursor.getString(description);

                        DataModel model = new DataModel();
                        model.setName(Names);
                        model.setMobile(Mobiles);
                        model.setTelephone(Telephones);
                        model.setFinal_Image(Final_Images);
                        model.setFax(Faxs);
                        model.setEmail(Emails);
                        model.setDescription(Descriptions);
                        modelList.add(model);
                    } while (NameCursor.moveToNext());
                }
                NameCursor.close();
                adapter.notifyDataSetChanged();
                // When the box is emptied, the full unfiltered list is reloaded through
                // updateList, replacing the result just shown.
                if (newText.length() == 0) {
                    modelList.clear();
                    updateList();
                }
                return false;
            }
        });
        return true;
    }

    /**
     * True when any network of type WIFI or MOBILE reports connected. Networks of other types are
     * not counted.
     */
    private boolean haveNetworkConnection() {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getAllNetworkInfo returns every network the system knows of, connected or not, so each
        // one is checked for its type and state.
        @SuppressLint("MissingPermission") NetworkInfo[] netInfo = cm.getAllNetworkInfo();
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
     * Only the download item is handled here. Every item, including the up button, still reaches
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            if (haveNetworkConnection()) {
                DownloadTask downloadTask = new DownloadTask();
                try {
                    // execute runs doInBackground on a worker thread and returns at once. The
                    // progress dialog below is therefore shown while the download is already under
                    // way.
                    downloadTask.execute("https://data-host.example/AndroidApps/law_police_act.php");
                } catch (Exception ignored) {
                }
                // Assigned in this same UI-thread call, so it is set before onPostExecute, which
                // cannot run until this method returns.
                progressDialog = new ProgressDialog(this);
                progressDialog.setTitle("Downloading Database");
                progressDialog.setIcon(R.drawable.ic_launcher);
                progressDialog.setMessage(Html.fromHtml(getString(R.string.Download_Data)));
                progressDialog.setIndeterminate(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Not cancelable, so the dialog stays until onPostExecute dismisses it.
                progressDialog.setCancelable(false);
                progressDialog.show();

                // A ticker thread that advances the bar at a fixed pace. It measures time, not
                // bytes received.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Sleeps 1300 ms and then posts one message for each step. With
                            // ProgressDialog's default maximum of 100, the bar fills in about 130
                            // seconds.
                            while (progressDialog.getProgress() < progressDialog.getMax()) {
                                Thread.sleep(1300);
                                handle.sendMessage(handle.obtainMessage());
                                if (progressDialog.getProgress() > progressDialog.getMax()) {
                                    progressDialog.dismiss();
                                    Toast.makeText(Favourite_Listview.this, "Database Update Complete", Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // A field of the Runnable is created when the Runnable is constructed on the
                    // UI thread, so this Handler binds to the UI looper and handleMessage changes
                    // the bar on that thread.
                    Handler handle = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            progressDialog.incrementProgressBy(1);
                        }
                    };
                }).start();

            } else {
                Toast.makeText(this, "Please Turn On Mobile Data or WIFI", Toast.LENGTH_SHORT).show();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Downloads the JSON reply on a worker thread, rewrites the articles table from it, and then
     * refreshes the list on the UI thread.
     */
    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            String finalJson;
            HttpURLConnection urlConnection = null;
            Long mainidmanual, one, two, three, four, five;

            try {
                URL url = new URL(strings[0]);
                urlConnection = (HttpURLConnection) url.openConnection();
                // A POST with both input and output enabled sends the parameters as a form body
                // rather than in the URL.
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoInput(true);
                urlConnection.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("admin", "ADMIN_KEY_PLACEHOLDER");
                // getEncodedQuery yields the URL-encoded "name=value" body that is written as
                // UTF-8 below.
                String query = builder.build().getEncodedQuery();
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.write(query);
                writer.flush();
                writer.close();
                os.close();

                urlConnection.connect();
                Log.d("TAG", "Started");

                InputStream content = new BufferedInputStream(urlConnection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(content));

                StringBuilder buffer = new StringBuilder();

                String line;

                // readLine drops line breaks. This is harmless for JSON, where line breaks are
                // only whitespace between tokens.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }
                finalJson = buffer.toString();
                Log.d("TAG", "Download completed");
                try {
                    // The import is one transaction, so a reply that fails part way leaves
                    // "articles" as it was.
                    Main_ListView_DB.beginTransaction();
                    JSONObject parentObject = new JSONObject(finalJson);
                    // getInt throws JSONException when "success" is absent, which lands in the
                    // catch below and returns null.
                    int success = parentObject.getInt("success");
                    // For any value other than 1, nothing is deleted or inserted, and the raw
                    // reply still reaches the final return.
                    if (success == 1) {

                        JSONArray parentArray = parentObject.getJSONArray("details");

                        // All existing rows are removed before any new row is parsed. An empty
                        // "details" array is not committed, so the table keeps its rows.
                        Main_ListView_DB.execSQL("DELETE FROM articles");

                        if (parentArray.length() < 1) {
                            return finalJson;
                        }
                        for (int i = 0; i < parentArray.length(); i++) {
                            // getString throws JSONException for a missing key. That ends the
                            // loop and rolls the whole import back.
                            JSONObject finalObject = parentArray.getJSONObject(i);

                            // Every key below is required. A single absent key in any element
                            // rolls back the whole import, including the DELETE above.
                            String main = finalObject.getString("Maintitle");
                            String mainbangla = finalObject.getString("MaintitleBangla");

                            String mainshbangla = finalObject.getString("Mainshbangla");
                            String st1 = finalObject.getString("Subonetitle");
                            String st1bangla = finalObject.getString("SubonetitleBangla");
                            String st1shbangla = finalObject.getString("Suboneshbangla");
                            String st1sh = finalObject.getString("Subonesh");
                            String st2 = finalObject.getString("Subtwotitle");
                            String st2bangla = finalObject.getString("SubtwotitleBangla");
                            String st2shbangla = finalObject.getString("Subtwoshbangla");
                            String st2sh = finalObject.getString("Subtwosh");

                            //For Sub Three String Data
                            String st3 = finalObject.getString("Subthreetitle");
                            String st3i = finalObject.getString("Subthreeimage");
                            String st3sh = finalObject.getString("Subthreesh");
                            String st3bangla = finalObject.getString("Subthreetitlebangla");
                            String st3shbangla = finalObject.getString("Subthreeshbangla");

                            //For Sub Four String Data
                            String st4 = finalObject.getString("Subfourtitle");
                            String st4i = finalObject.getString("Subfourimage");
                            String st4sh = finalObject.getString("Subfoursh");
                            String st4bangla = finalObject.getString("Subfourtitlebangla");
                            String st4shbangla = finalObject.getString("Subfourshbangla");

                            //For Sub Five String Data
                            String st5 = finalObject.getString("Subfivetitle");
                            String st5i = finalObject.getString("Subfiveimage");
                            String st5sh = finalObject.getString("Subfivesh");
                            String st5bangla = finalObject.getString("Subfivetitlebangla");
                            String st5shbangla = finalObject.getString("Subfiveshbangla");

                            String mainimage = finalObject.getString("Mainimage");
                            String st1i = finalObject.getString("Suboneimage");
                            String st2i = finalObject.getString("Subtwoimage");
                            String fin = finalObject.getString("Finalimage");
                            String sh = finalObject.getString("Mainsh");
                            String sec = finalObject.getString("Sectionheader");
                            String name = finalObject.getString("Name");
                            String namebangla = finalObject.getString("Namebangla");
                            String shbangla = finalObject.getString("Sectionheaderbangla");

                            //For Descriptions
                            String maindes = finalObject.getString("Maindescription");
                            String onedes = finalObject.getString("Subonedescription");
                            String towdes = finalObject.getString("Subtwodescription");
                            String threedes = finalObject.getString("Subthreedescription");
                            String fourdes = finalObject.getString("Subfourdescription");
                            String fivedes = finalObject.getString("Subfivedescription");
                            String finaldes = finalObject.getString("FinalDescription");

                            String mobone = finalObject.getString("Mobone");
                            String tel = finalObject.getString("Telephone");
                            String fax = finalObject.getString("Fax");
                            String Email = finalObject.getString("Email");

                            // Sort keys arrive as text and are parsed as decimal longs. For
                            // example, "12" becomes 12. Non-numeric text throws
                            // NumberFormatException, which rolls the import back.
                            mainidmanual = Long.valueOf(finalObject.getString("Mainidmanual"));
                            one = Long.valueOf(finalObject.getString("Suboneidmanual"));
                            two = Long.valueOf(finalObject.getString("Subtwoidmanual"));
                            three = Long.valueOf(finalObject.getString("Subthreeidmanual"));
                            four = Long.valueOf(finalObject.getString("Subfouridmanual"));
                            five = Long.valueOf(finalObject.getString("Subfiveidmanual"));


                            Log.d("TAG", "Json Read completed");

                            Log.d("TAG", "Save started");
                            // The fifty-two placeholders match the fifty-two listed columns in
                            // order. id is left out, so SQLite assigns the INTEGER PRIMARY KEY.
                            SQLiteStatement statement = Main_ListView_DB.compileStatement("INSERT INTO articles (maintitle,subonetitle,subtwotitle,subonesh,subtwosh,sectionheader,name,mobone,telephone,email,fax,mainimage,suboneimage,subtwoimage,finalimage,mainsh,subthreetitle,subthreeimage,subthreesh,subfourtitle,subfourimage,subfoursh,subfivetitle,subfiveimage,subfivesh,mainsort,subonesort,subtwosort,subthreesort,subfoursort,subfivesort,mainbdtt,mainbdsh,onebdtt,onebdsh,twobdtt,twobdsh,threebdtt,threebdsh,fourbdtt,fourbdsh,fivebdtt,fivebdsh,namebd,finalbdsh,maindes,onedes,twodes,threedes,fourdes,fivedes,finaldes) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

                            // Parameters 1 to 25 are the text fields, bound in column-list order.
                            // bindString takes 1-based indexes.
                            statement.bindString(1, main);
                            statement.bindString(2, st1);
                            statement.bindString(3, st2);
                            statement.bindString(4, st1sh);
                            statement.bindString(5, st2sh);
                            statement.bindString(6, sec);
                            statement.bindString(7, name);
                            statement.bindString(8, mobone);
                            statement.bindString(9, tel);
                            statement.bindString(10, Email);
                            statement.bindString(11, fax);
                            statement.bindString(12, mainimage);
                            statement.bindString(13, st1i);
                            statement.bindString(14, st2i);
                            statement.bindString(15, fin);
                            statement.bindString(16, sh);
                            statement.bindString(17, st3);
                            statement.bindString(18, st3i);
                            statement.bindString(19, st3sh);
                            statement.bindString(20, st4);
                            statement.bindString(21, st4i);
                            statement.bindString(22, st4sh);
                            statement.bindString(23, st5);
                            statement.bindString(24, st5i);
                            statement.bindString(25, st5sh);

                            // Parameters 26 to 31 are the six parsed sort numbers, going to
                            // mainsort through subfivesort.
                            statement.bindLong(26, mainidmanual);
                            statement.bindLong(27, one);
                            statement.bindLong(28, two);
                            statement.bindLong(29, three);
                            statement.bindLong(30, four);
                            statement.bindLong(31, five);

                            // Parameters 32 to 45 take the values read from the keys ending in
                            // "bangla", in the order of the matching columns in the list.
                            statement.bindString(32, mainbangla);
                            statement.bindString(33, mainshbangla);
                            statement.bindString(34, st1bangla);
                            statement.bindString(35, st1shbangla);
                            statement.bindString(36, st2bangla);
                            statement.bindString(37, st2shbangla);
                            statement.bindString(38, st3bangla);
                            statement.bindString(39, st3shbangla);
                            statement.bindString(40, st4bangla);
                            statement.bindString(41, st4shbangla);
                            statement.bindString(42, st5bangla);
                            statement.bindString(43, st5shbangla);
                            statement.bindString(44, namebangla);
                            statement.bindString(45, shbangla);

                            // Parameters 46 to 52 take the seven description strings, ending with
                            // finaldes.
                            statement.bindString(46, maindes);
                            statement.bindString(47, onedes);
                            statement.bindString(48, towdes);
                            statement.bindString(49, threedes);
                            statement.bindString(50, fourdes);
                            statement.bindString(51, fivedes);
                            statement.bindString(52, finaldes);

                            statement.execute();
                            Log.d("TAG", "Save completed");
                        }
                        // Marks the transaction for commit only after every element has been
                        // inserted without an exception.
                        Main_ListView_DB.setTransactionSuccessful();
                        return finalJson;
                    }
                } catch (JSONException | NumberFormatException ignored) {
                    // A parse failure sets the result to null, so onPostExecute shows no
                    // completion toast.
                    finalJson = null;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful was reached. In
                    // every other case, the early returns included, it rolls back.
                    Main_ListView_DB.endTransaction();
                }
                return finalJson;
            } catch (IOException ignored) {
            }
            // Reached only after an IOException on connect, write or read. The table is not
            // touched in that case.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Runs on the UI thread after the download, whether it succeeded or not (s is null
            // when it failed). The reload reads "saves", not "articles".
            updateList();
            // Dismisses the dialog whether the ticker has finished or not.
            progressDialog.dismiss();
            // Only a non-null result produces the toast. Failures end silently, apart from the
            // dialog closing.
            if (s != null) Toast.makeText(Favourite_Listview.this, "Update Completed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closing the activity returns to whatever screen launched it, and true reports the up action
     * as handled.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Loads one AdMob interstitial and sets up a reload after it is dismissed or fails to show. A
     * failed load immediately requests again.
     */
    private void requestNewInterstitial() {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, "ADMOB_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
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
                                        // Cleared as soon as the ad is on screen, so taps made
                                        // before the next load completes fall through to the other
                                        // networks.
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
     * Callers must check mInterstitialAd for null first, as the item click handler does.
     */
    public void ShowADMOBInterstitialAD() {
        mInterstitialAd.show(this);
    }

    @Override
    public void onPause() {
        // Only the AdMob banner follows the activity lifecycle here. The other ad views are not
        // paused or resumed.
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
        // Destroyed before super.onDestroy so the banner releases its resources while the activity
        // still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * First step of the banner chain: AdMob, then the Audience Network banner on failure, then
     * IronSource. Each loaded step shows its own container and hides the other two.
     */
    private void LoadAdmobBannerAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                mAdView.setVisibility(View.VISIBLE);
                // Hides both fallback containers so that only one banner is visible at a time.
                adContainer.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Fall back to the Facebook banner.
                LoadFacebookBannerAds();
            }
        });
    }
    private void LoadFacebookBannerAds(){
        // Instantiate an AdView object.
        AudienceNetworkAds.initialize(Favourite_Listview.this);
        // The placement id is read from a string resource. BANNER_HEIGHT_50 requests the fixed
        // 50-dp-high banner size.
        FBadView = new AdView(Favourite_Listview.this, getString(R.string.FB_Banner_Ads), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adContainer.addView(FBadView);

        // Create an ad listener to get notified when the ad is loaded.
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                LoadIronSourceBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                mAdView.setVisibility(View.GONE);
                // A loaded banner here shows adContainer and hides the AdMob view and the
                // IronSource container.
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
     * Last step of the banner chain: adds a banner at index 0 of bannerContainer, which a failed
     * load takes out again.
     */
    private void LoadIronSourceBanner(){
        IronSource.init(Favourite_Listview.this, "IRONSOURCE_APP_KEY" , IronSource.AD_UNIT.BANNER);
        IronSourceBannerLayout banner = IronSource.createBanner(Favourite_Listview.this, ISBannerSize.BANNER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // MATCH_PARENT width with WRAP_CONTENT height lets the banner span the container and take
        // its own height.
        bannerContainer.addView(banner, 0, params);
        IronSource.loadBanner(banner , "DefaultBanner");

        banner.setBannerListener(new BannerListener() {

            @Override
            public void onBannerAdLoaded() {
                //Banner is ready to be placed in the app screen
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
                //Called after a banner has been clicked.
            }

            @Override
            public void onBannerAdScreenPresented() {
                //Called when a banner is about to present a full screen content.
            }

            @Override
            public void onBannerAdScreenDismissed() {
                //Called after a full screen content has been dismissed
            }

            @Override
            public void onBannerAdLeftApplication() {
                //Called when a user would be taken out of the application context.
            }
        });
    }

    /**
     * Preloads one Audience Network interstitial. The item click handler checks isAdLoaded before
     * calling show.
     */
    public void LoadFacebookInterstitialAds() {

        FBinterstitialAd = new InterstitialAd(this, getString(R.string.FB_Interstitial_Ads));

        // Set a listener to get notified on changes or when the user interact with the ad.
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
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

        FBinterstitialAd.loadAd(FBinterstitialAd.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Initializes IronSource for interstitials and starts one load. The listener reloads after a
     * failed load and after each close.
     */
    public void LoadIronSourceInterstitialAds() {
        IronSource.init(this, "IRONSOURCE_APP_KEY");
        // The metadata key and value are passed as given to IronSource before loading starts.
        IronSource.setMetaData("Facebook_IS_CacheFlag", "IMAGE");
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdReady() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {
                IronSource.loadInterstitial();
            }
        });
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     *
     * @param nativeAd  the object containing the ad's assets
     * @param adView the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Each asset view must be registered on the NativeAdView before setNativeAd, so the SDK
        // can track impressions and clicks on them.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline is guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        NativeAd.Image icon = nativeAd.getIcon();

        // The media content is attached to the media view, and then the view is hidden.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        adView.getMediaView().setVisibility(View.GONE);

        // Apps need to take the responsibility of checking if these assets have values.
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

        if (icon == null) {
            adView.getIconView().setVisibility(View.VISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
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

        // Get the video controller for the ad. One will always be provided,
        // even if the ad doesn't have a video asset.
        VideoController mVideoController = nativeAd.getMediaContent().getVideoController();

        // The lifecycle callbacks are attached only when the media content actually has video.
        if (mVideoController.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the
            // VideoController. The VideoController will call methods on this
            // object when events occur in the video lifecycle.
            mVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Creates a request for a new native ad
     * and calls the "populate" method when one is successfully returned.
     */
    private void refreshAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ADMOB_NATIVE_AD_UNIT_ID");

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // This field belongs to the listener, not the activity. this.nativeAd below reads and
            // writes this field, leaving the activity's own nativeAd field alone.
            private Object nativeAd;

            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                boolean isDestroyed = false;
                // isDestroyed needs API level 17 (JELLY_BEAN_MR1). On older devices only
                // isFinishing and isChangingConfigurations are checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    isDestroyed = isDestroyed();
                }
                // An ad that arrives after the activity is closing is destroyed at once, so it
                // never attaches to a view that is going away.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                if (this.nativeAd != null) {
                    nativeAd.destroy();
                }
                this.nativeAd = nativeAd;
                // The placeholder keeps its layout contents until an ad loads, and each load
                // replaces them.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateNativeAdView(nativeAd, adView);
                // Removing earlier children before adding the new view keeps at most one native ad
                // in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        // Reads the checkbox once, when the request is built. Changing it later does not affect an
        // ad already requested.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startVideoAdsMuted.isChecked()).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        // The failure callback is empty, so a failed load leaves the placeholder as it was and
        // makes no retry.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

}
