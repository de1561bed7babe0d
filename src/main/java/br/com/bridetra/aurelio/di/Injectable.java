package br.com.bridetra.aurelio.di;

/**
 * Marks the fragments that BaseActivity injects when they attach.
 */
public interface Injectable {
}
