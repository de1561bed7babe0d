package br.com.bridetra.aurelio.ui.feature.contact;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.bridetra.aurelio.ResourceIds;
import br.com.bridetra.aurelio.mini.R;
import br.com.bridetra.aurelio.ui.util.IntentUtils;

import java.util.HashMap;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0014J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016\u00a8\u0006\u000b", d2 = {"Lbr/com/bridetra/aurelio/ui/feature/contact/ContactActivity;",
        "Lbr/com/bridetra/aurelio/ui/base/BaseActivity;", "()V", "onCreate", "", "savedInstanceState",
        "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "app_miniRelease"}, k = 1, mv = {1,
        1, 15})
public final class ContactActivity extends br.com.bridetra.aurelio.ui.base.BaseActivity {
    private java.util.HashMap _$_findViewCache;

    @java.lang.Override()
    public View _$_findCachedViewById(int viewId) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            _$_findViewCache.put(viewId, view);
        }
        return view;
    }
    
    @java.lang.Override()
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setSupportActionBar((Toolbar) _$_findCachedViewById(ResourceIds.ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(R.string.contact);
        }
        ((CardView) _$_findCachedViewById(ResourceIds.ViewIds.phoneCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentUtils.callPhone(ContactActivity.this, ContactActivity.this.getString(R.string.contact_phone));
            }
        });
        ((CardView) _$_findCachedViewById(ResourceIds.ViewIds.emailCard)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                IntentUtils.sendEmail(ContactActivity.this, ContactActivity.this.getString(R.string.contact_email));
            }
        });
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }
    
    public ContactActivity() {
        super();
    }
}
