package br.com.bridetra.aurelio.ui.feature.field;

import androidx.fragment.app.Fragment;

import br.com.bridetra.aurelio.di.Injectable;
import br.com.bridetra.aurelio.repository.RubricRepository;
import br.com.bridetra.aurelio.repository.WordClassRepository;
import br.com.bridetra.aurelio.repository.dictionary.EntryRepository;

/**
 * A screen that receives the dictionary's entry, rubric and word class repositories.
 */
public final class FieldScreen extends Fragment implements Injectable {
    /**
     * Public and non-final so FieldInjector can assign them after the fragment is constructed.
     * They are null until then.
     */
    public EntryRepository entryRepository;
    public RubricRepository rubricRepository;
    public WordClassRepository wordClassRepository;
}
