/*
 * Sets what the app's ConnectivityManager reports under Robolectric. wifi records a Wi-Fi network
 * in the requested state and a disconnected mobile network. It makes Wi-Fi the active network only
 * when connected is true, so with false there is no active network at all. network builds each
 * NetworkInfo through ShadowNetworkInfo, then sets its mTypeName field by reflection so
 * getTypeName reports WIFI or MOBILE.
 */
package ca.police.acts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** The device's part: its Wi-Fi and mobile networks as a real device reports them. */
public class Device {
    static void wifi(boolean connected) {
        ShadowConnectivityManager shadow = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, "WIFI", connected);
        shadow.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadow.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, "MOBILE", false));
        // Passing null here, rather than a disconnected Wi-Fi entry, is what makes the offline
        // case report no active network.
        shadow.setActiveNetworkInfo(connected ? wifi : null);
    }

    static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }
}
