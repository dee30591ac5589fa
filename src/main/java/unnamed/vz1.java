package unnamed;

import rs.core.event.Event;

/** A reference to a receiver's method; the one made here is LandscapeActionsButton.onLandscapeSwitch. */
public final class vz1 implements ip1 {
    public final Object receiver;
    public final String name;

    public vz1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int site) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke(Object event) {
        ((LandscapeActionsButton) receiver).onLandscapeSwitch((Event) event);
        return kr5.a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof vz1 && ((vz1) o).receiver == receiver && ((vz1) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
