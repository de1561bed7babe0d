package br.com.bridetra.aurelio.ui;

import androidx.fragment.app.Fragment;

/**
 * An empty page, for a pager position that has no section.
 */
public final class StubFragment extends Fragment {
}
