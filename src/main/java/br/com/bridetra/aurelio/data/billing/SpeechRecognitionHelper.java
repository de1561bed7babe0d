package br.com.bridetra.aurelio.data.billing;

import android.content.Intent;
import android.speech.RecognizerIntent;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Locale;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00052\u00020\u0001:\u0001\u0005B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\u0003\u001a\u00020\u0004\u00a8\u0006\u0006", d2 = {"Lbr/com/bridetra/aurelio/data/datasource/helpers/RecognizeSpeechHelper;", "", "()V", "getRecognizerIntent", "Landroid/content/Intent;", "Companion", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class SpeechRecognitionHelper {
    public static final br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper.Companion COMPANION = new br.com.bridetra.aurelio.data.billing.SpeechRecognitionHelper.Companion(null);

    @org.jetbrains.annotations.NotNull()
    public final android.content.Intent getRecognizerIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Qual palavra deseja buscar?");
        return intent;
    }

    public SpeechRecognitionHelper() {
        super();
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lbr/com/bridetra/aurelio/data/datasource/helpers/RecognizeSpeechHelper$Companion;", "", "()V", "REQ_CODE_SPEECH_INPUT", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
