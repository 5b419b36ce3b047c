/*
 * Tests what the launcher opens and the notice shown on first run. The notice stays until its
 * button is tapped, which saves a preference. A second activity built in the same test reads that
 * preference and shows no notice.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start and the first-run notice. */
@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {

    /**
     * The launcher intent of the package must resolve to Principal.
     */
    @Test
    public void launcherOpensPrincipalWithItsDrawerAndFirstScreen() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Principal.class.getName(), launcher.getComponent().getClassName());

        Principal principal = Robolectric.buildActivity(Principal.class, launcher).setup().get();
        ImageView lastIcon = (ImageView) principal.ItensMenu.getChildAt(11).findViewById(R.id.icon);
        // Picasso decodes on its own threads and posts the result to the main looper.
        for (int wait = 0; wait < 500 && lastIcon.getDrawable() == null; wait++) {
            // Polls up to 500 times at 10 ms each, idling the looper each time so that the posted
            // image can reach the last row's icon.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The title uses the activity's typeface field. The drawer has 12 rows, and Primeiro fills
        // the container under the tag "primeiro".
        assertEquals(principal.getString(R.string.nomes), principal.title.getText().toString());
        assertSame(principal.typeface, principal.title.getTypeface());
        assertEquals(principal.getString(R.string.app_name), principal.titulo.getText().toString());
        assertEquals(12, principal.ItensMenu.getChildCount());
        assertEquals(principal.getString(R.string.nomes), AppDriver.row(principal, 0));
        assertEquals("TikTok - Ganhe Dinheiro Convidando Amigos E Assistindo Vídeos",
                AppDriver.row(principal, 11));
        assertNotNull(lastIcon.getDrawable());
        assertTrue(principal.getSupportFragmentManager().findFragmentById(R.id.inflate) instanceof Primeiro);
        assertEquals("primeiro", principal.getSupportFragmentManager().findFragmentById(R.id.inflate).getTag());
    }

    @Test
    public void firstRunNoticeStaysUntilItsButtonIsTapped() {
        // On a first run the notice is showing and cannot be cancelled, so only its button
        // dismisses it.
        Robolectric.buildActivity(Principal.class).setup();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(shadowOf(notice).isCancelable());

        ((AlertDialog) notice).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the button, the notice is closed and the preferences file "texto" holds "leu"
        // under the key "texto".
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notice.isShowing());
        assertEquals("leu", RuntimeEnvironment.getApplication().getSharedPreferences("texto", 0).getString("texto", ""));

        // With the saved preference, a second Principal shows no dialog, so the latest dialog
        // stays null after the reset.
        ShadowDialog.reset();
        Robolectric.buildActivity(Principal.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
