// Stand-in for androidx.appcompat.app.ActionBarDrawerToggle: a small working replacement over the
// Android framework. With a Toolbar, its navigation button opens or closes the start drawer while
// the drawer indicator is enabled; with the indicator disabled the button runs the listener set by
// setToolbarNavigationClickListener and keeps the icon it had (or the one set later).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Unlike the library class, this stub registers no drawer listener and draws a fixed three-bar
 * icon instead of DrawerArrowDrawable, so the icon never turns into an arrow and the content
 * description changes only through syncState or setDrawerIndicatorEnabled.
 */
public class ActionBarDrawerToggle {
    private final DrawerLayout mDrawerLayout;
    private final Toolbar mToolbar;
    private final Drawable mHomeAsUpIndicator;
    private final Drawable mDrawerIndicator;
    private final int mOpenDrawerContentDescRes;
    private final int mCloseDrawerContentDescRes;
    private boolean mDrawerIndicatorEnabled = true;
    private View.OnClickListener mToolbarNavigationClickListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                                 int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mDrawerLayout = drawerLayout;
        mToolbar = toolbar;
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        mHomeAsUpIndicator = toolbar.getNavigationIcon();
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        mDrawerIndicator = new MenuIcon(a.getColor(0, Color.WHITE),
                (int) (24 * toolbar.getResources().getDisplayMetrics().density));
        a.recycle();
        toolbar.setNavigationOnClickListener(v -> {
            if (mDrawerIndicatorEnabled) {
                toggle();
            } else if (mToolbarNavigationClickListener != null) {
                mToolbarNavigationClickListener.onClick(v);
            }
        });
    }

    public void syncState() {
        if (mDrawerIndicatorEnabled) {
            setIndicator(mDrawerIndicator, mDrawerLayout.isDrawerOpen(Gravity.START)
                    ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
        }
    }

    public void setDrawerIndicatorEnabled(boolean enable) {
        if (enable != mDrawerIndicatorEnabled) {
            if (enable) {
                setIndicator(mDrawerIndicator, mDrawerLayout.isDrawerOpen(Gravity.START)
                        ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
            } else {
                // With the indicator off the stub passes 0, clearing the toolbar's navigation
                // description, where the library restores the toolbar's original one.
                setIndicator(mHomeAsUpIndicator, 0);
            }
            mDrawerIndicatorEnabled = enable;
        }
    }

    public void setToolbarNavigationClickListener(View.OnClickListener onToolbarNavigationClickListener) {
        mToolbarNavigationClickListener = onToolbarNavigationClickListener;
    }

    private void toggle() {
        int lockMode = mDrawerLayout.getDrawerLockMode(Gravity.START);
        if (mDrawerLayout.isDrawerVisible(Gravity.START) && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
            mDrawerLayout.openDrawer(Gravity.START);
        }
    }

    private void setIndicator(Drawable indicator, int contentDescRes) {
        mToolbar.setNavigationIcon(indicator);
        mToolbar.setNavigationContentDescription(contentDescRes);
    }

    /** The three-bar drawer icon, drawn in the theme's control colour. */
    private static final class MenuIcon extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        MenuIcon(int color, int size) {
            mPaint.setColor(color);
            mSize = size;
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float bar = h / 12f;
            for (int i = -1; i <= 1; i++) {
                float y = getBounds().top + h / 2f + i * h / 5f;
                canvas.drawRect(getBounds().left + w / 6f, y - bar / 2f, getBounds().right - w / 6f, y + bar / 2f, mPaint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
