/*
 * Tests the numbers draw in Segundo after reaching it through drawer row 1. It checks that the
 * numbers stay in range and are distinct, that a full range is drawn whole, and which toast each
 * bad input gives.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/** The numbers draw. */
@RunWith(RobolectricTestRunner.class)
public class SegundoTest {

    /**
     * Opens Segundo by tapping row 1 and checks the title first, so each test starts from the
     * shown screen.
     */
    private static Segundo open() {
        Principal principal = AppDriver.start();
        AppDriver.click(principal, 1);
        assertEquals(principal.getString(R.string.numeros), principal.title.getText().toString());
        return (Segundo) principal.getSupportFragmentManager().findFragmentByTag("segundo");
    }

    /**
     * Fills all three fields, presses sortear and returns resultado's text.
     */
    private static String draw(Segundo segundo, String minimo, String maximo, String quantidade) {
        segundo.minimo.setText(minimo);
        segundo.maximo.setText(maximo);
        segundo.quantidade.setText(quantidade);
        segundo.getView().findViewById(R.id.sortear).performClick();
        return segundo.resultado.getText().toString();
    }

    @Test
    public void rowOneShowsItAndItDrawsDifferentNumbersInRange() {
        Segundo segundo = open();
        assertTrue(segundo.isVisible());

        // Every value must lie in 1 to 5, and a set of size 3 proves the three values differ.
        String[] drawn = draw(segundo, "1", "5", "3").split("\n");
        Set<Integer> numbers = new HashSet<Integer>();
        for (String number : drawn) {
            int value = Integer.parseInt(number);
            assertTrue(value >= 1 && value <= 5);
            numbers.add(value);
        }
        assertEquals(3, numbers.size());
        // -2 to 2 holds five numbers, so asking for 5 draws every one of them.
        assertEquals(5, draw(segundo, "-2", "2", "5").split("\n").length);
    }

    @Test
    public void wrongInputShowsAToastAndDrawsNothing() {
        Segundo segundo = open();
        // An empty maximo parses to null, which gives erro_campos.
        assertEquals("", draw(segundo, "1", "", "2"));
        assertEquals(segundo.getString(R.string.erro_campos), ShadowToast.getTextOfLatestToast());
        // 9 above 5 gives erro_intervalo, before the quantity is checked.
        assertEquals("", draw(segundo, "9", "5", "1"));
        assertEquals(segundo.getString(R.string.erro_intervalo), ShadowToast.getTextOfLatestToast());
        // 1 to 5 holds five numbers, so 6 is too many and the message names 5.
        assertEquals("", draw(segundo, "1", "5", "6"));
        assertEquals("A quantidade deve ser de 1 até 5", ShadowToast.getTextOfLatestToast());
        // Asking for 0 gives the same text as the case before, so the reset makes the next
        // assertion prove a new toast.
        ShadowToast.reset();
        assertEquals("", draw(segundo, "1", "5", "0"));
        assertEquals("A quantidade deve ser de 1 até 5", ShadowToast.getTextOfLatestToast());
    }
}
