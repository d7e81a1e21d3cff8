package renrobex;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * STAND-IN for the ad network's SDK, which can't be had here: it shows no ads. A banner leaves
 * its slot empty, and an interstitial reports itself closed at once, so navigation goes on.
 */
public class AdManager {
    public static final String BANNER_ID = "home_banner";
    public static final String BANNER_PLACEMENT = "detail_banner";

    public interface Listener {
        void onAdLoaded();

        void onAdClosed();

        void onAdFailed(String reason);
    }

    public interface AdCloseListener {
        void onAdClosed();
    }

    Listener listener;

    public void init(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void loadBanner(Activity activity, ViewGroup slot, String bannerId) {
    }

    public void showBanner(Activity activity, ViewGroup slot, String placement) {
    }

    public void showInterstitial(Activity activity, AdCloseListener onClosed) {
        onClosed.onAdClosed();
    }
}
