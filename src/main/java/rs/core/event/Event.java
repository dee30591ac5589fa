/*
 * Base event that holds only an immutable type string, set at construction.
 */
package rs.core.event;

public class Event {
    public final String type;

    public Event(String type) {
        this.type = type;
    }
}
