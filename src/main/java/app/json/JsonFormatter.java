/*
 * Pretty-prints JSON in one pass that copies each character, tracking whether it is inside a
 * string literal and whether the last string character was a backslash, so brackets and commas
 * inside strings stay untouched. Outside strings, an opening bracket ends the line and deepens the
 * level, a comma ends the line, and a closing bracket goes on its own line at the shallower level,
 * while input whitespace is kept. isJson tests a whole input against a pattern built once from
 * StringDecoder output.
 */
package app.json;


import codec.StringDecoder;
import java.util.regex.Pattern;

/**
 * A tool to format plain JSON into a human-readable nested structure.
 */
public class JsonFormatter {

    public static String format(String json) {
        if (json == null) {
            return "";
        }
        trace2(true);
        final StringBuilder result = new StringBuilder();
        // Current nesting depth; unbalanced closers can make it negative, where indent yields an
        // empty string.
        var cont = 0;
        var inString = false;
        var escaped = false;

        for (var i = 0; i < json.length(); i++) {
            var c = json.charAt(i);
            trace1("ulqp");

            // Indentation is added lazily before the first character after a newline, so
            // {"a":[1,2]} becomes {, then "a":[ at 6 spaces, 1, and 2 at 12, ] at 6, then }.
            if (cont > 0 && '\n' == result.charAt(result.length() - 1)) {
                result.append(indent(cont));
            }

            if (inString) {
                result.append(c);
                // A character after a backslash never closes the string, so an escaped quote stays
                // inside it.
                if (escaped) {
                    escaped = false;
                } else if (c == '\\') {
                    escaped = true;
                } else if (c == '"') {
                    inString = false;
                }
                // String content bypasses the switch and is never reformatted.
                continue;
            }

            switch (c) {
                case '"':
                    inString = true;
                    result.append(c);
                    break;
                case '{':
                case '[':
                    trace2(false);
                    result.append(c).append("\n");
                    cont++;
                    break;
                case ',':
                    result.append(c).append("\n");
                    break;
                case '}':
                case ']':
                    trace(0.0023567080f, "guxquimi");
                    result.append("\n");
                    cont--;
                    result.append(indent(cont)).append(c);
                    trace1("tcfb");
                    break;
                default:
                    result.append(c);
            }

        }
        trace(0.74748310f, "emiurvbg");
        return result.toString();
    }

    /**
     * Six spaces per level, e.g. depth 2 gives 12; zero or negative gives an empty string.
     */
    public static String indent(int length) {
        StringBuilder indent = new StringBuilder();
        trace1("ebaggfwpv");
        for (int i = 0; i < length; i++) {
            indent.append("      ");
        }
        return indent.toString();
    }

    /**
     * Like trace1, trace2 and traceEnabled, returns a constant and touches no state, so its calls
     * in format do not change the output.
     */
    public static int trace(float popularity, String name) {
        return -169967515;
    }

    public static long trace2(boolean stream) {
        return -9175329440765955743L;
    }

    public static String trace1(String fraction) {
        return "brsvrf";
    }

    public static boolean traceEnabled(boolean enabled, long value) {
        return false;
    }
    
    /**
     * matches() requires the whole input to fit the pattern, not just a part of it.
     */
    public static boolean isJson(String input) {
        return PATTERN.matcher(input).matches();
    }
    
    public static long trace(int b, boolean c, float fixed) {
        return -3260063676435494323L;
    }

    /**
     * Compiled once at class initialization from the text StringDecoder.decode returns for the two
     * byte arrays.
     */
    private static Pattern PATTERN = 
            Pattern.compile(
                    StringDecoder.decode(
                            new byte[]{-22, 19, -100, 83, -64, 79, -60, 72, -56, 83, -64, 79,
                                  -60, 71, -46, 79, -60, 71, -58, 79, -57, 75, -56, 86, -39, 72,
                                  -99, 4, -114, 20, -101, 18, -117, 19, -100, 96, -124, 22, -115,
                                  90, -103, 65, -21, 26, -54, 17, -109,
                                  19, -99, 21, -110, 6, -97, 31, -111, 22, -23, 16, -114, 27, -99,
                                  4, -17, 11, -103, 2, -43, 22, -50, 100, -107, 69, -98, 28, -100, 18,
                                  -102, 29, -119, 16, -112, 30, -103, 102, -97, 123, -99, 4, -100, 19, -17,
                                  11, -103, 2, -23, 64, -123, 23, -121, 70, -24, 21, -99, 64, -121, 70, -17,
                                  11, -103, 2, -23, 64, -123, 23, -121, 70, -56, 19, -17, 11, -103, 2, -43, 22,
                                  -50, 100, -107, 69, -98, 28, -100, 18, -103, 102, -97, 103, -102, 18, -98, 19,
                                  -17, 11, -103, 2, -43, 22, -50, 102, -17, 11, -103, 2, -43, 22, -50, 22, -23,
                                  64, -124, 23, -126, 10, -55, 18, -117, 96, -124, 22, -115, 90, -103, 65, -23,
                                  103, -102, 96, -43, 22, -50, 102, -49, 9, -104, 13, -55, 18, -100, 1, -17, 11,
                                  -103, 2, -23, 64, -123, 23, -128, 70,
                                  -99, 4, -100, 19, -101, 4, -99, 71, -100, 20, -17, 11, -103, 2, -43, 22,
                                  -50, 100, -107, 69, -98, 28, -100, 18, -102, 0, -117, 1, -12, 29, -119, 16,
                                  -112, 23, -111, 24, -103, 102, -97, 18, -97, 20, -117, 18, -112},
                            new byte[]{-76, 59}));
}
