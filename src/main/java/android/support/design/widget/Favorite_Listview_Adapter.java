package android.support.design.widget;

import android.content.Context;
import android.support.transition.DataModel;

import java.util.ArrayList;

/**
 * The saved entries in Favourite_Listview, the same as Final_Listview_Adapter's rows.
 */
public class Favorite_Listview_Adapter extends Final_Listview_Adapter {
    public Favorite_Listview_Adapter(Context context, int layout, ArrayList<DataModel> list) {
        // Adds nothing; the row layout passed in needs the same view ids.
        super(context, layout, list);
    }
}
