package br.com.bridetra.aurelio.data.gzip;

import kotlin.Metadata;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPInputStream;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0012\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lbr/com/bridetra/aurelio/data/gzip/GzipUtils;", "", "()V", "BUFFER_SIZE", "", "decompress", "", "compressed", "", "app_miniRelease"}, k = 1, mv = {1, 1, 15})
public final class GzipDecompressor {
    private static final int BUFFER_SIZE = 32;
    public static final br.com.bridetra.aurelio.data.gzip.GzipDecompressor INSTANCE = new br.com.bridetra.aurelio.data.gzip.GzipDecompressor();

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String decompress(@org.jetbrains.annotations.NotNull()
    byte[] compressed) {
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(compressed);
             GZIPInputStream gzipStream = new GZIPInputStream(inputStream, BUFFER_SIZE)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                int read = gzipStream.read(buffer);
                if (read == -1) {
                    break;
                }
                baos.write(buffer, 0, read);
            }
            gzipStream.close();
            inputStream.close();
            return baos.toString("UTF-8");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them in the signature.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private GzipDecompressor() {
        super();
    }

}
