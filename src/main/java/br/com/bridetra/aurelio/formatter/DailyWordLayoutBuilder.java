package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import br.com.bridetra.aurelio.formatter.entity.FormattedCategory;
import br.com.bridetra.aurelio.formatter.entity.FormattedDefinition;
import br.com.bridetra.aurelio.formatter.entity.FormattedEntry;
import br.com.bridetra.aurelio.formatter.entity.FormattedLocution;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005¢\u0006\u0002\u0010\u0006J\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010J\u0018\u0010\u0011\u001a\u00020\u000e2\u0006\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0018\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0014\u001a\u00020\u0015H\u0002J\u0010\u0010\u0019\u001a\u00020\u000e2\u0006\u0010\u001a\u001a\u00020\u001bH\u0002R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u000e¢\u0006\u0002\n\u0000R\u0011\u0010\u0004\u001a\u00020\u0005¢\u0006\b\n\u0000\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003¢\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\f¨\u0006\u001c"}, d2 = {"Lbr/com/bridetra/aurelio/formatter/DailyWordLayoutBuilder;", "", "context", "Landroid/content/Context;", "container", "Landroid/widget/TextView;", "(Landroid/content/Context;Landroid/widget/TextView;)V", "builder", "Landroid/text/SpannableStringBuilder;", "getContainer", "()Landroid/widget/TextView;", "getContext", "()Landroid/content/Context;", "build", "", "entry", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedEntry;", "buildCategory", "category", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedCategory;", "showDefinitionNumber", "", "buildDefinition", "definition", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedDefinition;", "buildLocution", "locution", "Lbr/com/bridetra/aurelio/formatter/entity/FormattedLocution;", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class DailyWordLayoutBuilder {
    private SpannableStringBuilder builder;
    private final TextView container;
    private final Context context;

    public DailyWordLayoutBuilder(Context context, TextView container) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(container, "container");
        this.context = context;
        this.container = container;
        this.builder = new SpannableStringBuilder();
    }

    private final void buildCategory(FormattedCategory formattedCategory, boolean showDefinitionNumber) {
        SpannableStringBuilder spannableStringBuilder = this.builder;
        spannableStringBuilder.append((CharSequence) formattedCategory.getName()).append((CharSequence) " ");
        for (Spannable spannable : formattedCategory.getLabels()) {
            this.builder.append((CharSequence) spannable).append((CharSequence) " ");
        }
        for (FormattedDefinition formattedDefinition : formattedCategory.getDefinitions()) {
            buildDefinition(formattedDefinition, showDefinitionNumber);
        }
    }

    private final void buildDefinition(FormattedDefinition formattedDefinition, boolean showDefinitionNumber) {
        if (showDefinitionNumber) {
            this.builder.append((CharSequence) formattedDefinition.getNumber()).append((CharSequence) " ");
        }
        for (Spannable spannable : formattedDefinition.getLabels()) {
            this.builder.append((CharSequence) spannable).append((CharSequence) " ");
        }
        this.builder.append((CharSequence) formattedDefinition.getText()).append((CharSequence) " ");
    }

    private final void buildLocution(FormattedLocution formattedLocution) {
        this.builder.append((CharSequence) formattedLocution.getTitle()).append((CharSequence) " ");
        for (Spannable spannable : formattedLocution.getWords()) {
            this.builder.append((CharSequence) spannable).append((CharSequence) " ");
        }
        for (FormattedDefinition formattedDefinition : formattedLocution.getDefinitions()) {
            // Definition numbers are only shown when the locution has more than one definition
            if (formattedDefinition.getNumber().length() > 0 && formattedLocution.getDefinitions().size() > 1) {
                this.builder.append((CharSequence) formattedDefinition.getNumber()).append((CharSequence) " ");
            }
            for (Spannable spannable2 : formattedDefinition.getLabels()) {
                this.builder.append((CharSequence) spannable2).append((CharSequence) " ");
            }
            this.builder.append((CharSequence) formattedDefinition.getText()).append((CharSequence) " ");
        }
    }

    public final void build(FormattedEntry entry) {
        Intrinsics.checkParameterIsNotNull(entry, "entry");
        Spannable spannable = entry.getPhonetic();
        if (spannable.length() > 0) {
            this.builder.append((CharSequence) spannable).append((CharSequence) " ");
        }
        Spannable spannable2 = entry.getEtymology();
        if (spannable2.length() > 0) {
            this.builder.append((CharSequence) spannable2).append((CharSequence) " ");
        }
        Spannable spannable3 = entry.getGrammaticalCategory();
        if (spannable3.length() > 0) {
            this.builder.append((CharSequence) spannable3).append((CharSequence) " ");
        }
        boolean showDefinitionNumber = entry.getShowDefinitionNumber();
        for (FormattedDefinition formattedDefinition : entry.getDefinitions()) {
            buildDefinition(formattedDefinition, showDefinitionNumber);
        }
        for (FormattedCategory formattedCategory : entry.getCategories()) {
            buildCategory(formattedCategory, showDefinitionNumber);
        }
        Spannable spannable4 = entry.getNote();
        if (spannable4.length() > 0) {
            this.builder.append((CharSequence) spannable4).append((CharSequence) " ");
        }
        for (FormattedLocution formattedLocution : entry.getLocutions()) {
            buildLocution(formattedLocution);
        }
        this.container.setText((CharSequence) this.builder, TextView.BufferType.SPANNABLE);
    }
}
