package br.com.bridetra.aurelio.ui.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that takes its look from the style resource given as third argument.
 */
public class StyledTextView extends TextView {

    public StyledTextView(Context context, AttributeSet attrs, int style) {
        // A default style attribute of 0 means only attrs and the given style resource apply.
        super(context, attrs, 0, style);
    }
}
