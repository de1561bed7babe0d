package br.com.bridetra.aurelio.formatter;

import android.text.style.RelativeSizeSpan;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Landroid/text/style/RelativeSizeSpan;", "invoke"}, k = 3, mv = {1, 1, 15})
final class SuperscriptSizeSpanSupplier extends Lambda<RelativeSizeSpan> implements Function0<RelativeSizeSpan> {
    public static final SuperscriptSizeSpanSupplier INSTANCE;

    static {
        INSTANCE = new SuperscriptSizeSpanSupplier();
    }

    SuperscriptSizeSpanSupplier() {
        super(0);
    }

    @Override
    public final RelativeSizeSpan invoke() {
        return new RelativeSizeSpan(0.55f);
    }
}
