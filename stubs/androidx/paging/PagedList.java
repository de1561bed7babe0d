// Placeholder so that branch text compiles: only what EntryRepository, RootNodeMapsKt and the entry
// interactors call. Branch room-data writes the real one: keep theirs on merge.
package androidx.paging;

import java.util.AbstractList;

public abstract class PagedList<T> extends AbstractList<T> {
}
