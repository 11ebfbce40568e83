/*
 * Holds one stored translation, keeping only its target text; every other constructor argument is
 * ignored.
 */
package id.telvaro.dictionary.translator.myanmar.burmese.japanese;

public class TranslationResult {

    public String text;

    public TranslationResult(int id, String from, String to, String fromText, String toText, String toCode,
                             String fromCode) {
        text = toText;
    }

}
