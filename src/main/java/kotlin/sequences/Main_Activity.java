/*
 * Shows an animated splash screen, makes sure the app's five local SQLite tables exist, and then
 * opens either the list or the grid home screen. The choice of screen depends on the "State" value
 * in the "Mypref" preferences. While the splash is up, and only if Wi-Fi or mobile data is
 * connected, an inner AsyncTask posts to a server and replaces the rows of the moreapps table with
 * the reply inside one transaction. When the download ends, Update_MoreApps_List reads that table
 * back on the main thread into parallel string lists and then into DataModel objects. The
 * background task and the activity share the MoreApps_DB handle and those fields. The handover to
 * the next screen is timed separately and does not wait for the download.
 */
package kotlin.sequences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.internal.Gridview_Main;
import android.support.transition.DataModel;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ca.police.acts.R;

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

import kotlin.io.apps.Listview_Main;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_Activity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the splash hands over to the next screen; the zoom animation
     * plays during this time.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    /**
     * Rebuilt by Update_MoreApps_List, with one DataModel for each distinct app name.
     */
    ArrayList<DataModel> MoreApps_ArrayList = new ArrayList<>();
    SQLiteDatabase Favorite_DB, Main_ListView_DB, Message_DB, Info_DB, MoreApps_DB;
    /**
     * Language choice from preference "State", which Option_Menu writes as "English" or "Bangla";
     * it is null when nothing has been saved.
     */
    String state = null;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * These four lists stay index-aligned: entry i in each one describes the same app, because all
     * four are cleared and filled together.
     */
    ArrayList<String> MoreApps_Link = new ArrayList<String>();
    ArrayList<String> MoreApps_Description = new ArrayList<String>();
    ArrayList<String> MoreApps_Name = new ArrayList<String>();
    ArrayList<String> MoreApps_Image = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ImageView im=(ImageView)findViewById(R.id.splashscreen);
        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out);
        im.startAnimation(animation);

        // This is the same preference file and key that Option_Menu writes, so a choice made there
        // takes effect at the next launch.
        pref = getApplicationContext().getSharedPreferences("Mypref", MODE_PRIVATE);
        editor = pref.edit();
        state = pref.getString("State", null);

        // Opening creates the database file if it is absent, and CREATE TABLE IF NOT EXISTS makes
        // each of these calls harmless on later launches, so existing rows survive.
        Main_ListView_DB=openOrCreateDatabase("Articles", MODE_PRIVATE,null);
        Main_ListView_DB.execSQL("CREATE TABLE IF NOT EXISTS " + "articles" + "(id INTEGER PRIMARY KEY, maintitle TEXT, subonetitle TEXT, subtwotitle TEXT, subonesh TEXT, subtwosh TEXT, sectionheader TEXT, name TEXT, mobone TEXT, telephone TEXT, email TEXT, fax TEXT, mainimage TEXT, suboneimage TEXT, subtwoimage TEXT, finalimage TEXT, mainsh TEXT, subthreetitle TEXT, subthreeimage TEXT, subthreesh TEXT,subfourtitle TEXT,subfourimage TEXT, subfoursh TEXT, subfivetitle TEXT, subfiveimage TEXT, subfivesh TEXT, mainsort INTEGER, subonesort INTEGER, subtwosort INTEGER, subthreesort INTEGER, subfoursort INTEGER, subfivesort INTEGER, mainbdtt TEXT, mainbdsh TEXT, onebdtt TEXT, onebdsh TEXT, twobdtt TEXT, twobdsh TEXT, threebdtt TEXT, threebdsh TEXT, fourbdtt TEXT, fourbdsh TEXT, fivebdtt TEXT, fivebdsh TEXT, namebd TEXT,finalbdsh TEXT, maindes TEXT, onedes TEXT, twodes TEXT, threedes TEXT, fourdes TEXT, fivedes TEXT, finaldes TEXT)");

        // The favourites that ViewPager_Webview saves and Favourite_Listview lists.
        Favorite_DB=openOrCreateDatabase("Saves", MODE_PRIVATE,null);
        Favorite_DB.execSQL("CREATE TABLE IF NOT EXISTS saves(id INTEGER PRIMARY KEY, name TEXT, mobone TEXT, telephone TEXT, fax TEXT, email TEXT, finalimage TEXT, finaldes TEXT)");

        Message_DB=openOrCreateDatabase("Message", MODE_PRIVATE,null);
        Message_DB.execSQL("CREATE TABLE IF NOT EXISTS tMessageDB(id INTEGER PRIMARY KEY, developer_name TEXT, welcome_message TEXT, demo TEXT, PoliceAct TEXT, PoliceAct_link TEXT)");

        Info_DB=openOrCreateDatabase("Info",MODE_PRIVATE,null);
        Info_DB.execSQL("CREATE TABLE IF NOT EXISTS InfoDB(id INTEGER PRIMARY KEY, Ads_AppName TEXT, Ads_AppLink TEXT, Ads_AppDes TEXT, Ads_Extra TEXT, Extra1 TEXT, Extra2 TEXT, Extra3 TEXT, Extra4 TEXT, Extra5 TEXT, Extra6 TEXT, Extra7 TEXT, Extra8 TEXT, Extra9 TEXT, Extra10 TEXT)");

        MoreApps_DB=openOrCreateDatabase("MoreApps", MODE_PRIVATE,null);
        MoreApps_DB.execSQL("CREATE TABLE IF NOT EXISTS moreapps(id INTEGER PRIMARY KEY, name TEXT, image TEXT, link TEXT, des TEXT, manualid INTEGER)");

        // Without a connection nothing is downloaded and Update_MoreApps_List is not called, so
        // MoreApps_ArrayList stays empty for this run.
        if(haveNetworkConnection()){
            MoreApps_Download_Task moreApps_download_task = new MoreApps_Download_Task();
            // execute runs doInBackground on a worker thread and returns at once; any exception
            // from starting the task is swallowed so the splash carries on.
            try{ moreApps_download_task.execute("https://moreapps.example/AndroidApps/more_apps.php"); }catch (Exception e){}
        }

        // The runnable runs on the main thread after SPLASH_DISPLAY_LENGTH whether or not the
        // download has finished; finish() takes the splash off the back stack.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run(){
                // Routing: "English" in any letter case goes to Listview_Main, any other saved
                // value goes to Gridview_Main, and null goes to Listview_Main.
                if(state != null){
                    invalidateOptionsMenu();
                    if(state.equalsIgnoreCase("English")){
                        Intent i = new Intent(Main_Activity.this,Listview_Main.class);
                        startActivity(i);
                        finish();
                    } else {
                        Intent i = new Intent(Main_Activity.this,Gridview_Main.class);
                        startActivity(i);
                        finish();
                    }
                    return;
                }
                Intent i = new Intent(Main_Activity.this,Listview_Main.class);
                startActivity(i);
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Inner class, so it writes through the activity's MoreApps_DB. After doInBackground,
     * onPostExecute reloads the in-memory list from the table on the main thread.
     */
    public class MoreApps_Download_Task extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String[] url) {
            try {
                URL link = new URL(url[0]);
                HttpURLConnection connection = (HttpURLConnection) link.openConnection();
                // The URL-encoded query built below is sent as the POST body, which is why output
                // is enabled before writing.
                connection.setRequestMethod("POST");
                connection.setDoInput(true);
                connection.setDoOutput(true);
                Uri.Builder builder = new Uri.Builder().appendQueryParameter("admin", "YOUR_ADMIN_KEY");
                String query = builder.build().getEncodedQuery();

                OutputStream writer = connection.getOutputStream();
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(writer, "UTF-8"));
                bufferedWriter.write(query);
                bufferedWriter.flush();
                bufferedWriter.close();
                writer.close();

                connection.connect();
                Log.d("TAG", "Started");
                InputStream stream = new BufferedInputStream(connection.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder stringBuilder = new StringBuilder();
                String inputLine = "";
                // readLine drops line terminators, so the reply is joined into one string with no
                // newlines before it is parsed as JSON.
                while ((inputLine = reader.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }

                String result = stringBuilder.toString();
                Log.d("TAG", "Download completed");
                try {
                    // One transaction, so a reply that fails part way keeps the stored list.
                    MoreApps_DB.beginTransaction();
                    JSONObject jsonObject = new JSONObject(result);
                    // Only success == 1 reaches setTransactionSuccessful. Any other value, or a
                    // missing key, leaves the transaction unmarked, so the DELETE below is rolled
                    // back too.
                    if (jsonObject.getInt("success") == 1) {
                        JSONArray jsonArray = jsonObject.getJSONArray("details");
                        // Replace the stored list with the one from the server
                        MoreApps_DB.execSQL("DELETE FROM moreapps");
                        // An empty details array still commits, which leaves the table empty after
                        // the DELETE.
                        if (jsonArray.length() >= 1) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                // A missing key in any single object throws JSONException and
                                // discards the whole import, including rows already inserted in
                                // this loop.
                                String Name = object.getString("Name");
                                String Description = object.getString("AppDescription");
                                String Image = object.getString("Image");
                                String Link = object.getString("Link");
                                // IdManual is read as a string and parsed to a long; a non-numeric
                                // value throws NumberFormatException, which rolls the import back.
                                Long manualID = Long.valueOf(object.getString("IdManual"));
                                Log.d("TAG", "Json Read completed");

                                Log.d("TAG", "Save started");
                                SQLiteStatement statement = MoreApps_DB.compileStatement("INSERT INTO moreapps (name,image,link,des,manualid) VALUES (?,?,?,?,?)");
                                statement.bindString(1, Name);
                                statement.bindString(2, Image);
                                statement.bindString(3, Link);
                                statement.bindString(4, Description);
                                statement.bindLong(5, manualID);
                                statement.execute();
                                Log.d("TAG", "Save completed");
                            }
                        }
                        // Reached only after every row has been inserted.
                        MoreApps_DB.setTransactionSuccessful();
                    }
                } catch (JSONException | NumberFormatException e) {
                } finally {
                    // endTransaction commits if the transaction was marked successful and
                    // otherwise rolls back, so the table holds either the full new list or the old
                    // one.
                    MoreApps_DB.endTransaction();
                }
                // The raw reply is returned even when parsing failed; null is returned only on
                // IOException. onPostExecute does not use the value.
                return result;
            } catch (IOException e) {
                return null;
            }
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Reads whatever the table now holds, which is the new rows, or the old rows after a
            // rollback.
            Update_MoreApps_List();
        }
    }

    /**
     * Reads moreapps in ascending manualid order and keeps only the first row for each name. For
     * example, rows (A,2), (B,1), (A,3) give the order B, A, and A comes from manualid 2.
     */
    public void Update_MoreApps_List(){
        try {
            Cursor mAdminCur = MoreApps_DB.rawQuery("SELECT * FROM moreapps ORDER BY manualid ASC", null);
            int colm = mAdminCur.getColumnIndex("name");
            int colm1 = mAdminCur.getColumnIndex("image");
            int colm2 = mAdminCur.getColumnIndex("des");
            int colm3 = mAdminCur.getColumnIndex("link");
            // Clearing first means repeated calls do not stack duplicate models.
            MoreApps_ArrayList.clear();

            if (mAdminCur.moveToFirst()) {
                MoreApps_Name.clear();
                MoreApps_Image.clear();
                MoreApps_Link.clear();
                MoreApps_Description.clear();

                do {
                    String name = mAdminCur.getString(colm);
                    String image = mAdminCur.getString(colm1);
                    String des = mAdminCur.getString(colm2);
                    String link = mAdminCur.getString(colm3);
                    // A name seen earlier, at a lower manualid, wins, and later rows with that
                    // name are skipped in all four lists.
                    if(!MoreApps_Name.contains(name)){
                        MoreApps_Name.add(name);
                        MoreApps_Image.add(image);
                        MoreApps_Link.add(link);
                        MoreApps_Description.add(des);
                    }
                } while (mAdminCur.moveToNext());
            }
            mAdminCur.close();

            for (int i = 0; i < MoreApps_Name.size(); i++) {
                DataModel model = new DataModel();
                model.setMain_Title(MoreApps_Name.get(i));
                model.setMain_Image(MoreApps_Image.get(i));
                model.setName(MoreApps_Link.get(i));
                model.setSection_Header(MoreApps_Description.get(i));
                // Only the first model gets a non-empty section header; every later one gets an
                // empty string.
                if (i == 0) {
                    model.setSection_Header("More Apps List");
                } else {
                    model.setSection_Header("");
                }
                model.setDescription("");
                model.setListState(2);
                MoreApps_ArrayList.add(model);
            }
        } catch (Exception e){}
    }

    /**
     * Back is ignored, so the user cannot leave the splash before the delayed routing runs.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Returns true when any network whose type name is WIFI or MOBILE, in any letter case, is
     * connected; networks of other types are not counted.
     */
    private boolean haveNetworkConnection() {
        boolean HaveFastConn = false;
        boolean HaveSlowConn = false;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] nets = manager.getAllNetworkInfo();
        for (NetworkInfo network : nets) {
            if (network.getTypeName().equalsIgnoreCase("WIFI")) {
                if (network.isConnected()) {
                    HaveFastConn = true;
                }
            }
            if (network.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (network.isConnected()) {
                    HaveSlowConn = true;
                }
            }
        }
        if (HaveFastConn || HaveSlowConn) {
            return true;
        } else {
            return false;
        }
    }
}
