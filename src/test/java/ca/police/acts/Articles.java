/*
 * Test helper that writes rows straight into the articles table of the Articles database, creating
 * the table with the app's full column set if it is absent. put builds one row: each OTHER column
 * is set to "", six level titles are written with their Bangla titles and sort numbers, and then
 * the name, mobile, e-mail, a fixed image name and an HTML description. db is opened for each
 * insert and closed after it. The static sort counter keeps rising across calls, so rows put later
 * sort after earlier ones at every level.
 */
package ca.police.acts;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Puts rows into the app's "articles" table as the download does: every column filled, unused
 * levels "". The Bangla columns carry the English text with " bd" after it.
 */
public class Articles {
    /**
     * TITLES, BANGLA and SORTS are read with the same index, where 0 is the main level and 5 is
     * level five, so their order must match.
     */
    static final String[] TITLES = {"maintitle", "subonetitle", "subtwotitle", "subthreetitle", "subfourtitle", "subfivetitle"};
    static final String[] BANGLA = {"mainbdtt", "onebdtt", "twobdtt", "threebdtt", "fourbdtt", "fivebdtt"};
    static final String[] SORTS = {"mainsort", "subonesort", "subtwosort", "subthreesort", "subfoursort", "subfivesort"};
    static final String[] OTHER = {"subonesh", "subtwosh", "sectionheader", "telephone", "fax", "mainimage", "suboneimage", "subtwoimage",
            "mainsh", "subthreeimage", "subthreesh", "subfourimage", "subfoursh", "subfiveimage", "subfivesh", "mainbdsh", "onebdsh", "twobdsh",
            "threebdsh", "fourbdsh", "fivebdsh", "finalbdsh", "maindes", "onedes", "twodes", "threedes", "fourdes", "fivedes"};
    /**
     * Each put adds six to this counter. Starting from 0, the first row gets sorts 1 to 6 and the
     * second 7 to 12.
     */
    static int sort;

    static SQLiteDatabase db(Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("Articles", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS articles(id INTEGER PRIMARY KEY, maintitle TEXT, subonetitle TEXT, subtwotitle TEXT, subonesh TEXT, subtwosh TEXT, sectionheader TEXT, name TEXT, mobone TEXT, telephone TEXT, email TEXT, fax TEXT, mainimage TEXT, suboneimage TEXT, subtwoimage TEXT, finalimage TEXT, mainsh TEXT, subthreetitle TEXT, subthreeimage TEXT, subthreesh TEXT,subfourtitle TEXT,subfourimage TEXT, subfoursh TEXT, subfivetitle TEXT, subfiveimage TEXT, subfivesh TEXT, mainsort INTEGER, subonesort INTEGER, subtwosort INTEGER, subthreesort INTEGER, subfoursort INTEGER, subfivesort INTEGER, mainbdtt TEXT, mainbdsh TEXT, onebdtt TEXT, onebdsh TEXT, twobdtt TEXT, twobdsh TEXT, threebdtt TEXT, threebdsh TEXT, fourbdtt TEXT, fourbdsh TEXT, fivebdtt TEXT, fivebdsh TEXT, namebd TEXT,finalbdsh TEXT, maindes TEXT, onedes TEXT, twodes TEXT, threedes TEXT, fourdes TEXT, fivedes TEXT, finaldes TEXT)");
        return db;
    }

    /** One entry: its name, mobile, e-mail, then the titles of its levels (main first). */
    static void put(Context context, String name, String mobile, String email, String... levels) {
        ContentValues row = new ContentValues();
        for (String column : OTHER) row.put(column, "");
        for (int i = 0; i < 6; i++) {
            // Missing levels become "". For example, put(..., "Police", "Dhaka") fills maintitle
            // and subonetitle and leaves the other four titles empty.
            String title = i < levels.length ? levels[i] : "";
            row.put(TITLES[i], title);
            // An empty title stays empty rather than becoming " bd", so unused levels read "" in
            // both languages, while "Dhaka" becomes "Dhaka bd".
            row.put(BANGLA[i], title.isEmpty() ? "" : title + " bd");
            // Pre-increment, and empty levels use up numbers too, so every sort column of a row is
            // distinct and larger than any in earlier rows.
            row.put(SORTS[i], ++sort);
        }
        row.put("name", name);
        row.put("namebd", name + " bd");
        row.put("mobone", mobile);
        row.put("email", email);
        row.put("finalimage", "call_icon");
        row.put("finaldes", "<p>About " + name + "</p>");
        // A new handle is opened and closed around each single insert.
        SQLiteDatabase db = db(context);
        db.insert("articles", null, row);
        db.close();
    }
}
