/*
 * Runs the app's downloads against a local data server started as a separate Java process, then
 * checks the SQLite tables and screens that result. serve starts the process once per JVM and
 * recopies the seed files before each test, so each test begins with the same served content. It
 * waits until ports 80 and 443 accept connections and reports Wi-Fi as connected. A test edits the
 * served files with change, starts a download through a screen's own menu item, and lets waitFor
 * run the background work and main looper until the expected rows or titles appear.
 */
package ca.police.acts;

import static ca.police.acts.FinalListsTest.start;
import static ca.police.acts.LevelsTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.annotation.Favourite_Listview;
import android.support.design.internal.Gridview_3_SubThree;

import androidx.appcompat.view.menu.MenuBuilder;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.io.apps.Listview_Main;
import kotlin.js.center.Listview_3_SubThree;
import kotlin.js.center.Listview_5_SubFive;
import kotlin.js.center.Listview_Final;
import kotlin.sequences.Main_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The app's own download tasks against the data server's stand-in, run as its own process. */
@RunWith(AppTestRunner.class)
public class DownloadsTest {
    /**
     * Static together with server, so both outlive each per-test instance and are set up only
     * once.
     */
    static Path data;
    /**
     * Null only before the first test; later tests reuse the running process, and the shutdown
     * hook ends it when the JVM exits.
     */
    static Process server;
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        if (server == null) {
            data = Files.createTempDirectory("server-data");
            // Runs the server's single source file with the java launcher, passing the data
            // directory and target/server.p12; inheritIO sends its output to the test console.
            server = new ProcessBuilder("java", "stubs/server/DataServer.java", data.toString(), "target/server.p12").inheritIO().start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        }
        // Runs before every test, overwriting any file that change edited in an earlier test.
        for (Path file : Files.newDirectoryStream(Paths.get("stubs/server/data"))) {
            Files.copy(file, data.resolve(file.getFileName()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        // Polls instead of sleeping a fixed time, because the process may still be starting on the
        // first test.
        waitFor(DownloadsTest::serving);
        Device.wifi(true);
    }

    static boolean serving() {
        // Both ports must accept a connection; try-with-resources closes the probe sockets at
        // once.
        try (Socket http = new Socket("127.0.0.1", 80); Socket https = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Lets the app's background tasks and the main looper run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 50 ms, about ten seconds plus looper time. Each round also idles
        // the main looper, so results posted back by background tasks reach the screens.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a timeout fails the test here instead of leaving it to later
        // assertions.
        assertTrue(condition.getAsBoolean());
    }

    int rows(String database, String table) {
        // A query that throws, such as one on a table not yet created, counts as 0 rows, so
        // waitFor keeps polling instead of failing.
        try (Cursor c = app.openOrCreateDatabase(database, Context.MODE_PRIVATE, null).rawQuery("SELECT * FROM " + table, null)) {
            return c.getCount();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    String savarDescription() {
        // Assumes the Savar entry exists, because the result of moveToFirst is not checked before
        // reading.
        try (Cursor c = app.openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null).rawQuery("SELECT finaldes FROM articles WHERE name = ?", new String[]{"Officer in Charge, Savar"})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    void change(String file, String from, String to) throws IOException {
        Path path = data.resolve(file);
        // Replaces every occurrence, reading and writing UTF-8 so the Bangla titles keep their
        // bytes.
        Files.write(path, new String(Files.readAllBytes(path), StandardCharsets.UTF_8).replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    static void download(Activity screen) {
        // Builds a fresh menu and lets the screen inflate it, then selects the download item the
        // way a tap would, so each screen's own download path runs.
        MenuBuilder menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.download));
    }

    Activity firstStart() throws Exception {
        // Starts from the launcher intent, as the system does on first launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(Main_Activity.class, intent);
        // One second of looper time lets the splash screen start its next activity, which is then
        // taken and launched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity home = LevelsTest.open(shadowOf(splash).getNextStartedActivity());
        // Waits for all four tables to hold the served counts (7, 1, 1 and 2 rows) and for the
        // home list to show at least three titles.
        waitFor(() -> rows("Articles", "articles") == 7 && rows("Message", "tMessageDB") == 1 && rows("Info", "InfoDB") == 1
                && rows("MoreApps", "moreapps") == 2 && titles(home).size() >= 3);
        return home;
    }

    @Test
    public void aFirstStartFillsEveryTableFromTheServerAndListsItsCategories() throws Exception {
        Activity home = firstStart();
        // Checks the first three titles and their order.
        assertEquals(Arrays.asList("Police Act", "Courts", "Emergency"), titles(home).subList(0, 3));
        Cursor developer = app.openOrCreateDatabase("Message", Context.MODE_PRIVATE, null).rawQuery("SELECT developer_name FROM tMessageDB", null);
        developer.moveToFirst();
        assertEquals("Example Apps Studio", developer.getString(0));
    }

    @Test
    public void theMenuDownloadRefreshesTheHomeAndALevelScreen() throws Exception {
        Activity home = firstStart();
        // The trailing tab limits the match to a field that ends in that word, so only the
        // category title is renamed.
        change("law_police_act.tsv", "Emergency\t", "Hotlines\t");
        download(home);
        waitFor(() -> titles(home).contains("Hotlines"));

        Activity level = start(Listview_3_SubThree.class, new Intent().putExtra("Main Type", "Police Act").putExtra("Subone Type", "Police Force")
                .putExtra("Subtwo Type", "Ranges").putExtra("Type", "English").putExtra("Developer_Name", ""));
        change("law_police_act.tsv", "Dhaka Range\t", "Central Range\t");
        download(level);
        waitFor(() -> titles(level).contains("Central Range"));
        // After the level screen's download, the Savar entry's description must still read as
        // served.
        assertEquals("<p>Savar model police station.</p>", savarDescription());
    }

    @Test
    public void aBanglaGridKeepsItsBanglaTitlesAfterADownload() throws Exception {
        firstStart();
        Activity grid = start(Gridview_3_SubThree.class, new Intent().putExtra("Main Type", "পুলিশ আইন").putExtra("Subone Type", "পুলিশ বাহিনী")
                .putExtra("Subtwo Type", "রেঞ্জ").putExtra("Type", "Bangla").putExtra("Developer_Name", ""));
        List<String> before = titles(grid);
        assertEquals("ঢাকা রেঞ্জ", before.get(0));
        // Renames the Bangla range title; the screen opened with Type Bangla must show the new
        // Bangla text after the download.
        change("law_police_act.tsv", "ঢাকা রেঞ্জ", "মধ্য রেঞ্জ");
        download(grid);
        waitFor(() -> titles(grid).contains("মধ্য রেঞ্জ"));
        assertEquals("<p>Savar model police station.</p>", savarDescription());
    }

    @Test
    public void aReplyThatFailsPartWayKeepsTheStoredRowsAndReportsNoUpdate() throws Exception {
        Activity home = firstStart();
        // Puts the word none where the field before Savar held 1, so the reply differs from what
        // the stored rows can take whole.
        change("law_police_act.tsv", "\t1\tSavar\t", "\tnone\tSavar\t");
        Intent levels = new Intent().putExtra("Main Type", "Police Act").putExtra("Subone Type", "Police Force").putExtra("Subtwo Type", "Ranges")
                .putExtra("Subthree Type", "Dhaka Range").putExtra("Subfour Type", "Dhaka District").putExtra("Subfive Type", "Savar Circle")
                .putExtra("Type", "English").putExtra("Developer_Name", "");
        // The same broken reply is downloaded from six different screens, each with its own
        // download path.
        Activity[] screens = {home, start(Listview_3_SubThree.class, levels), start(Gridview_3_SubThree.class, levels),
                start(Listview_5_SubFive.class, levels), start(Listview_Final.class, levels), start(Favourite_Listview.class, levels)};
        for (Activity screen : screens) {
            // Reset for each screen, so the zero-toast check below covers only that screen's
            // download.
            ShadowToast.reset();
            download(screen);
            // The newest dialog right after the menu tap is taken as the progress dialog; waiting
            // for it to close marks the end of the attempt.
            Dialog progress = ShadowDialog.getLatestDialog();
            waitFor(() -> !progress.isShowing());
            // The screen's class name is the failure message, naming which path lost rows; 7 is
            // the count firstStart left.
            assertEquals(screen.getClass().getName(), 7, rows("Articles", "articles"));
            assertEquals(0, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void anOfflineFirstStartShowsTheDatabaseDialog() {
        // Turned off before anything is downloaded in this test, so the home screen starts with no
        // data and no network.
        Device.wifi(false);
        start(Listview_Main.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.Open_Internet));
        assertEquals(0, rows("Articles", "articles"));
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        // Changes the 1 before the package name in the served message file to 2, before the first
        // start reads it.
        change("Message.tsv", "\t1\tca.police.acts", "\t2\tca.police.acts");
        firstStart();
        start(Listview_Main.class, new Intent());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.CancelBtn));
    }
}
