// Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (a PDF renderer, not
// served by any registry here): a plain View that opens the document from the app's assets,
// counts its pages and draws which document and page it shows. It renders no page content, so
// the swipe and double-tap settings have nothing to act on.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String assetName;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public int getPageCount() {
        return pageCount;
    }

    /** The asset last loaded (the stand-in's own accessor), or null. */
    public String getAssetName() {
        return assetName;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount > 0) {
            canvas.drawText(assetName + "  " + (currentPage + 1) + "/" + pageCount,
                    getPaddingLeft(), getPaddingTop() - paint.ascent(), paint);
        }
    }

    private void load(Configurator configurator) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = getContext().getAssets().open(configurator.assetName)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Log.e("PDFView", "load pdf error", e);
            return;
        }
        // ISO-8859-1 maps every byte to one char, so the regex sees the raw file. The lookahead
        // skips /Pages. Page objects inside compressed object streams are not seen, so such a file
        // counts 0 and draws nothing.
        Matcher pages = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
        int count = 0;
        while (pages.find()) {
            count++;
        }
        assetName = configurator.assetName;
        pageCount = count;
        currentPage = Math.max(0, Math.min(configurator.defaultPage, count - 1));
        invalidate();
    }

    public class Configurator {
        private final String assetName;
        private int defaultPage;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
