/*
 * Tests navigation: the drawer swaps Primeiro and Segundo in the R.id.inflate container and
 * highlights the chosen row. It also covers the layered back button, the network check and the
 * rewarded-video request. Screens are identified by fragment tag, and highlight by row background
 * color.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The drawer swaps the screens; the back button, the network check and the rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * A row with no background reads as 0, which is what an unhighlighted row is compared against.
     * Any other background must be a ColorDrawable.
     */
    private static int color(View row) {
        return row.getBackground() == null ? 0 : ((ColorDrawable) row.getBackground()).getColor();
    }

    /**
     * Returns the tag of whichever fragment currently fills the container.
     */
    private static String shownTag(Principal principal) {
        return principal.getSupportFragmentManager().findFragmentById(R.id.inflate).getTag();
    }

    /**
     * Tapping a row shows its screen and title. Only that row gets the #DCDCDC background, and the
     * other row goes back to none.
     */
    @Test
    public void rowsZeroAndOneSwapTheScreensAndHighlightTheClickedRow() {
        Principal principal = AppDriver.start();
        AppDriver.click(principal, 1);
        assertEquals("segundo", shownTag(principal));
        assertEquals(principal.getString(R.string.numeros), principal.title.getText().toString());
        assertEquals(Color.parseColor("#DCDCDC"), color(principal.ItensMenu.getChildAt(1)));
        assertEquals(0, color(principal.ItensMenu.getChildAt(0)));

        AppDriver.click(principal, 0);
        assertEquals("primeiro", shownTag(principal));
        assertEquals(principal.getString(R.string.nomes), principal.title.getText().toString());
        assertEquals(Color.parseColor("#DCDCDC"), color(principal.ItensMenu.getChildAt(0)));
        assertEquals(0, color(principal.ItensMenu.getChildAt(1)));
    }

    @Test
    public void backClosesTheDrawerThenGoesFromSegundoToPrimeiroThenHome() {
        Principal principal = AppDriver.start();
        // Opens the drawer without animation, so the following back press starts the closing
        // animation.
        Principal.mDrawerLayout.openDrawer(Gravity.START, false);
        principal.onBackPressed();
        // The drawer slides shut as frames are drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        // Draws 60 frames of 16 ms, about one second, so that the drawer's close animation
        // advances to its end.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            principal.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(Principal.mDrawerLayout.isDrawerOpen(Gravity.START));
        assertEquals("primeiro", shownTag(principal));

        // Back from Segundo returns to Primeiro and restores its title and row highlight.
        AppDriver.click(principal, 1);
        principal.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("primeiro", shownTag(principal));
        assertEquals(principal.getString(R.string.nomes), principal.title.getText().toString());
        assertEquals(Color.parseColor("#DCDCDC"), color(principal.ItensMenu.getChildAt(0)));
        assertEquals(0, color(principal.ItensMenu.getChildAt(1)));

        // Clears the log so that get(0) is the entry from this back press.
        ShadowLog.clear();
        // On Primeiro, the first back press shows an interstitial and starts nothing. The next
        // back press starts the home screen.
        principal.onBackPressed();
        assertEquals("interstitial shown: DEFAULT", ShadowLog.getLogsForTag("AppBrain").get(0).msg);
        assertNull(shadowOf(principal).getNextStartedActivity());
        principal.onBackPressed();
        Intent home = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void networkIsAvailableWithWifiOrMobileConnected() {
        Context context = RuntimeEnvironment.getApplication();
        // Only constructs the activity, without setup. netWorkdisponibilidade is called directly
        // with the application context.
        Principal principal = Robolectric.buildActivity(Principal.class).get();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each row holds wifi connected, mobile connected and the expected result. The network
        // counts as available when either one is connected.
        boolean[][] cases = {{false, false, false}, {true, false, true}, {false, true, true}};
        for (boolean[] wifiMobileAvailable : cases) {
            shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(ConnectivityManager.TYPE_WIFI, wifiMobileAvailable[0]));
            shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(ConnectivityManager.TYPE_MOBILE, wifiMobileAvailable[1]));
            assertEquals(wifiMobileAvailable[2], principal.netWorkdisponibilidade(context));
        }
    }

    private static NetworkInfo network(int type, boolean connected) {
        // Builds a network with subtype 0, marked available, whose detailed state and state both
        // follow the flag.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    @Test
    public void loadRewardedVideoAdRequestsItsAdUnit() {
        final List<String> requested = new ArrayList<String>();
        // Replaces the static ad with one that only records the ad unit ids it is asked to load. A
        // single call must make exactly one request.
        Principal.mRewardedVideoAd = new RewardedVideoAd() {
            @Override
            public void loadAd(String adUnitId, AdRequest request) {
                requested.add(adUnitId);
            }
        };
        Principal.loadRewardedVideoAd();
        assertEquals(1, requested.size());
        assertEquals("ca-app-pub-0000000000000000/2222222222", requested.get(0));
    }
}
