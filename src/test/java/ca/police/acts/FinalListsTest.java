/*
 * Checks the final-level screens against rows written straight into the articles table, with no
 * download involved. Before each test, three entries are stored: two under Police/Dhaka and one
 * under Police/Chittagong. Each test opens a screen with an intent naming a category and drives it
 * fully through start, which also drains the main looper. It then checks the adapter's rows or the
 * next started activity. Search is reached by inflating the screen's menu and setting a query on
 * its SearchView.
 */
package ca.police.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.annotation.Favourite_Listview;
import android.support.design.widget.Gridview_Final;
import android.support.transition.DataModel;
import android.support.transition.ViewPager_Webview;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import kotlin.js.center.Listview_Final;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class FinalListsTest {
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void fill() {
        // Each put raises Articles.sort, so Chief Officer sorts before Duty Officer at every
        // level; that fixes which one sits at position 0 and which at 1 below.
        Articles.put(app, "Chief Officer", "0171", "chief@police.example", "Police", "Dhaka");
        Articles.put(app, "Duty Officer", "0172", "duty@police.example", "Police", "Dhaka");
        Articles.put(app, "Harbour Desk", "0173", "harbour@police.example", "Police", "Chittagong");
    }

    /**
     * The four lower levels are "", matching the empty titles Articles.put stores for levels it
     * was not given.
     */
    static Intent category(Class<?> screen, String type, String main, String one) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("Main Type", main).putExtra("Subone Type", one)
                .putExtra("Subtwo Type", "").putExtra("Subthree Type", "").putExtra("Subfour Type", "").putExtra("Subfive Type", "")
                .putExtra("Type", type).putExtra("Developer_Name", "");
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the activity through create, start, resume and becoming visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Drains work the screen posted during startup, so its lists are filled before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String name(AbsListView list, int position) {
        // Reads the row's model back from the adapter, not from the drawn view.
        return ((DataModel) list.getAdapter().getItem(position)).getName();
    }

    public static SearchView search(Activity activity) {
        // A fresh MenuBuilder lets the screen inflate its real menu, so the SearchView returned is
        // the one wired to the screen's listener.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    @Test
    public void englishListShowsItsCategoryAndATapOpensThePagerAtThatEntry() {
        Listview_Final screen = start(Listview_Final.class, category(Listview_Final.class, "English", "Police", "Dhaka"));
        ListView list = screen.findViewById(R.id.Final_Listview);
        // Only two of the three entries are under Police/Dhaka, with Duty Officer second by its
        // higher sort numbers.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Duty Officer", name(list, 1));

        // A null view is passed because the click listener only needs the position.
        list.performItemClick(null, 1, 1);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPager_Webview.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
        // The pager title is expected to be the category's deepest given level, Dhaka.
        assertEquals("Dhaka", opened.getStringExtra("Title"));
    }

    @Test
    public void banglaExtrasListTheBanglaNamesInTheGrid() {
        // With Type Bangla the level values must carry the " bd" suffix that put appends, and the
        // names come back as namebd.
        Gridview_Final screen = start(Gridview_Final.class, category(Gridview_Final.class, "Bangla", "Police bd", "Chittagong bd"));
        AbsListView grid = screen.findViewById(R.id.Final_Gridview);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Harbour Desk bd", name(grid, 0));
    }

    @Test
    public void searchNarrowsTheListAndAnEmptySearchRestoresIt() {
        Listview_Final screen = start(Listview_Final.class, category(Listview_Final.class, "English", "Police", "Dhaka"));
        ListView list = screen.findViewById(R.id.Final_Listview);
        // "duty@" appears only in Duty Officer's e-mail, so one row remains.
        search(screen).setQuery("duty@", false);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Duty Officer", name(list, 0));
        // Clearing the query must bring back both Dhaka rows.
        search(screen).setQuery("", false);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void savedEntryIsListedInFavourites() {
        Favourite_Listview empty = start(Favourite_Listview.class, new Intent().putExtra("Developer_Name", ""));
        // Checked before anything is saved, so the empty-state view is visible.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.emptyTv).getVisibility());

        Listview_Final screen = start(Listview_Final.class, category(Listview_Final.class, "English", "Police", "Dhaka"));
        ((ListView) screen.findViewById(R.id.Final_Listview)).performItemClick(null, 1, 1);
        ViewPager_Webview pager = start(ViewPager_Webview.class, shadowOf(screen).getNextStartedActivity());
        // Saving from the pager is the only step that adds the entry to favourites.
        pager.findViewById(R.id.Save).performClick();

        Favourite_Listview favourites = start(Favourite_Listview.class, new Intent().putExtra("Developer_Name", ""));
        ListView list = favourites.findViewById(R.id.Favorite_ListView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Duty Officer", name(list, 0));
        // With one saved entry the empty-state view is hidden.
        assertEquals(View.GONE, favourites.findViewById(R.id.emptyTv).getVisibility());
    }

    @Test
    public void longPressOpensTheContactDialogWhoseCallRowDials() {
        Listview_Final screen = start(Listview_Final.class, category(Listview_Final.class, "English", "Police", "Dhaka"));
        ListView list = screen.findViewById(R.id.Final_Listview);
        // The listener is called directly with position 0, which is Chief Officer.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Chief Officer", ((TextView) dialog.findViewById(R.id.Title_Menu)).getText().toString());
        ((ListView) dialog.findViewById(R.id.component_list)).performItemClick(null, 0, 0);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel: 0171", dial.getData().toString());
    }
}
