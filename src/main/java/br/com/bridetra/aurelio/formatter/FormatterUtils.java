package br.com.bridetra.aurelio.formatter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.core.content.ContextCompat;

import br.com.bridetra.aurelio.entity.HeadType;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.custom_view.VerticallyOffsetImageSpan;
import br.com.bridetra.aurelio.ui.util.DensityUtils;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010\u000b\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J@\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000b2\b\b\u0001\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u000b2\u000e\u0010\u000e\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u000fJ@\u0010\u0010\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\u000b2\b\b\u0001\u0010\f\u001a\u00020\u000b2\u0006\u0010\r\u001a\u00020\u000b2\u000e\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0006\u0018\u00010\u000fJO\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0013\u001a\u00020\u00142\u0018\u0010\u0015\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u000b0\u00170\u00162\u001e\u0010\u0018\u001a\u0010\u0012\f\b\u0001\u0012\b\u0012\u0004\u0012\u00020\u001a0\u000f0\u0019\"\b\u0012\u0004\u0012\u00020\u001a0\u000fH\u0002\u00a2\u0006\u0002\u0010\u001bJ<\u0010\u001c\u001a\u00020\u00142\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 2\u0006\u0010!\u001a\u00020\"2\b\b\u0001\u0010#\u001a\u00020\u000b2\b\b\u0002\u0010$\u001a\u00020\u00042\b\b\u0002\u0010%\u001a\u00020\u0004JA\u0010&\u001a\u00020\u00142\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010!\u001a\u00020\"2\b\u0010'\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\u001f\u001a\u00020 2\b\b\u0001\u0010(\u001a\u00020\u000b2\b\b\u0002\u0010$\u001a\u00020\u0004\u00a2\u0006\u0002\u0010)J\u000e\u0010*\u001a\u00020\u00142\u0006\u0010+\u001a\u00020\"J\u000e\u0010,\u001a\u00020-2\u0006\u0010!\u001a\u00020\"R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006.", d2 = {"Lbr/com/bridetra/aurelio/formatter/FormatterUtils;",
        "", "()V", "SUBSCRIPT_SCALE", "", "addOrthographicAgreementIcon", "", "linearLayout",
        "Landroid/widget/LinearLayout;", "fontScale", "spaceSize", "", "icon", "iconSize", "agreementCallback",
        "Lkotlin/Function0;", "addSpeaker", "speakerCallback", "applyStyle", "spannable", "Landroid/text/Spannable;",
        "list", "", "Lkotlin/Pair;", "style", "", "Landroid/text/style/CharacterStyle;",
        "(Landroid/text/Spannable;Ljava/util/List;[Lkotlin/jvm/functions/Function0;)V", "buildHeadType", "context",
        "Landroid/content/Context;", "headType", "Lbr/com/bridetra/aurelio/entity/HeadType;", "lemma", "",
        "color", "iconSizeInDp", "iconPadding", "formatLemma", "homonymIndex", "iconColor",
        "(Landroid/content/Context;Ljava/lang/String;Ljava/lang/Integer;Lbr/com/bridetra/aurelio/entity/HeadType;IF)Landroid/text/Spannable;",
        "formatText", "text", "isSmallFirstCharacter", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class FormatterUtils {
    public static final FormatterUtils INSTANCE = new FormatterUtils();

    private FormatterUtils() {
    }

    // Consecutive entries of the list are the opening and closing markers of one styled range.
    private final void applyStyle(Spannable spannable, List<Pair<Integer, Integer>> list, Function0<? extends CharacterStyle>[] style) {
        IntProgression progression = RangesKt.step(RangesKt.until(0, list.size()), 2);
        int index = progression.getFirst();
        int last = progression.getLast();
        int step = progression.getStep();
        if(step >= 0 ? index <= last : index >= last) {
            while(true) {
                Pair start = list.get(index);
                Pair end = list.get(index + 1);
                Function0<? extends CharacterStyle>[] styles = style;
                int count = styles.length;
                for(int styleIndex = 0; styleIndex < count; ++styleIndex) {
                    spannable.setSpan(styles[styleIndex].invoke(), (Integer) start.getFirst() - 1 - (Integer) start.getSecond(), (Integer) end.getFirst() - 1 - (Integer) end.getSecond(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if(index == last) {
                    break;
                }

                index += step;
            }
        }
    }

    public final Spannable buildHeadType(Context context, HeadType headType, String lemma, int color, float iconSizeInDp, float iconPadding) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        Integer iconResource = HeadType.Companion.getHeadTypeDrawable(headType);
        if(iconResource != null) {
            Drawable drawable = ContextCompat.getDrawable(context, iconResource);

            drawable = drawable.mutate();
            drawable.setBounds(0, 0, DensityUtils.dp(context, iconSizeInDp), DensityUtils.dp(context, iconSizeInDp));
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            int padding = DensityUtils.dp(context, iconPadding + (FormatterUtils.INSTANCE.isSmallFirstCharacter(lemma) ? 1f : 2f));
            stringBuilder.append("1 ");
            stringBuilder.setSpan(new VerticallyOffsetImageSpan(drawable, padding), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return stringBuilder;
    }

    public final Spannable formatLemma(Context context, String lemma, Integer homonymIndex, HeadType headType, int iconColor, float iconSizeInDp) {
        SpannableStringBuilder sequence = new SpannableStringBuilder();
        String string = StringsKt.trim(lemma).toString();
        if(StringsKt.last(string) == 46) {
            string = StringsKt.dropLast(string, 1);
        }

        sequence.append(this.buildHeadType(context, headType, string, iconColor, iconSizeInDp, 0f));
        sequence.append(this.formatText(string));
        if(homonymIndex != null && homonymIndex.intValue() != 0) {
            int start = sequence.length();
            sequence.append(String.valueOf((int) homonymIndex));
            int end = sequence.length();
            sequence.setSpan(new SuperscriptSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sequence.setSpan(new RelativeSizeSpan(0.55f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return sequence;
    }

    // Style markers are "%i", "%b", "%u", "%r" and "%l"; each entry keeps the marker's position
    // and how many marker characters precede it, so it can be mapped onto the stripped text.
    public final Spannable formatText(String text) {
        int position = 0;
        int index = 0;
        int removedChars = 0;
        ArrayList italicRanges = new ArrayList();
        ArrayList boldRanges = new ArrayList();
        ArrayList underlineRanges = new ArrayList();
        ArrayList subscriptRanges = new ArrayList();
        ArrayList superscriptRanges = new ArrayList();
        CharSequence sequence = text;
        char previousChar = ' ';
        while(index < (sequence.length())) {
            char currentChar = sequence.charAt(index);
            int nextPosition = position + 1;
            if(previousChar == 37 && StringsKt.contains("iburl", currentChar, false)) {
                switch(currentChar) {
                    case 98: {
                        boldRanges.add(new Pair(position, removedChars));
                        break;
                    }
                    case 105: {
                        italicRanges.add(new Pair(position, removedChars));
                        break;
                    }
                    case 108: {
                        subscriptRanges.add(new Pair(position, removedChars));
                        break;
                    }
                    case 114: {
                        superscriptRanges.add(new Pair(position, removedChars));
                        break;
                    }
                    case 117: {
                        underlineRanges.add(new Pair(position, removedChars));
                        break;
                    }
                }


                removedChars += 2;
            }

            ++index;
            position = nextPosition;
            previousChar = currentChar;
        }


        Spannable styleText = new SpannableString(new Regex("%i|%b|%u|%r|%l").replace(sequence, ""));
        this.applyStyle(styleText, italicRanges, new Function0[]{ItalicSpanSupplier.INSTANCE});
        this.applyStyle(styleText, boldRanges, new Function0[]{BoldSpanSupplier.INSTANCE});
        this.applyStyle(styleText, underlineRanges, new Function0[]{UnderlineSpanSupplier.INSTANCE});
        this.applyStyle(styleText, superscriptRanges, new Function0[]{SuperscriptSpanSupplier.INSTANCE, SuperscriptSizeSpanSupplier.INSTANCE});
        this.applyStyle(styleText, subscriptRanges, new Function0[]{SubscriptSpanSupplier.INSTANCE, SubscriptSizeSpanSupplier.INSTANCE});
        return styleText;
    }

    public final boolean isSmallFirstCharacter(String lemma) {
        char firstChar = StringsKt.first(lemma);
        return Character.isLowerCase(firstChar) || firstChar == 45 || Character.isDigit(firstChar);
    }

    public final void addOrthographicAgreementIcon(LinearLayout linearLayout, float fontScale, int spaceSize, int icon, int iconSize, Function0<Unit> agreementCallback) {
        Context context = linearLayout.getContext();
        Space space = new Space(context);
        space.setLayoutParams(new LinearLayout.LayoutParams(spaceSize, 0));
        linearLayout.addView(space);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, icon));
        iconView.setContentDescription(context.getString(R.string.new_orthography));
        int padding = DensityUtils.dp(context, 2f);
        int topMargin = DensityUtils.dp(context, 2f * fontScale);
        iconView.setPaddingRelative(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
        params.setMargins(0, topMargin, 0, 0);
        params.gravity = Gravity.CENTER_VERTICAL;
        iconView.setLayoutParams(params);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(agreementCallback != null) {
                    agreementCallback.invoke();
                }
            }
        });
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            iconView.setBackgroundResource(outValue.resourceId);
        }

        linearLayout.addView(iconView);
    }

    public final void addSpeaker(LinearLayout linearLayout, float fontScale, int spaceSize, int icon, int iconSize, Function0<Unit> speakerCallback) {
        Context context = linearLayout.getContext();
        Space space = new Space(context);
        space.setLayoutParams(new LinearLayout.LayoutParams(spaceSize, 0));
        linearLayout.addView(space);
        ImageView iconView = new ImageView(context);
        iconView.setImageDrawable(ContextCompat.getDrawable(context, icon));
        iconView.setContentDescription(context.getString(R.string.speaker));
        int padding = DensityUtils.dp(context, 2f);
        int topMargin = DensityUtils.dp(context, 8f * fontScale);
        iconView.setPaddingRelative(padding, padding, padding, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
        params.setMargins(0, topMargin, 0, 0);
        params.gravity = Gravity.TOP;
        iconView.setLayoutParams(params);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if(speakerCallback != null) {
                    speakerCallback.invoke();
                }
            }
        });
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true);
            iconView.setBackgroundResource(outValue.resourceId);
        }

        linearLayout.addView(iconView);
    }
}
