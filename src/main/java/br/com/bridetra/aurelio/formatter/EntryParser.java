package br.com.bridetra.aurelio.formatter;

import br.com.bridetra.aurelio.data.gzip.GzipDecompressor;
import br.com.bridetra.aurelio.entity.EntityType;
import br.com.bridetra.aurelio.entity.Entry;
import br.com.bridetra.aurelio.entity.RootNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the text of an entry's body (entries.body, once gunzipped) into a {@link RootNode}.
 * <p>
 * The text has one node per line: the node's kind, one space, and its text, e.g.
 * <pre>
 * FNCT [man-ga]
 * ETM Do lat. %imanica%i.
 * CG 1
 *   RUB 2
 *   DEF Parte do vestuário que cobre o braço.
 *     EXAMPLE %iArregaçou as mangas.%i
 * LOCUTION Arregaçar as mangas.
 *   LOCUTION_DEF Preparar-se para o trabalho.
 * </pre>
 * A line indented two spaces deeper than the line above it is a node of that line; blank lines
 * are skipped. The kinds are the {@link EntityType} names up to SUBSCRIPTION. RUB's text is a
 * rubric id, CG's text one or more word class ids separated by commas. The formatter reads: at the
 * top FNCT, ETM, CG, DEF, LOCUTION, ACHEGA (the note) and DERIVED; a CG with nodes is a category
 * (RUB, DEF, ACHEGA, and EXAMPLE or SUBSCRIPTION for its footer), a CG without nodes the entry's
 * grammatical category; under DEF and LOCUTION_DEF: RUB, EXAMPLE, SUBSCRIPTION, ACHEGA; under
 * LOCUTION: RUB and LOCUTION_DEF; under DERIVED: CG and DEF. Inline styles are the markers %i, %b,
 * %u, %r and %l around the styled part (see FormatterUtils.formatText).
 */
public final class EntryParser {

    /** Builds the root node of an entries row, whose body is gzip'd text. */
    public final RootNode parse(Entry entry) {
        return parse(entry.getId(), entry.getWord(), entry.getNumber(), entry.getLabel(), entry.getType(),
                entry.isMostUsed(), entry.getAgreementSymbol(), GzipDecompressor.INSTANCE.decompress(entry.getBody()));
    }

    /**
     * Builds the root node of an entry from its row's head values and its body text.
     *
     * @throws IllegalArgumentException naming the line, for an unknown kind, a line without text,
     * an indentation that is odd or more than one level deeper than the line above, or a RUB or
     * CG whose ids are not numbers.
     */
    public final RootNode parse(long entryId, String lemma, Integer homonym, String orthoepy, int headType,
            boolean mostUsed, Integer agreementSymbol, String text) {
        RootNode root = new RootNode(entryId, lemma, homonym, orthoepy, headType, mostUsed, agreementSymbol);
        // levels.get(d) holds the nodes at depth d under the latest node of depth d - 1
        List<List<RootNode.Node>> levels = new ArrayList<>();
        levels.add(root.getChildren());
        String[] lines = text.split("\r?\n");
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (line.trim().isEmpty()) {
                continue;
            }
            int spaces = 0;
            // The trimmed line is not empty, so a character above a space exists and this loop
            // stops before the end of the line.
            while (line.charAt(spaces) == ' ') {
                spaces++;
            }
            int depth = spaces / 2;
            // After a line at depth d, levels has d + 2 entries, so the next line may sit at any
            // depth from 0 to d + 1. For example, after depth 1, depth 2 is accepted and depth 3
            // is rejected.
            if (spaces % 2 != 0 || depth >= levels.size()) {
                throw error(i, "bad indentation");
            }
            String content = line.substring(spaces);
            int space = content.indexOf(' ');
            String kind = space < 0 ? content : content.substring(0, space);
            String nodeText = space < 0 ? "" : content.substring(space + 1).trim();
            EntityType type = typeOf(kind);
            // Relies on EntityType's declaration order: any kind declared after SUBSCRIPTION is
            // refused.
            if (type == null || type.compareTo(EntityType.SUBSCRIPTION) > 0) {
                throw error(i, "unknown kind " + kind);
            }
            if (nodeText.isEmpty()) {
                throw error(i, kind + " without text");
            }
            if (type == EntityType.RUB && !nodeText.matches("\\d+")
                    || type == EntityType.CG && !nodeText.matches("\\d+( *, *\\d+)*")) {
                throw error(i, kind + " ids must be numbers: " + nodeText);
            }
            RootNode.Node node = new RootNode.Node(type, nodeText);
            // Drops the child lists of older siblings, so deeper lines that follow attach to this
            // node.
            levels.subList(depth + 1, levels.size()).clear();
            levels.get(depth).add(node);
            levels.add(node.getChildren());
        }
        return root;
    }

    /**
     * Returns null rather than throwing like valueOf, so the caller can report the line number.
     */
    private static EntityType typeOf(String kind) {
        for (EntityType type : EntityType.values()) {
            if (type.name().equals(kind)) {
                return type;
            }
        }
        return null;
    }

    private static IllegalArgumentException error(int index, String message) {
        // Line numbers are one-based and count blank lines.
        return new IllegalArgumentException("line " + (index + 1) + ": " + message);
    }
}
