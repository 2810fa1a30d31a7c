/*
 * An adapter for icon-and-text rows. It inflates the given layout only when no view is recycled,
 * then fills the row's two children from the Component at that position.
 */
package android.support.transition;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ca.police.acts.R;

/**
 * Shows the contact dialog's rows, each an icon and its text, in the order they were added.
 */
public class ComponentAdapter extends ArrayAdapter<Component> {
    private final int layout;

    public ComponentAdapter(Context context, int layout, List<Component> components) {
        super(context, layout, components);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. Its icon and text are reset below, so each row shows its
        // own Component.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Component component = getItem(position);
        ((ImageView) convertView.findViewById(R.id.Component_Icon)).setImageResource(component.icon);
        ((TextView) convertView.findViewById(R.id.Component_Text)).setText(component.text);
        return convertView;
    }
}
