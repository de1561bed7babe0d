package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.core.content.ContextCompat;

import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\u001a*\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\b\b\u0002\u0010\u0006\u001a\u00020\u00072\b\b\u0002\u0010\b\u001a\u00020\u0007\u00a8\u0006\t", d2 = {"addDivider",
        "Landroid/view/View;", "context", "Landroid/content/Context;", "container", "Landroid/view/ViewGroup;",
        "topMargin", "", "bottomMargin", "app_miniRelease"}, k = 2, mv = {1, 1, 15})
public final class DividerViewKt {

    /**
     * Cria um separador numa {@link ViewGroup}.
     */
    public static final View addDivider(Context context, ViewGroup container, float topMargin, float bottomMargin) {
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.grayBorderColor));
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, 4.0f));
        container.addView(new Space(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, topMargin)));
        container.addView(divider, layoutParams);
        container.addView(new Space(context), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(context, bottomMargin)));
        return divider;
    }
}
