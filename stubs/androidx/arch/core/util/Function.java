// Stand-in for androidx.arch.core.util.Function (androidx.arch.core 2.0): a small working replacement.
package androidx.arch.core.util;

/** A function of one argument. */
public interface Function<I, O> {
    O apply(I input);
}
