/*
 * Normalizes dictionary search text by stripping edge punctuation and diacritics, splitting a
 * trailing homonym number off a word, and detecting combining marks. Diacritic handling first
 * decomposes text to Unicode NFD, so accented letters become a base letter plus separate combining
 * marks.
 */
package br.com.bridetra.aurelio.lemmatizer

import java.text.Normalizer
import java.util.regex.Pattern

class Lemmatizer {

    companion object {

        private fun removeSpecialCharacters(src: String): String {
            val nfdNormalizedString = Normalizer.normalize(src, Normalizer.Form.NFD)
            // Removing the marks that NFD splits off turns "é" into "e".
            val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            return pattern.matcher(nfdNormalizedString).replaceAll("")
        }

        /**
         * Order matters: lowercase, trim the listed punctuation from both ends, trim whitespace,
         * drop one leading hyphen, turn the other hyphens into spaces, remove parentheses, then
         * strip diacritics. So "Pé-de-moleque!" becomes "pe de moleque".
         */
        fun sanitizeInput(input: String): String {
            return removeSpecialCharacters(input.toLowerCase().trim(
                '.',
                ']',
                ',',
                '[',
                ';',
                ':',
                '{',
                '}',
                '?',
                '!',
                '\'',
                '\"'
            ).trim().replace("^-".toRegex(), "").replace('-', ' ').replace("(", "").replace(")", ""))
        }

        fun extractHomonym(input: String): Pair<String, Int?> {
            var homonmym: Int? = null
            var word = input
            // find() is unanchored and takes the first run of non-digits directly followed by
            // digits. So "abc12def" yields ("abc", 12), while "2abc" matches nothing and comes
            // back whole with a null homonym.
            val pattern = Pattern.compile("(\\D+)(\\d+)")
            val matcher = pattern.matcher(input)
            if (matcher.find()) {
                word = matcher.group(1)
                homonmym = matcher.group(2).toInt()
            }
            return Pair(word, homonmym)
        }

        fun containsSpecialCharacters(src: String): Boolean {
            val nfdNormalizedString = Normalizer.normalize(src, Normalizer.Form.NFD)
            // Deletes everything except combining marks, so the result is true exactly when the
            // NFD form carries a diacritic, as in "ação", and false for "acao" or an empty string.
            val pattern = Pattern.compile("[^\\p{InCombiningDiacriticalMarks}]+")
            return pattern.matcher(nfdNormalizedString).replaceAll("").isNotEmpty()
        }
    }
}
