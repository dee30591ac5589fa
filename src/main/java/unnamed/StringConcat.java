/*
 * Appends an integer to a prefix: concat(3, "item") gives item3.
 */
package unnamed;

public final class StringConcat {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
