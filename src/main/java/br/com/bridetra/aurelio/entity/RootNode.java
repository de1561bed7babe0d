package br.com.bridetra.aurelio.entity;

import br.com.bridetra.aurelio.entity.local.entry.Rubric;
import br.com.bridetra.aurelio.entity.local.entry.WordClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The root node of a parsed entry: the head read from the entry's row, the nodes of its body, and
 * the rubrics and word classes those nodes name by id once they have been looked up.
 */
public final class RootNode {
    private final long entryId;
    private final String lemma;
    private final Integer homonym;
    private final String orthoepy;
    private final int headType;
    private final boolean mostUsed;
    private final Integer agreementSymbol;
    /**
     * The tree is filled in place through getChildren(); the list itself is never replaced.
     */
    private final List<Node> children = new ArrayList<>();
    /**
     * Both maps stay empty until their setters run, so a lookup by id before then finds nothing.
     */
    private Map<Long, Rubric> rubrics = Collections.emptyMap();
    private Map<Long, WordClass> wordClasses = Collections.emptyMap();

    public RootNode(long entryId, String lemma, Integer homonym, String orthoepy, int headType, boolean mostUsed,
            Integer agreementSymbol) {
        this.entryId = entryId;
        this.lemma = lemma;
        this.homonym = homonym;
        this.orthoepy = orthoepy;
        this.headType = headType;
        this.mostUsed = mostUsed;
        this.agreementSymbol = agreementSymbol;
    }

    public final long getEntryId() {
        return entryId;
    }

    /** The lemma as stored in entry_stylized, with its inline style markers. */
    public final String getLemma() {
        return lemma;
    }

    public final Integer getHomonym() {
        return homonym;
    }

    public final String getOrthoepy() {
        return orthoepy;
    }

    public final int getHeadType() {
        return headType;
    }

    public final boolean isMostUsed() {
        return mostUsed;
    }

    public final Integer getAgreementSymbol() {
        return agreementSymbol;
    }

    public final List<Node> getChildren() {
        return children;
    }

    public final Map<Long, Rubric> getRubrics() {
        return rubrics;
    }

    public final void setRubrics(Map<Long, Rubric> rubrics) {
        // The map is kept by reference, not copied, so later changes made through it show up here.
        this.rubrics = rubrics;
    }

    public final Map<Long, WordClass> getWordClasses() {
        return wordClasses;
    }

    public final void setWordClasses(Map<Long, WordClass> wordClasses) {
        this.wordClasses = wordClasses;
    }

    /** The texts of all RUB nodes (rubric ids), in reading order. */
    public final List<String> getRubricIds() {
        List<String> ids = new ArrayList<>();
        // The walk is depth-first: a node's text comes before its children's. This keeps reading
        // order, and repeated ids are kept.
        collect(children, EntityType.RUB, ids);
        return ids;
    }

    /** The ids named by all CG nodes (each holds one or more, separated by commas), in reading order. */
    public final List<String> getWordClassIds() {
        List<String> texts = new ArrayList<>();
        collect(children, EntityType.CG, texts);
        List<String> ids = new ArrayList<>();
        for (String text : texts) {
            // For example, ",1,2," yields "", "1" and "2", because split drops trailing empty
            // parts but keeps a leading one. An empty text yields one empty id.
            for (String id : text.split(",")) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static void collect(List<Node> nodes, EntityType type, List<String> into) {
        for (Node node : nodes) {
            if (node.getType() == type) {
                into.add(node.getText());
            }
            // A matching node's children are still searched, so nested nodes of the same kind are
            // collected too.
            collect(node.getChildren(), type, into);
        }
    }

    /** A node of the body: its kind, its text and the nodes written under it. */
    public static final class Node {
        private final EntityType type;
        private final String text;
        private final List<Node> children = new ArrayList<>();

        public Node(EntityType type, String text) {
            this.type = type;
            this.text = text;
        }

        public final EntityType getType() {
            return type;
        }

        public final String getText() {
            return text;
        }

        public final List<Node> getChildren() {
            return children;
        }
    }
}
