// Replacement of the B4A library StringFunctions (adr.stringfunctions): the text helpers the project calls, Val, Len
// and Mid.
package adr.stringfunctions;

import java.util.regex.Pattern;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");
    /** Nothing to set up: the functions need no context. */
    public void _initialize(BA ba) {
    }

    /** The number the text holds ("150", "-2.5", ".25", " 7 "); 0 for empty or non-numeric text such as "1,234". */
    public double _val(String text) {
        String t = text == null ? "" : text.trim();
        return NUMBER.matcher(t).matches() ? Double.parseDouble(t) : 0;
    }

    /** Len: the length of the text. */
    public int _len(String text) {
        return text.length();
    }

    /** Mid: up to length characters from the 1-based position start; "" when none are left. */
    public String _mid(String text, int start, int length) {
        int from = Math.max(0, start - 1), to = Math.min(text.length(), from + Math.max(0, length));
        return from >= to ? "" : text.substring(from, to);
    }
}
