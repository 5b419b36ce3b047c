/*
 * Tests the names draw in Primeiro through its own fields and button. It checks that blank lines
 * are dropped, that drawn names are distinct and come from the list, and which toast each bad
 * input gives.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The names draw. */
@RunWith(RobolectricTestRunner.class)
public class PrimeiroTest {

    /**
     * Primeiro is the screen shown at start, found by its tag.
     */
    private static Primeiro shown(Principal principal) {
        return (Primeiro) principal.getSupportFragmentManager().findFragmentByTag("primeiro");
    }

    /**
     * Fills both fields, presses sortear and returns whatever resultado then holds.
     */
    private static String draw(Primeiro primeiro, String nomes, String quantidade) {
        primeiro.nomes.setText(nomes);
        primeiro.quantidade.setText(quantidade);
        primeiro.getView().findViewById(R.id.sortear).performClick();
        return primeiro.resultado.getText().toString();
    }

    @Test
    public void drawsDifferentNamesOfTheListAndIsKeptWhenNomesIsTapped() {
        Principal principal = AppDriver.start();
        Primeiro primeiro = shown(principal);

        // The blank line is dropped and "  Carla " is trimmed, which leaves three names; two
        // different ones must come out.
        List<String> drawn = Arrays.asList(draw(primeiro, "Ana\n\nBruno\n  Carla \n", "2").split("\n"));
        assertEquals(2, drawn.size());
        assertNotEquals(drawn.get(0), drawn.get(1));
        assertTrue(Arrays.asList("Ana", "Bruno", "Carla").containsAll(drawn));

        // Tapping row 0 while Primeiro is shown keeps the same fragment instance, with its typed
        // text untouched.
        AppDriver.click(principal, 0);
        assertSame(primeiro, shown(principal));
        assertEquals("Ana\n\nBruno\n  Carla \n", primeiro.nomes.getText().toString());
    }

    @Test
    public void wrongInputShowsAToastAndDrawsNothing() {
        Principal principal = AppDriver.start();
        Primeiro primeiro = shown(principal);

        // Input made only of blank lines leaves no names, so nothing is drawn and erro_nomes is
        // shown.
        assertEquals("", draw(primeiro, "\n \n", "1"));
        assertEquals(principal.getString(R.string.erro_nomes), ShadowToast.getTextOfLatestToast());
        // "4" is more than the three names, "0" is less than 1, and "" fails to parse and counts
        // as 0. All three give the same range message.
        for (String quantidade : new String[]{"4", "0", ""}) {
            // The message is the same on every pass, so the reset makes each assertion prove its
            // own toast.
            ShadowToast.reset();
            assertEquals("", draw(primeiro, "Ana\nBruno\nCarla", quantidade));
            assertEquals("A quantidade deve ser de 1 até 3", ShadowToast.getTextOfLatestToast());
        }
    }
}
