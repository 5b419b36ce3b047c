/*
 * Tests the drawer rows whose text and actions come from the database and ad code, and how
 * interstitials are paced. Each test starts Principal through AppDriver and checks the row text or
 * the log tags that the ad paths write. One test counts the threads that Principal starts and
 * checks that destroying the activity ends them.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The AppBrain row, the remote titles and the interstitial pacing: what runs through the ads and
 * database stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AnunciosTest {

    /**
     * The database values are written before Principal starts. Row 4 must read R.string.pro plus
     * the value, and row 5 a fixed title plus the value.
     */
    @Test
    public void remoteValuesAreAppendedToTheProRowsAndReplacedOnChange() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        database.getReference("promocao").setValue(" [Promoção ATIVADA]");
        database.getReference("gratis").setValue(" [Aberta]");
        Principal principal = AppDriver.start();
        assertEquals(principal.getString(R.string.pro) + " [Promoção ATIVADA]", AppDriver.row(principal, 4));
        assertEquals("Versão PRO Gratuita [Aberta]", AppDriver.row(principal, 5));

        database.getReference("promocao").setValue(" -50%");
        database.getReference("gratis").setValue(" [Encerrada]");
        // Runs the change callbacks posted to the main looper, so the rows show the new values
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(principal.getString(R.string.pro) + " -50%", AppDriver.row(principal, 4));
        assertEquals("Versão PRO Gratuita [Encerrada]", AppDriver.row(principal, 5));
    }

    @Test
    public void interstitialIsArmedByTheCounterShownOnTheNextClickAndReloaded() throws InterruptedException {
        // Sets Principal's static pacing state to a known start, since it is shared and not reset
        // by starting the activity.
        Principal.Quantclick = 5;
        Principal.ativarpp = false;
        Principal principal = AppDriver.start();
        int loaded = ShadowLog.getLogsForTag("int").size();

        AppDriver.click(principal, 0);
        // The loop only sleeps and never idles the looper, so it waits for another thread to arm
        // the flag, trying up to 500 times at 10 ms each.
        for (int wait = 0; wait < 500 && !Principal.ativarpp; wait++) {
            Thread.sleep(10);
        }
        assertTrue(Principal.ativarpp);
        // Once the flag is armed the counter is back at 0, and nothing has been shown yet.
        assertEquals(0, Principal.Quantclick);
        assertTrue(ShadowLog.getLogsForTag("inster").isEmpty());

        // The next click shows the armed interstitial. It logs "inster" and "fechou" once each,
        // adds "int" logs for the reload, and clears the flag.
        AppDriver.click(principal, 1);
        assertEquals(1, ShadowLog.getLogsForTag("inster").size());
        assertEquals(1, ShadowLog.getLogsForTag("fechou").size());
        assertTrue(ShadowLog.getLogsForTag("int").size() > loaded);
        assertFalse(Principal.ativarpp);

        // Without a connection a load fails; it is retried once, and not again.
        shadowOf((ConnectivityManager) principal.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Principal.LoadIntersticial();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowLog.getLogsForTag("Não foi possivel logar").size());
    }

    @Test
    public void destroyingPrincipalEndsItsWatcherThreadAndTimer() throws InterruptedException {
        // Takes a snapshot of the existing threads, so only the threads that Principal starts are
        // counted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<Principal> controller = Robolectric.buildActivity(Principal.class).setup();
        List<Thread> counters = new ArrayList<Thread>();
        for (int wait = 0; wait < 500 && counters.size() < 2; wait++) {
            Thread.sleep(10);
            counters.clear();
            for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
                // A thread counts when its name starts with "Timer", the default name of
                // java.util.Timer threads, or when its stack passes through Principal. Exactly two
                // are expected.
                if (!before.contains(thread.getKey()) && (thread.getKey().getName().startsWith("Timer")
                        || Arrays.toString(thread.getValue()).contains(Principal.class.getName()))) {
                    counters.add(thread.getKey());
                }
            }
        }
        assertEquals(2, counters.size());

        // Each counted thread gets up to 5 seconds to end after destroy.
        controller.pause().stop().destroy();
        for (Thread thread : counters) {
            thread.join(5000);
            assertFalse(thread.isAlive());
        }
    }

    @Test
    public void drawerRowTwoShowsTheAppBrainInterstitial() {
        Principal principal = AppDriver.start();
        AppDriver.click(principal, 2);
        // The message comes from InterstitialBuilder.show, which logs the AdId it was given.
        assertEquals("interstitial shown: DEFAULT", ShadowLog.getLogsForTag("AppBrain").get(0).msg);
    }
}
