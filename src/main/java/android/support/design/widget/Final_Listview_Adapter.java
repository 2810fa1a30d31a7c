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
 * Rows of the final lists and favourites: section header (only when not empty), name as HTML,
 * mobile, telephone, fax, e-mail and the entry's image. It keeps the list it is given, so the
 * screens clear and refill that list and then notify.
 */
public class Final_Listview_Adapter extends ArrayAdapter<DataModel> {
    /**
     * Used to inflate new rows; it must contain every id that getView looks up.
     */
    private final int layout;

    public Final_Listview_Adapter(Context context, int layout, ArrayList<DataModel> list) {
        super(context, layout, list);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no recycled row. A recycled row has every field
            // overwritten below.
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        // getItem reads from the list given to the constructor, which the screens refill in place.
        DataModel model = getItem(position);
        TextView header = convertView.findViewById(R.id.Section_Header);
        // Visibility is set on every call because a recycled row may still show the previous row's
        // header state.
        header.setVisibility(TextUtils.isEmpty(model.getSection_Header()) ? View.GONE : View.VISIBLE);
        header.setText(model.getSection_Header());
        ((TextView) convertView.findViewById(R.id.Name)).setText(Html.fromHtml(model.getName()));
        ((TextView) convertView.findViewById(R.id.Mobile)).setText(model.getMobile());
        ((TextView) convertView.findViewById(R.id.Telephone)).setText(model.getTelephone());
        ((TextView) convertView.findViewById(R.id.Fax)).setText(model.getFax());
        ((TextView) convertView.findViewById(R.id.Email)).setText(model.getEmail());
        ((ImageView) convertView.findViewById(R.id.Image)).setImageResource(Main_Listview_Adapter.drawable(model.getFinal_Image()));
        return convertView;
    }
}
