// Replacement of the B4A keyword class Bit: bitwise operations.
package anywheresoftware.b4a.keywords;

/**
 * Only Or is given here, unlike B4A's Bit, which also has And, Xor, Not and the shifts.
 */
public class Bit {
    public static int Or(int a, int b) {
        return a | b;
    }
}
