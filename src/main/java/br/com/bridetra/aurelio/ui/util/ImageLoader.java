package br.com.bridetra.aurelio.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads a picture from a URL into an image view with the framework's own decoder. The view
 * remembers the URL it was last given, so a recycled row never shows a picture it asked for
 * earlier; a picture that can not be loaded leaves the view empty.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(ImageView imageView, Context context, String url) {
        // Cleared before anything else so a recycled view never keeps the previous row's picture
        // while this one loads.
        imageView.setImageDrawable(null);
        // The tag holds the latest URL; a load that finishes after the view got another URL is
        // dropped below.
        imageView.setTag(url);
        if (url.isEmpty()) {
            return;
        }
        Single.fromCallable(() -> {
            try (InputStream stream = new URL(url).openStream()) {
                // decodeStream returns null for data that is not an image; throwing sends it to
                // the empty error handler, so the view stays empty.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap == null) {
                    throw new IllegalStateException("not an image: " + url);
                }
                return bitmap;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // The view may have been given another URL since this load started.
                    if (url.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                }, error -> { });
    }
}
