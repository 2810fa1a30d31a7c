package kotlin.io.apps;

import android.os.Bundle;

import kotlin.js.center.Listview_3_SubThree;

/**
 * Level two of the English list: the level-two titles under "Main Type" and "Subone Type"; a
 * tap opens Listview_3_SubThree when the row has a level three, else Listview_Final.
 */
public class Listview_2_SubTwo extends Listview_1_SubOne {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // level and next are set before super.onCreate so they are already in place while the
        // parent's onCreate runs.
        level = 2;
        next = Listview_3_SubThree.class;
        super.onCreate(savedInstanceState);
    }
}
