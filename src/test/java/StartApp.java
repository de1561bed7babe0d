/*
 * Starts the local API server, follows the app from its launcher intent until it settles, and then
 * takes the activity that is on screen at the end. It draws that activity's window into one
 * bitmap, together with the latest dialog if it is showing, centred on top. The bitmap is saved as
 * a PNG, and the visible text of each view tree is printed. The server is stopped in a finally
 * block, so a failed run does not leave it running.
 */
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import br.com.bridetra.aurelio.AppRun;

import server.ApiServer;

/**
 * The host: starts the server replacement, runs the manifest's launcher activity and every
 * activity and service the app starts after it, then saves the screen to target/screen.png and
 * prints its visible text. Run with {@code mvn -B clean test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ApiServer.start();
        try {
            save(AppRun.follow(AppRun.launcher()));
        } finally {
            ApiServer.stop();
        }
    }

    private static void save(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; if the window had not been laid out, a
        // zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println("Screen: " + activity.getClass().getName());
        printText(decor);
        // Only the most recently created dialog is checked, so an older dialog that is still open
        // is neither drawn nor printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            // Shifts the canvas so the dialog is centred. For example, a decor 1080 px wide with a
            // dialog 900 px wide shifts it by (1080 − 900) / 2 = 90 px.
            canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            System.out.println("Dialog:");
            printText(dialogView);
        }
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void printText(View view) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped and their text is not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
