package android.support.design.widget;

import android.content.Context;
import android.support.transition.DataModel;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ca.police.acts.R;

/**
 * Rows of the home and level lists: section header (only when not empty), image, title as HTML
 * and description. It keeps the list it is given, so the screens clear and refill that list and
 * then notify.
 */
public class Main_Listview_Adapter extends ArrayAdapter<DataModel> {
    private final int layout;

    public Main_Listview_Adapter(Context context, int layout, ArrayList<DataModel> list) {
        super(context, layout, list);
        // Used to inflate new rows; it must contain Section_Header, Image, Title and Description.
        this.layout = layout;
    }

    /**
     * The drawable named by image in ca.android.apps.R.drawable, as the screens' dialogs look it
     * up; the launcher icon when there is none.
     */
    static int drawable(String image) {
        try {
            // Reflection finds the field named by the trimmed image, so " logo " finds logo. Any
            // exception, including a null image or a missing field, gives the launcher icon.
            return ca.android.apps.R.drawable.class.getField(image.trim()).getInt(null);
        } catch (Exception e) {
            return R.drawable.ic_launcher;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row; every view is set below either way.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        DataModel model = getItem(position);
        TextView header = convertView.findViewById(R.id.Section_Header);
        // Visibility is reset on every call so a recycled row does not keep an old header's state.
        header.setVisibility(TextUtils.isEmpty(model.getSection_Header()) ? View.GONE : View.VISIBLE);
        header.setText(model.getSection_Header());
        ((ImageView) convertView.findViewById(R.id.Image)).setImageResource(drawable(model.getMain_Image()));
        ((TextView) convertView.findViewById(R.id.Title)).setText(Html.fromHtml(model.getMain_Title()));
        ((TextView) convertView.findViewById(R.id.Description)).setText(Html.fromHtml(model.getDescription()));
        return convertView;
    }
}
