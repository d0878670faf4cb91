/*
 * Stand-in for the docbase server, which can't be had here: the full-text condition of DQL's SEARCH
 * DOCUMENT CONTAINS 'text', tested on the text of an object's content. The text is words and "phrases"
 * joined by AND, OR, NOT (also written <AND>, <OR>, <NOT>, and <ACCRUE>, which is OR) and parentheses;
 * words side by side must all be there. Words compare without case.
 */
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FullText {
    private static final Pattern TOKEN = Pattern.compile("\"[^\"]*\"|<\\w+>|[()]|[^\\s()\"<]+");

    private final List<String> m_tokens = new ArrayList<String>();
    private int m_pos;
    private String m_text;

    FullText(String expression) {
        Matcher matcher = TOKEN.matcher(expression);
        while (matcher.find()) {
            m_tokens.add(matcher.group());
        }
    }

    synchronized boolean matches(String content) {
        m_text = " " + content.toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}']+", " ") + " ";
        m_pos = 0;
        return m_tokens.isEmpty() || or();
    }

    private boolean or() {
        boolean result = and();
        while (accept("or") || accept("<or>") || accept("<accrue>")) {
            result |= and();
        }
        return result;
    }

    private boolean and() {
        boolean result = not();
        while (m_pos < m_tokens.size() && !m_tokens.get(m_pos).equals(")") && !isOr(m_tokens.get(m_pos))) {
            if (!accept("and")) {
                accept("<and>");
            }
            result &= not();
        }
        return result;
    }

    private boolean not() {
        if (accept("not") || accept("<not>")) {
            return !not();
        }
        if (accept("(")) {
            boolean result = or();
            accept(")");
            return result;
        }
        String word = m_tokens.get(m_pos++).replace("\"", "").toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}']+", " ").trim();
        return m_text.contains(" " + word + " ");
    }

    private static boolean isOr(String token) {
        return token.equalsIgnoreCase("or") || token.equalsIgnoreCase("<or>") || token.equalsIgnoreCase("<accrue>");
    }

    private boolean accept(String word) {
        if (m_pos < m_tokens.size() && m_tokens.get(m_pos).equalsIgnoreCase(word)) {
            m_pos++;
            return true;
        }
        return false;
    }
}
