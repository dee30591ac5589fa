/*
 * Keeps one color transform array per slot name, and a later call for the same slot replaces the
 * earlier one.
 */
package rs.lib.mp.spine;

import java.util.HashMap;

public final class SpineObject {
    public final HashMap<String, float[]> slotColorTransforms = new HashMap<>();

    public void setSlotColorTransform(String slot, float[] ct, boolean copy) {
        // With copy true the array is cloned, so later edits to the caller's array don't reach the
        // stored transform.
        slotColorTransforms.put(slot, copy ? ct.clone() : ct);
    }
}
