package app.meltatia.com.br.sorteadopessoasenumeros;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Drawer list placed inside the ScrollView scrolist. It never scrolls itself: it measures to the
 * full height of its rows, so every row is laid out and getChildAt reaches all of them.
 */
public class NonScrollListView extends ListView {

    public NonScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
