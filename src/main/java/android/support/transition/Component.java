package android.support.transition;

/**
 * One row of the contact dialog: an icon resource and its text.
 */
public class Component {
    public final int icon;
    public final String text;

    /**
     * Both fields are final, so a row's icon and text are fixed once it is built.
     */
    public Component(int icon, String text) {
        this.icon = icon;
        this.text = text;
    }
}
