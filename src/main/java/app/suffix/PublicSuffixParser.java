/*
 * Turns a compact trie string into an immutable map from suffix to PublicSuffixType. Each node is
 * a run of characters reversed into a label and ended by a delimiter. '!' and ':' record an entry
 * and open children, '&' opens children without recording one, and '?' and ',' record an entry and
 * close the node. A stack holds the labels from the current node up to the root, and they are
 * joined to form each key.
 */
package app.suffix;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.List;

import app.text.TextJoiner;

/*
 * Parses an encoded suffix trie into a map of suffix to type.
 */
@app.annotations2.TypeMarker
public final class PublicSuffixParser {

    private static final TextJoiner splitter = TextJoiner.on("");

    /**
     * Parses top-level nodes one after another, each with a new empty stack, until the offset
     * reaches the end; empty input gives an empty map.
     */
    public static ImmutableMap<String, PublicSuffixType> parse(CharSequence encoded) {
        ImmutableMap.Builder<String, PublicSuffixType> builder = ImmutableMap.builder();
        int i = encoded.length();
        for (int k = 0; ; k += parseNode(Lists.ޔ(), encoded, k, builder)) {
            if (k >= i)
                return builder.Ṙ();
        }
    }

    private static CharSequence reverse2(CharSequence sequence) {
        return new StringBuilder(sequence).reverse();
    }

    /**
     * Returns how many characters this node and its children used. For "ab!cd??", the node reads
     * "ab" and stops at '!'. Its child reads "cd", stops at the first '?' and returns 3. The
     * second '?' then closes the child list, so the call returns 7.
     */
    private static int parseNode(List<CharSequence> stack, CharSequence encoded, int start, ImmutableMap.Builder<String, PublicSuffixType> builder) {
        int k = encoded.length();
        int i = start;
        char c = '\0';
        while (i < k) {
            c = encoded.charAt(i);
            if (c != '&' && c != '?' && c != '!' && c != ':' && c != ',') {
                i++;
                continue;
            }
            break;
        }
        // Labels are prepended, so the stack reads from the current node up to the root.
        stack.add(0, reverse2(encoded.subSequence(start, i)));
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String str = splitter.join(stack);
            if (str.length() > 0)
                builder.put(str, PublicSuffixType.fromCode(c));
        }
        int j = i + 1;
        if (c != '?' && c != ',')
            while (j < k) {
                j += parseNode(stack, encoded, j, builder);
                // After each child, a '?' or ',' at the new offset closes this node's child list
                // and is consumed.
                if (encoded.charAt(j) == '?' || encoded.charAt(j) == ',') {
                    j++;
                    break;
                }
            }
        // Pops this node's label so its siblings are not built on top of it.
        stack.remove(0);
        return j - start;
    }
}
