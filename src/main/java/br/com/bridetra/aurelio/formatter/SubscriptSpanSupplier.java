package br.com.bridetra.aurelio.formatter;

import android.text.style.SubscriptSpan;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "Landroid/text/style/SubscriptSpan;", "invoke"}, k = 3, mv = {1, 1, 15})
final class SubscriptSpanSupplier extends Lambda<SubscriptSpan> implements Function0<SubscriptSpan> {
    public static final SubscriptSpanSupplier INSTANCE;

    static {
        INSTANCE = new SubscriptSpanSupplier();
    }

    SubscriptSpanSupplier() {
        super(0);
    }

    @Override
    public final SubscriptSpan invoke() {
        return new SubscriptSpan();
    }
}
