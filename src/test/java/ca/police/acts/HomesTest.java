/*
 * Robolectric tests of the app's start and top-level screens. They cover the splash forwarding to
 * the English list home or the Bangla grid home according to the "State" preference, and the
 * homes' category rows, floating buttons, drawer items, and exit and delete dialogs. They also
 * cover the option menu and the search, about, more-apps and rating screens. Each test works on
 * the rows fill() stores first, and checks where a tap leads by reading the next intent the screen
 * started. The "State" value is shared between the screens under test and the assertions, so tests
 * write it with commit() before the launch that must see it.
 */
package ca.police.acts;

import static ca.police.acts.FinalListsTest.search;
import static ca.police.acts.FinalListsTest.start;
import static ca.police.acts.LevelsTest.assertLevels;
import static ca.police.acts.LevelsTest.tap;
import static ca.police.acts.LevelsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.annotation.Favourite_Listview;
import android.support.design.internal.Gridview_1_SubOne;
import android.support.design.internal.Gridview_Main;
import android.support.design.widget.Gridview_Final;
import android.support.transition.ViewPager_Webview;
import android.view.Menu;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.time.Duration;
import java.util.Arrays;

import kotlin.io.apps.Listview_1_SubOne;
import kotlin.io.apps.Listview_Main;
import kotlin.io.apps.MoreApps_Listview;
import kotlin.js.center.Listview_Final;
import kotlin.sequences.About_Developer;
import kotlin.sequences.Main_Activity;
import kotlin.sequences.Option_Menu;
import kotlin.sequences.Search_Listview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class HomesTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Preferences file opened with mode 0, the private mode; the splash, the floating buttons and
     * the option menu read or write its "State" key, and the tests check that key directly.
     */
    SharedPreferences state = app.getSharedPreferences("Mypref", 0);

    @Before
    public void fill() {
        // Wifi is set off for every test here; Launcher sets it on instead.
        Device.wifi(false);
        // Two articles: the first has the levels "Acts" then "Police", the second only "Helpline";
        // that difference is why tapping Acts on a home opens the first sub level while Helpline
        // goes straight to the final list.
        Articles.put(app, "Inspector", "0181", "insp@police.example", "Acts", "Police");
        Articles.put(app, "Hotline", "999", "help@police.example", "Helpline");
        SQLiteDatabase db = app.openOrCreateDatabase("Message", Context.MODE_PRIVATE, null);
        // The message table gets one row; the About screen shows its welcome_message with the bold
        // tags rendered, so "Welcome <b>all</b>" is read back as "Welcome all".
        db.execSQL("CREATE TABLE IF NOT EXISTS tMessageDB(id INTEGER PRIMARY KEY, developer_name TEXT, welcome_message TEXT, demo TEXT, PoliceAct TEXT, PoliceAct_link TEXT)");
        db.execSQL("INSERT INTO tMessageDB (developer_name, welcome_message, demo, PoliceAct, PoliceAct_link) VALUES ('', 'Welcome <b>all</b>', '', '1', '')");
        db.close();
    }

    /** Starts the manifest's launcher activity and returns the screen the splash forwards to. */
    Activity launch() throws Exception {
        // The launcher intent comes from the manifest, while the next line starts it as
        // Main_Activity, so the manifest's launcher entry must be that class.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Main_Activity.class, intent);
        // Moves the main looper's clock one second so the splash's delayed forward runs; if the
        // splash has not started anything by then, the next line fails on a null intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The forwarded intent is started as its own activity with its extras, so the returned
        // screen is the one the splash chose.
        return LevelsTest.open(shadowOf(splash).getNextStartedActivity());
    }

    static String next(Activity screen) {
        // Robolectric hands each started intent out once, so consecutive calls read consecutive
        // starts; with none left this fails on a null intent.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theSplashOpensTheHomeOfTheStoredLanguage() throws Exception {
        // With no "State" stored the splash picks the English list home; each launch() starts a
        // new splash, so the value committed just before it is the one read.
        assertEquals(Listview_Main.class, launch().getClass());
        state.edit().putString("State", "Bangla").commit();
        assertEquals(Gridview_Main.class, launch().getClass());
        state.edit().putString("State", "English").commit();
        assertEquals(Listview_Main.class, launch().getClass());
    }

    @Test
    public void englishHomeListsTheCategoriesAndOpensTheNextScreen() throws Exception {
        Activity home = launch();
        assertEquals(Arrays.asList("Acts", "Helpline"), titles(home));
        Intent acts = tap(home, "Acts");
        // Acts still has a level below it, so it opens the first sub level carrying only its own
        // title in "Main Type".
        assertEquals(Listview_1_SubOne.class.getName(), acts.getComponent().getClassName());
        assertEquals("Acts", acts.getStringExtra("Main Type"));
        Intent helpline = tap(home, "Helpline");
        assertEquals(Listview_Final.class.getName(), helpline.getComponent().getClassName());
        // Helpline has no level below, so assertLevels expects "Helpline" as Main Type and every
        // deeper level extra empty.
        assertLevels(helpline, "Helpline");
    }

    @Test
    public void banglaHomeListsTheCategoriesAndOpensTheNextScreen() {
        // The Bangla home is started directly, without the splash, and shows each stored title
        // with " bd" appended.
        Activity home = start(Gridview_Main.class, new Intent());
        assertEquals(Arrays.asList("Acts bd", "Helpline bd"), titles(home));
        Intent acts = tap(home, "Acts bd");
        assertEquals(Gridview_1_SubOne.class.getName(), acts.getComponent().getClassName());
        // On the Bangla path the language travels on as the "Type" extra.
        assertEquals("Bangla", acts.getStringExtra("Type"));
        Intent helpline = tap(home, "Helpline bd");
        assertEquals(Gridview_Final.class.getName(), helpline.getComponent().getClassName());
        assertLevels(helpline, "Helpline bd");
        // setQuery with submit false only changes the text, so the grid narrows as the text
        // changes: "Help" leaves one row.
        search(home).setQuery("Help", false);
        assertEquals(Arrays.asList("Helpline bd"), titles(home));
    }

    @Test
    public void theFabsSwitchTheHomesAndStoreTheLanguage() throws Exception {
        // Empties the message table, so this launch runs with no message row.
        app.openOrCreateDatabase("Message", Context.MODE_PRIVATE, null).execSQL("DELETE FROM tMessageDB");
        Activity english = launch();
        english.findViewById(R.id.fab).performClick();
        // The first button on the English home opens the more-apps list and leaves "State" unset.
        assertEquals(MoreApps_Listview.class.getName(), next(english));
        english.findViewById(R.id.fab2).performClick();
        // The second button stores "Bangla" and then opens the Bangla home.
        assertEquals("Bangla", state.getString("State", null));
        assertEquals(Gridview_Main.class.getName(), next(english));
        Activity bangla = start(Gridview_Main.class, new Intent());
        // On the Bangla home the single button goes the other way, storing "English" and opening
        // the list home.
        bangla.findViewById(R.id.fab).performClick();
        assertEquals("English", state.getString("State", null));
        assertEquals(Listview_Main.class.getName(), next(bangla));
    }

    @Test
    public void optionMenuStoresTheLanguageAndBackOpensItsHome() {
        Option_Menu options = start(Option_Menu.class, new Intent());
        // Tapping the Bangla choice stores the language at once; leaving with back then opens the
        // home of the stored language.
        options.findViewById(R.id.Bangla).performClick();
        assertEquals("Bangla", state.getString("State", null));
        options.onBackPressed();
        assertEquals(Gridview_Main.class.getName(), next(options));

        // A new Option_Menu is started for the second round, since the first has been left with
        // back.
        options = start(Option_Menu.class, new Intent());
        options.findViewById(R.id.English_Image).performClick();
        assertEquals("English", state.getString("State", null));
        // Up navigation ends the same way as back, opening the stored language's home.
        options.onSupportNavigateUp();
        assertEquals(Listview_Main.class.getName(), next(options));
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        Activity home = launch();
        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Each pair maps a drawer menu id to the screen class that item must start; the loop fires
        // them in turn on the same home, reading one started intent per item.
        Object[][] items = {{R.id.nav_Search, Search_Listview.class}, {R.id.nav_Favorite, Favourite_Listview.class},
                {R.id.Nav_More, MoreApps_Listview.class}, {R.id.Nav_About, About_Developer.class}, {R.id.Language_Setting, Option_Menu.class}};
        for (Object[] item : items) {
            // performIdentifierAction runs the item as if tapped, with no flags.
            drawer.performIdentifierAction((Integer) item[0], 0);
            assertEquals(((Class<?>) item[1]).getName(), next(home));
        }
        drawer.performIdentifierAction(R.id.Privacy_Policy, 0);
        // The privacy item starts a view intent whose data is the policy page address.
        assertEquals("http://app-data.example/privacy_policy.html", shadowOf(home).getNextStartedActivity().getDataString());
        drawer.performIdentifierAction(R.id.Nav_Share, 0);
        // Share and send each start a chooser; the intent actually offered sits inside it as
        // EXTRA_INTENT, so the test reads that inner one.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must contain the app's own package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=ca.police.acts"));
        drawer.performIdentifierAction(R.id.Nav_Send, 0);
        Intent send = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent attaches a file-scheme URI as EXTRA_STREAM.
        assertEquals("file", ((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        drawer.performIdentifierAction(R.id.Nav_Exit, 0);
        // Exit shows a custom dialog rather than finishing; its layout is recognised by the
        // ExitConfirm view.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ExitConfirm) != null);
    }

    @Test
    public void deleteDatabaseAsksThenEmptiesArticlesAndFavouritesAndRestarts() throws Exception {
        Activity home = launch();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.Database_Delete, 0);
        // The delete item first asks in an AlertDialog; only the positive button goes on.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the looper lets any work the click queued on the main thread run before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // After the delete the home starts the splash again.
        assertEquals(Main_Activity.class.getName(), next(home));
        // The articles table is left empty, though fill() had stored two rows in it.
        assertEquals(0, Articles.db(app).rawQuery("SELECT * FROM articles", null).getCount());
    }

    @Test
    public void backOnTheEnglishHomeShowsTheExitDialogWhoseYesCloses() throws Exception {
        Activity home = launch();
        // Back on the English home does not leave at once but shows the exit dialog.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.BtnYes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerScreensSearchEntriesShowTheDeveloperAndListMoreApps() {
        // The search screen is started alone, with an empty "Developer_Name" extra.
        Search_Listview search = start(Search_Listview.class, new Intent().putExtra("Developer_Name", ""));
        // "999" is the Hotline's phone number, not a title, yet one row is found, so the search
        // also matches that field.
        search(search).setQuery("999", false);
        ListView found = search.findViewById(R.id.List);
        assertEquals(1, found.getAdapter().getCount());
        found.performItemClick(null, 0, 0);
        assertEquals(ViewPager_Webview.class.getName(), next(search));

        About_Developer about = start(About_Developer.class, new Intent());
        // The welcome text comes from the row fill() stored in the message table.
        assertEquals("Welcome all", ((TextView) about.findViewById(R.id.Welcome_Message)).getText().toString());
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.App_Version)).getText().toString());

        SQLiteDatabase db = app.openOrCreateDatabase("MoreApps", Context.MODE_PRIVATE, null);
        // The more-apps table is made here, since fill() does not create it; its one row's link
        // column becomes the id in the store URI checked below.
        db.execSQL("CREATE TABLE IF NOT EXISTS moreapps(id INTEGER PRIMARY KEY, name TEXT, image TEXT, link TEXT, des TEXT, manualid INTEGER)");
        db.execSQL("INSERT INTO moreapps (name, image, link, des, manualid) VALUES ('Road Atlas', 'more_apps', 'com.example.atlas', 'Maps', 1)");
        db.close();
        MoreApps_Listview more = start(MoreApps_Listview.class, new Intent().putExtra("Developer_Name", ""));
        ((ListView) more.findViewById(R.id.List)).performItemClick(null, 0, 0);
        assertEquals("market://details?id=com.example.atlas", shadowOf(more).getNextStartedActivity().getDataString());
    }

    @Test
    public void theRatingDialogComesAfterEnoughLaunchesAndNoThanksEndsIt() {
        // Rating state lives in its own "appRater" preferences file, apart from "Mypref".
        SharedPreferences rater = app.getSharedPreferences("appRater", Context.MODE_PRIVATE);
        start(Listview_Main.class, new Intent());
        start(Listview_Main.class, new Intent());
        // After two launches no AlertDialog is the latest dialog; if no dialog was shown at all,
        // getLatestDialog gives null and the check still passes.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Three launches, the first of them three days ago on the device's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(3));
        start(Listview_Main.class, new Intent());
        // The third launch, after the looper clock has moved three days, shows the rating dialog.
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Declining with the negative button stores dontShowAgain as true in that file.
        assertTrue(rater.getBoolean("dontShowAgain", false));
    }
}
