/*
 * Returns the given text unchanged, with no lookup of any kind.
 */
package unnamed;

public final class I18n {
    public static String translate(String text) {
        return text;
    }
}
