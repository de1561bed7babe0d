/*
 * Base fragment that caches view lookups in its current view and empties the cache in
 * onDestroyView, so a recreated view is looked up afresh.
 */
package br.com.bridetra.aurelio.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

/**
 * A screen of the main activity; caches the views it looks up until its view is destroyed.
 */
public abstract class BaseFragment extends Fragment {
    private HashMap<Integer, View> viewCache;

    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is gone there is nothing to search, so null is
            // returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}
