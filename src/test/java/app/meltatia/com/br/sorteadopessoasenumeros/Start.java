package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's part: opens Principal under Robolectric and prints what its first screen shows.
 * It asserts nothing and is left out of the test run; the README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Toolbar title: " + principal.title.getText());
        for (int i = 0; i < principal.ItensMenu.getChildCount(); i++) {
            TextView row = principal.ItensMenu.getChildAt(i).findViewById(R.id.title);
            System.out.println("Drawer row " + i + ": " + row.getText());
        }
        System.out.println("Shown screen: " + principal.getSupportFragmentManager().findFragmentById(R.id.inflate).getTag());
    }
}
