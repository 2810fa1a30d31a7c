/*
 * Robolectric tests of the level screens between a home and the final list, in the English list
 * form and the Bangla grid form. The file also holds the helpers HomesTest uses to read rows, tap
 * them, open the started screen and check the six level extras. fill() stores four articles whose
 * paths end at different depths, plus one more-apps row that each level screen lists after its own
 * rows. Tests move down by tapping a row, taking the next started intent and starting its activity
 * with that intent, so each screen receives the extras its parent set.
 */
package ca.police.acts;

import static ca.police.acts.FinalListsTest.search;
import static ca.police.acts.FinalListsTest.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.design.internal.Gridview_1_SubOne;
import android.support.transition.DataModel;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.io.apps.Listview_1_SubOne;
import kotlin.js.center.Listview_3_SubThree;
import kotlin.js.center.Listview_4_SubFour;
import kotlin.js.center.Listview_Final;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LevelsTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Keys of the six level extras, root first; position i holds the title chosen at level i, so a
     * path of two titles fills the first two keys and leaves four empty.
     */
    static final String[] EXTRAS = {"Main Type", "Subone Type", "Subtwo Type", "Subthree Type", "Subfour Type", "Subfive Type"};

    @Before
    public void fill() {
        // Desk and Annex both end at level six under Station, Prison ends at level five under
        // District, and Courts ends at level two, so the tests can stop at different depths.
        Articles.put(app, "Inspector", "0181", "insp@police.example", "Acts", "Police", "Range", "District", "Station", "Desk");
        Articles.put(app, "Sergeant", "0182", "sgt@police.example", "Acts", "Police", "Range", "District", "Station", "Annex");
        Articles.put(app, "Warden", "0183", "warden@police.example", "Acts", "Police", "Range", "District", "Prison");
        Articles.put(app, "Clerk", "0184", "clerk@courts.example", "Acts", "Courts");
        SQLiteDatabase db = app.openOrCreateDatabase("MoreApps", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS moreapps(id INTEGER PRIMARY KEY, name TEXT, image TEXT, link TEXT, des TEXT, manualid INTEGER)");
        // This row shows as "Road Atlas" after the level rows on each level screen.
        ContentValues row = new ContentValues();
        row.put("name", "Road Atlas");
        row.put("image", "more_apps");
        row.put("link", "com.example.atlas");
        row.put("des", "Maps");
        row.put("manualid", 1);
        db.insert("moreapps", null, row);
        db.close();
    }

    static AbsListView list(Activity screen) {
        AbsListView list = screen.findViewById(R.id.Main_ListView);
        // English screens use the Main_ListView id and Bangla ones Main_Gridview; the list is
        // tried first.
        return list != null ? list : (AbsListView) screen.findViewById(R.id.Main_Gridview);
    }

    static List<String> titles(Activity screen) {
        AbsListView list = list(screen);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Titles are read from the adapter, so they follow any search filter in force and
            // include the more-apps row.
            titles.add(((DataModel) list.getAdapter().getItem(i)).getMain_Title());
        }
        return titles;
    }

    /** Taps the row with this title and returns the intent the screen started. */
    static Intent tap(Activity screen, String title) {
        AbsListView list = list(screen);
        // The position is the title's index among the current titles, so the title must be on
        // screen.
        list.performItemClick(null, titles(screen).indexOf(title), 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        // Starting the named class with the same intent passes every extra on, as a tap on a
        // device would.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static void assertLevels(Intent intent, String... levels) {
        for (int i = 0; i < EXTRAS.length; i++) {
            // Levels past the given ones must be empty strings: assertLevels(intent, "Acts",
            // "Courts") expects Subtwo Type through Subfive Type to be "". The key serves as the
            // failure message.
            assertEquals(EXTRAS[i], i < levels.length ? levels[i] : "", intent.getStringExtra(EXTRAS[i]));
        }
    }

    @Test
    public void englishListsGoDownFiveLevelsToTheFinalList() throws Exception {
        Activity screen = start(Listview_1_SubOne.class, new Intent().putExtra("Main Type", "Acts").putExtra("Type", "English").putExtra("Developer_Name", "Dev"));
        assertEquals(Arrays.asList("Police", "Courts", "Road Atlas"), titles(screen));
        // Each step holds the title to tap, then the first rows expected on the screen it opens;
        // tapping "District", for example, must show "Station" then "Prison".
        String[][] path = {{"Police", "Range"}, {"Range", "District"}, {"District", "Station", "Prison"}, {"Station", "Desk", "Annex"}};
        for (String[] step : path) {
            screen = open(tap(screen, step[0]));
            // Only the leading rows are compared, which leaves out the trailing more-apps row.
            assertEquals(Arrays.asList(step).subList(1, step.length), titles(screen).subList(0, step.length - 1));
        }
        // Annex has no level below it, so tapping it opens the final list with all six levels
        // filled.
        Intent last = tap(screen, "Annex");
        assertEquals(Listview_Final.class.getName(), last.getComponent().getClassName());
        assertLevels(last, "Acts", "Police", "Range", "District", "Station", "Annex");
        assertEquals("English", last.getStringExtra("Type"));
        // Only one article, the Sergeant, has this full path, so the final list holds one row.
        assertEquals(1, ((AbsListView) open(last).findViewById(R.id.Final_Listview)).getAdapter().getCount());
    }

    @Test
    public void banglaGridsGoDownFiveLevelsAndStopEarlierWhereTheDataStops() throws Exception {
        Activity screen = start(Gridview_1_SubOne.class, new Intent().putExtra("Main Type", "Acts bd").putExtra("Type", "Bangla").putExtra("Developer_Name", "Dev"));
        // Bangla titles carry " bd", while the more-apps row is unchanged.
        assertEquals(Arrays.asList("Police bd", "Courts bd", "Road Atlas"), titles(screen));
        Intent courts = tap(screen, "Courts bd");
        // A Bangla branch that ends early is still expected to open the English Listview_Final
        // class.
        assertEquals(Listview_Final.class.getName(), courts.getComponent().getClassName());
        assertLevels(courts, "Acts bd", "Courts bd");

        // Four taps go from level one down to level five.
        for (String title : new String[]{"Police bd", "Range bd", "District bd", "Station bd"}) {
            screen = open(tap(screen, title));
        }
        assertEquals(Arrays.asList("Desk bd", "Annex bd", "Road Atlas"), titles(screen));
        Intent last = tap(screen, "Desk bd");
        assertLevels(last, "Acts bd", "Police bd", "Range bd", "District bd", "Station bd", "Desk bd");
        assertEquals("Bangla", last.getStringExtra("Type"));
    }

    @Test
    public void aLevelThatStopsOpensTheFinalListAndMoreAppsOpenTheStore() {
        Activity screen = start(Listview_1_SubOne.class, new Intent().putExtra("Main Type", "Acts").putExtra("Type", "English").putExtra("Developer_Name", "Dev"));
        // Courts has no deeper level, so its tap leads to the final list with two levels filled.
        assertLevels(tap(screen, "Courts"), "Acts", "Courts");
        Intent store = tap(screen, "Road Atlas");
        // The more-apps row opens a view intent to the store page named by its link column.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.atlas", store.getDataString());
    }

    @Test
    public void searchNarrowsALevelAndAnEmptySearchRestoresIt() {
        Activity screen = start(Listview_1_SubOne.class, new Intent().putExtra("Main Type", "Acts").putExtra("Type", "English").putExtra("Developer_Name", "Dev"));
        // "cour" matches "Courts" despite the case and drops the more-apps row too.
        search(screen).setQuery("cour", false);
        assertEquals(Arrays.asList("Courts"), titles(screen));
        // An empty query brings back every row in the first order.
        search(screen).setQuery("", false);
        assertEquals(Arrays.asList("Police", "Courts", "Road Atlas"), titles(screen));
    }

    @Test
    public void searchRowsKeepTheirOwnHeaderAndImage() {
        SQLiteDatabase db = Articles.db(app);
        // Only the Prison row gets a fourth-level header.
        db.execSQL("UPDATE articles SET subfoursh = 'Prisons' WHERE subfourtitle = 'Prison'");
        // Every row gets different images for levels two and three, so a found row can be checked
        // for its own level's image.
        db.execSQL("UPDATE articles SET subtwoimage = 'sms_icon', subthreeimage = 'location_icon'");
        // Courts rows get descriptions containing the words searched below, yet the expected
        // results leave those rows out.
        db.execSQL("UPDATE articles SET threedes = 'District court', fourdes = 'Prison visits' WHERE subonetitle = 'Courts'");
        db.close();
        Activity third = start(Listview_3_SubThree.class, new Intent().putExtra("Main Type", "Acts").putExtra("Subone Type", "Police")
                .putExtra("Subtwo Type", "Range").putExtra("Type", "English").putExtra("Developer_Name", "Dev"));
        search(third).setQuery("Dist", false);
        // The District row found at level three carries the level-three image, not the level-two
        // one.
        assertEquals("location_icon", ((DataModel) list(third).getAdapter().getItem(0)).getMain_Image());
        assertEquals(Arrays.asList("District"), titles(third));

        Intent intent = new Intent().putExtra("Main Type", "Acts").putExtra("Subone Type", "Police").putExtra("Subtwo Type", "Range")
                .putExtra("Subthree Type", "District").putExtra("Type", "English").putExtra("Developer_Name", "Dev");
        Activity screen = start(Listview_4_SubFour.class, intent);
        search(screen).setQuery("Pris", false);
        DataModel prison = (DataModel) list(screen).getAdapter().getItem(0);
        assertEquals("Prison", prison.getMain_Title());
        // The found row keeps the header the update above set for it.
        assertEquals("Prisons", prison.getSection_Header());
        assertEquals(Arrays.asList("Prison"), titles(screen));
    }
}
