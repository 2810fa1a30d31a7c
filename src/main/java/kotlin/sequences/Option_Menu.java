/*
 * A settings screen where the user picks English or Bangla, which is saved as "State" in the
 * "Mypref" preferences that Main_Activity reads at startup. The radio buttons and their flag
 * images all save to the same key, and the in-memory state field tracks the latest pick. Back and
 * the action-bar Up arrow both start Listview_Main for English or no choice, or Gridview_Main for
 * any other value, and then finish this screen. A confirmation dialog guards a button that erases
 * all of the app's stored data.
 */
package kotlin.sequences;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.design.internal.Gridview_Main;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import ca.police.acts.R;

import kotlin.io.apps.Listview_Main;

public class Option_Menu extends AppCompatActivity {
    RadioButton English, Bangla;
    /**
     * Loaded from preferences in onCreate and updated by each click, so navigation uses the latest
     * pick without reading preferences again.
     */
    String state = null;
    SharedPreferences pref, pref_Background_Color;
    SharedPreferences.Editor editor, editor_Background_Color;
    ImageView Bangla_Image, English_Image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.option_menu);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Option Menu / Setting");
        actionBar.setDisplayHomeAsUpEnabled(true);

        Button ClearCaches = (Button)findViewById(R.id.ClearCaches);
        ClearCaches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is erased unless the user taps Yes; No and cancelling only close the
                // dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(Option_Menu.this,AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
                alertDialog.setTitle("Clear Apps Data");
                alertDialog.setIcon(R.drawable.ic_launcher);
                alertDialog.setCancelable(true);
                alertDialog.setMessage(Html.fromHtml("Are you sure to delete Apps Data?"));
                alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        clearAppData();
                    }});
                alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
            }
        });
        Bangla = (RadioButton) findViewById(R.id.Bangla);
        English = (RadioButton) findViewById(R.id.English);

        Bangla_Image = (ImageView)findViewById(R.id.Bangla_Image);
        English_Image = (ImageView)findViewById(R.id.English_Image);

        pref = getApplicationContext().getSharedPreferences("Mypref", MODE_PRIVATE);
        editor = pref.edit();
        state = pref.getString("State", null);

        // The radio-button handlers save with commit, which writes synchronously, while the image
        // handlers use apply, which writes asynchronously; both store the same key and value.
        Bangla.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                state = "Bangla";
                invalidateOptionsMenu();
                editor = pref.edit();
                editor.remove("State");
                editor.putString("State", state);
                editor.commit();
                String bn = getString(R.string.Bangla);
                Toast.makeText(getApplicationContext(),bn,Toast.LENGTH_SHORT).show();
            }
        });

        English.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                state = "English";
                invalidateOptionsMenu();
                editor = pref.edit();
                editor.remove("State");
                editor.putString("State", state);
                editor.commit();
                String en = getString(R.string.English);
                Toast.makeText(getApplicationContext(),en,Toast.LENGTH_SHORT).show();
            }
        });

        // Tapping a flag image also checks the matching radio button, so the visible selection
        // follows the saved value.
        Bangla_Image.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Bangla.setChecked(true);
                state = "Bangla";
                invalidateOptionsMenu();
                editor = pref.edit();
                editor.remove("State");
                editor.putString("State", state);
                editor.apply();
                String bn = getString(R.string.Bangla);
                Toast.makeText(getApplicationContext(),bn,Toast.LENGTH_SHORT).show();
            }
        });
        English_Image.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                English.setChecked(true);
                state = "English";
                invalidateOptionsMenu();
                editor = pref.edit();
                editor.remove("State");
                editor.putString("State", state);
                editor.apply();
                String en = getString(R.string.English);
                Toast.makeText(getApplicationContext(),en,Toast.LENGTH_SHORT).show();
            }
        });

        // Runs after the listeners are attached; setChecked does not fire an OnClickListener, so
        // this only reflects the saved choice and writes nothing.
        switchView();
    }
    /**
     * Null or exactly "English" checks English; any other saved value checks Bangla.
     */
    private void switchView(){
        if(state!=null){
            if(state.equals("English")){
                English.setChecked(true);
            }
            else {
                Bangla.setChecked(true);
            }
        } else {
            English.setChecked(true);
        }
    }

    @Override
    public void onBackPressed(){
        if(state!=null){
            if(state.equals("English")){
                Intent i = new Intent(getApplicationContext(),Listview_Main.class);
                startActivity(i);
                finish();
            } else {
                Intent i = new Intent(getApplicationContext(),Gridview_Main.class);
                startActivity(i);
                finish();
            }
        } else {
            Intent i = new Intent(getApplicationContext(),Listview_Main.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp(){
        if(state!=null){
            if(state.equals("English")){
                Intent i = new Intent(getApplicationContext(),Listview_Main.class);
                startActivity(i);
                finish();
            } else {
                Intent i = new Intent(getApplicationContext(),Gridview_Main.class);
                startActivity(i);
                finish();
            }
        } else {
            Intent i = new Intent(getApplicationContext(),Listview_Main.class);
            startActivity(i);
            finish();
        }
        return true;
    }

    /**
     * On API 19 and later, clearApplicationUserData erases this app's databases and preferences
     * and stops the app. Older versions run the pm clear shell command instead. Failures are only
     * printed.
     */
    private void clearAppData() {
        try {
            if (Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
                ((ActivityManager)(getSystemService(Context.ACTIVITY_SERVICE))).clearApplicationUserData();
            } else {
                String packageName = getApplicationContext().getPackageName();
                Runtime runtime = Runtime.getRuntime();
                runtime.exec("pm clear "+packageName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
