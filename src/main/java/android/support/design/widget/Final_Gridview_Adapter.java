package android.support.design.widget;

import android.content.Context;
import android.support.transition.DataModel;

import java.util.ArrayList;

/**
 * The final list's cells in Gridview_Final, the same as Final_Listview_Adapter's rows.
 */
public class Final_Gridview_Adapter extends Final_Listview_Adapter {
    public Final_Gridview_Adapter(Context context, int layout, ArrayList<DataModel> list) {
        // Adds nothing; the cell layout passed in needs the same view ids.
        super(context, layout, list);
    }
}
