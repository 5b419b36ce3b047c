/*
 * Draws the asked number of different whole numbers between two typed bounds, both included, and
 * lists them in the order drawn. A tap on the sortear button calls sortear. sortear reads the
 * three fields through numero, checks them in order, and writes the draw to resultado. Any failed
 * check shows a toast and leaves resultado as it was.
 */
package app.meltatia.com.br.sorteadopessoasenumeros;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedHashSet;
import java.util.Random;

/**
 * Numbers draw, shown by Principal under the tag "segundo". Draws the asked number of different
 * whole numbers from the lowest to the highest, both included, listed in the order drawn.
 */
public class Segundo extends Fragment {
    EditText minimo;
    EditText maximo;
    EditText quantidade;
    TextView resultado;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.segundo, container, false);
        minimo = view.findViewById(R.id.minimo);
        maximo = view.findViewById(R.id.maximo);
        quantidade = view.findViewById(R.id.quantidade);
        resultado = view.findViewById(R.id.resultado);
        view.findViewById(R.id.sortear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortear();
            }
        });
        return view;
    }

    void sortear() {
        // numero gives null for an empty field or one that is not an int, so a single check covers
        // all three fields.
        Long menor = numero(minimo), maior = numero(maximo), quantos = numero(quantidade);
        if (menor == null || maior == null || quantos == null) {
            Toast.makeText(getActivity(), getString(R.string.erro_campos), Toast.LENGTH_LONG).show();
            return;
        }
        if (menor > maior) {
            Toast.makeText(getActivity(), getString(R.string.erro_intervalo), Toast.LENGTH_LONG).show();
            return;
        }
        // Counts the numbers in the range: for 1 to 5 it is 5 - 1 + 1 = 5, and for -2 to 2 it is
        // also 5. The operands come from ints, so the long never overflows.
        long total = maior - menor + 1;
        if (quantos < 1 || quantos > total) {
            Toast.makeText(getActivity(), getString(R.string.erro_quantidade, total), Toast.LENGTH_LONG).show();
            return;
        }
        // The set drops repeats and keeps the order of insertion. The loop therefore ends with
        // quantos distinct values, which always exist because quantos is at most total.
        LinkedHashSet<Long> sorteados = new LinkedHashSet<Long>();
        Random random = new Random();
        while (sorteados.size() < quantos) {
            // nextDouble is in [0, 1), so the offset is 0 to total - 1. With menor 1 and total 5,
            // a roll of 0.99 gives 4.95, which truncates to 4, and 1 + 4 = 5 is the top bound.
            sorteados.add(menor + (long) (random.nextDouble() * total));
        }
        resultado.setText(TextUtils.join("\n", sorteados));
    }

    /** The field's whole number, or null when it is empty or not a number. */
    static Long numero(EditText campo) {
        try {
            // Parsing as int means a number outside the int range also gives null; the result is
            // then widened to long.
            return (long) Integer.parseInt(campo.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
