package android.support.design.widget;

import android.content.Context;
import android.support.transition.DataModel;

import java.util.ArrayList;

/**
 * The grid screens' cells, the same as Main_Listview_Adapter's rows in their own layout.
 */
public class Main_Gridview_Adapter extends Main_Listview_Adapter {
    public Main_Gridview_Adapter(Context context, int layout, ArrayList<DataModel> list) {
        // Adds nothing; the cell layout passed in needs the same view ids.
        super(context, layout, list);
    }
}
