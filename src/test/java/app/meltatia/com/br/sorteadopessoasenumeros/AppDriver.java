package app.meltatia.com.br.sorteadopessoasenumeros;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;

/** Starts Principal and uses its drawer as a person would, for the tests. */
class AppDriver {

    static Principal start() {
        Principal principal = Robolectric.buildActivity(Principal.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return principal;
    }

    /** Taps the title of a drawer row, which the adapter hands on to the list as an item click. */
    static void click(Principal principal, int row) {
        principal.ItensMenu.getChildAt(row).findViewById(R.id.title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String row(Principal principal, int row) {
        return ((TextView) principal.ItensMenu.getChildAt(row).findViewById(R.id.title)).getText().toString();
    }
}
