/*
 * Runs the real start path once as a manual check. With wifi on, the manifest's launcher activity
 * is built and the looper clock is moved so the splash forwards. The forwarded screen is then
 * built and given about five seconds of real time for background work to reach the main thread,
 * before its rows are printed and its view tree is drawn into a bitmap. Native graphics mode lets
 * that drawing produce real pixels.
 */
package ca.police.acts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.transition.DataModel;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does (the host's part only, no assertions): the manifest's launcher
 * activity, then the screen the splash forwards to, whose title and rows are printed and whose
 * picture is saved as target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Device.wifi(true);
        // The package name is written out, so this finds the launcher only for that package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("ca.police.acts");
        // setup() takes the activity through create, start, resume and visible.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Unlike HomesTest's launch(), both classes here are taken from the intents themselves.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A first start downloads the data: give it a few seconds, as a user would.
        for (int i = 0; i < 50; i++) {
            // Fifty passes of a 100 ms sleep followed by draining the main looper give five
            // seconds in all, so results posted from background threads are handled before the
            // rows are read.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + screen.getClass().getName() + "  title: " + screen.getTitle());
        View root = screen.getWindow().getDecorView();
        // The English home uses a list and the Bangla home a grid; the list is tried first.
        AbsListView list = screen.findViewById(R.id.Main_ListView);
        if (list == null) {
            list = screen.findViewById(R.id.Main_Gridview);
        }
        Adapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println("  row " + i + ": " + ((DataModel) rows.getItem(i)).getMain_Title());
        }
        // An exact 480 by 800 measure and layout gives the view tree a fixed size matching the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // Quality 100 is ignored for PNG, which is lossless.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
