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

import java.util.ArrayList;
import java.util.Collections;

/**
 * Names draw, shown by Principal under the tag "primeiro". The names are typed one per line and
 * the asked number of different entries is drawn, listed in the order drawn.
 */
public class Primeiro extends Fragment {
    EditText nomes;
    EditText quantidade;
    TextView resultado;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.primeiro, container, false);
        nomes = view.findViewById(R.id.nomes);
        quantidade = view.findViewById(R.id.quantidade);
        resultado = view.findViewById(R.id.resultado);
        view.findViewById(R.id.sortear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortear();
            }
        });
        // A tap on "nomes" while this screen is shown keeps it, and what was typed in it.
        Principal.keepPrimeiro = true;
        return view;
    }

    void sortear() {
        ArrayList<String> lista = new ArrayList<String>();
        for (String linha : nomes.getText().toString().split("\n")) {
            if (linha.trim().length() > 0) {
                lista.add(linha.trim());
            }
        }
        if (lista.isEmpty()) {
            Toast.makeText(getActivity(), getString(R.string.erro_nomes), Toast.LENGTH_LONG).show();
            return;
        }
        int quantos;
        try {
            quantos = Integer.parseInt(quantidade.getText().toString().trim());
        } catch (NumberFormatException e) {
            quantos = 0;
        }
        if (quantos < 1 || quantos > lista.size()) {
            Toast.makeText(getActivity(), getString(R.string.erro_quantidade, lista.size()), Toast.LENGTH_LONG).show();
            return;
        }
        Collections.shuffle(lista);
        resultado.setText(TextUtils.join("\n", lista.subList(0, quantos)));
    }
}
