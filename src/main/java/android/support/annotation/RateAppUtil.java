/*
 * Decides, on each call to appLaunched, whether to show a rate-the-app dialog. Its counters live
 * in the private "appRater" preferences. Each call adds one to the launch count, and the
 * first-launch time is stamped only once. The dialog shows once both thresholds are met. Its
 * buttons write back through the editor created in that same call.
 */
package android.support.annotation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Counts the app's launches in the SharedPreferences "appRater" ("launchCount",
 * "dateFirstLaunch") and, after a few launches and days, asks the user to rate the app: Rate
 * opens this app's store page, Later waits for as many launches again, No thanks stores
 * "dontShowAgain".
 */
public class RateAppUtil {
    /**
     * The check uses the count after this call's increment, so the third call is the first that
     * can qualify.
     */
    static final int LAUNCHES_UNTIL_PROMPT = 3;
    /**
     * This is converted to milliseconds in appLaunched. Two days gives 2 * 24 * 60 * 60 * 1000 =
     * 172,800,000 ms.
     */
    static final long DAYS_UNTIL_PROMPT = 2;
    private final Activity activity;

    public RateAppUtil(Activity activity) {
        this.activity = activity;
    }

    public void appLaunched() {
        SharedPreferences prefs = activity.getSharedPreferences("appRater", Activity.MODE_PRIVATE);
        // After No thanks, the launch count and first-launch time are no longer updated either.
        if (prefs.getBoolean("dontShowAgain", false)) {
            return;
        }
        final SharedPreferences.Editor editor = prefs.edit();
        // A missing key reads as 0, so the first call stores 1.
        long launchCount = prefs.getLong("launchCount", 0) + 1;
        editor.putLong("launchCount", launchCount);
        long dateFirstLaunch = prefs.getLong("dateFirstLaunch", 0);
        // A value of 0 means the time was never stamped. Only the first call writes the current
        // time, and later calls keep it.
        if (dateFirstLaunch == 0) {
            dateFirstLaunch = System.currentTimeMillis();
            editor.putLong("dateFirstLaunch", dateFirstLaunch);
        }
        // The editor is applied before the dialog check, so the count and first-launch time
        // persist whether or not the dialog shows.
        editor.apply();
        // Both tests must hold. A first launch at time T, reached again on the third call, still
        // waits until T + 172,800,000 ms. Because DAYS_UNTIL_PROMPT is a long, the product is
        // computed in long arithmetic.
        if (launchCount >= LAUNCHES_UNTIL_PROMPT
                && System.currentTimeMillis() >= dateFirstLaunch + DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000) {
            new AlertDialog.Builder(activity).setTitle("Rate this app")
                    .setMessage("If you enjoy using this app, please take a moment to rate it.")
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String id = activity.getPackageName();
                            try {
                                // The market: scheme needs an app that handles it. When none does,
                                // the web page for the same package is opened instead.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                            } catch (ActivityNotFoundException e) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
                            }
                        }
                    })
                    .setNeutralButton("Later", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The first-launch time is not reset. After Later, only the launch
                            // test holds the prompt back, so it returns on the third launch from
                            // here.
                            editor.putLong("launchCount", 0).apply();
                        }
                    })
                    .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // This flag makes every later appLaunched call return at once.
                            editor.putBoolean("dontShowAgain", true).apply();
                        }
                    }).show();
        }
    }
}
