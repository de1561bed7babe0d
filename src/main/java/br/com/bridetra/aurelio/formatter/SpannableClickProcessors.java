package br.com.bridetra.aurelio.formatter;

import io.reactivex.processors.PublishProcessor;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\n\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002R\u001f\u0010\u0003\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001f\u0010\t\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\bR\u001f\u0010\u000b\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\f\u0010\bR\u001f\u0010\r\u001a\u0010\u0012\f\u0012\n \u0006*\u0004\u0018\u00010\u00050\u00050\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\b\u00a8\u0006\u000f", d2 = {"Lbr/com/bridetra/aurelio/formatter/SpannableClickHandler;",
        "", "()V", "morphologyClickProcessor", "Lio/reactivex/processors/PublishProcessor;", "",
        "kotlin.jvm.PlatformType", "getMorphologyClickProcessor", "()Lio/reactivex/processors/PublishProcessor;",
        "paradigmClickProcessor", "getParadigmClickProcessor", "rubricClickProcessor", "getRubricClickProcessor",
        "wordClickProcessor", "getWordClickProcessor", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final
/**
 * Processors para que as views possam ouvir os cliques nos {@link Spannable}s.
 */
class SpannableClickProcessors {
    private final PublishProcessor<String> morphologyClickProcessor;
    private final PublishProcessor<String> paradigmClickProcessor;
    private final PublishProcessor<String> rubricClickProcessor;
    private final PublishProcessor<String> wordClickProcessor;

    public SpannableClickProcessors() {
        PublishProcessor<String> morphologyProcessor = PublishProcessor.create();
        this.morphologyClickProcessor = morphologyProcessor;
        PublishProcessor<String> paradigmProcessor = PublishProcessor.create();
        this.paradigmClickProcessor = paradigmProcessor;
        PublishProcessor<String> rubricProcessor = PublishProcessor.create();
        this.rubricClickProcessor = rubricProcessor;
        PublishProcessor<String> wordProcessor = PublishProcessor.create();
        this.wordClickProcessor = wordProcessor;
    }

    public final PublishProcessor<String> getMorphologyClickProcessor() {
        return this.morphologyClickProcessor;
    }

    public final PublishProcessor<String> getParadigmClickProcessor() {
        return this.paradigmClickProcessor;
    }

    public final PublishProcessor<String> getRubricClickProcessor() {
        return this.rubricClickProcessor;
    }

    public final PublishProcessor<String> getWordClickProcessor() {
        return this.wordClickProcessor;
    }
}
