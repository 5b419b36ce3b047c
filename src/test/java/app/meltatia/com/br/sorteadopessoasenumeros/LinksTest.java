/*
 * Tests the drawer rows that leave the app, through the intents Principal starts and the dialogs
 * it shows. Each link is read from the data of the next started ACTION_VIEW intent. Each test also
 * counts the "inster" log entries, so it checks how many interstitials were shown.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The drawer rows that open pages, the PRO carousel and the text dialogs. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Needs a showing AlertDialog. Pressing its positive button and idling must start a view
     * intent; the helper returns that intent's URI.
     */
    private static String pressButtonOfLatestDialog(Principal principal) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(principal).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().toString();
    }

    /**
     * Rows 3 and 6 start their pages without a dialog. Each also logs one "inster", so the total
     * after both is 2.
     */
    @Test
    public void rowsThreeAndSixShowTheInterstitialAndOpenTheirPages() {
        Principal principal = AppDriver.start();
        AppDriver.click(principal, 3);
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000",
                shadowOf(principal).getNextStartedActivity().getData().toString());
        AppDriver.click(principal, 6);
        assertEquals("https://play.google.com/store/apps/details?id=br.android.sorteandopessoasenumerosnovo",
                shadowOf(principal).getNextStartedActivity().getData().toString());
        assertEquals(2, ShadowLog.getLogsForTag("inster").size());
    }

    @Test
    public void proRowOpensTheCarouselDialogEachTime() {
        Principal principal = AppDriver.start();
        // Two passes check that a second tap opens the carousel again, with 18 pages, an image on
        // the first page and the same toast.
        for (int opening = 0; opening < 2; opening++) {
            AppDriver.click(principal, 4);
            ViewPager pager = ShadowDialog.getLatestDialog().findViewById(R.id.pager);
            assertEquals(18, pager.getAdapter().getCount());
            assertNotNull(((ImageView) pager.getChildAt(0).findViewById(R.id.imageView)).getDrawable());
            assertEquals(principal.getString(R.string.conhecermessage), ShadowToast.getTextOfLatestToast());
            assertEquals("https://play.google.com/store/apps/details?id=br.example.sorteandopessoasenumerospro",
                    pressButtonOfLatestDialog(principal));
        }
    }

    @Test
    public void textDialogsShowTheInterstitialAndOpenTheirLinks() {
        Principal principal = AppDriver.start();
        // rows[i] pairs with links[i]. The "inster" count reaches i + 1 because the log keeps
        // growing for the whole test.
        int[] rows = {5, 7, 8, 9, 10, 11};
        String[] links = {"https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing",
                "http://recargapay.com.br/r/codigo123-pV", "https://picpay.com/convite?ABC123",
                "https://www.meliuz.com.br/i/ref_00000000?ref_source=10", "https://m.kwai.app/s/INVITE_ID",
                "https://vm.tiktok.com/INVITE_ID/"};
        for (int i = 0; i < rows.length; i++) {
            AppDriver.click(principal, rows[i]);
            assertEquals(links[i], pressButtonOfLatestDialog(principal));
            assertEquals(i + 1, ShadowLog.getLogsForTag("inster").size());
        }
    }
}
