/*
 * Velocity integrator: applyForce adds force divided by the given mass, times seconds, putting x
 * into slot 0 and y into slot 2.
 */
package unnamed;

public final class Body {
    public final Vec2 velocity = new Vec2(0.0f, 0.0f, 0.0f);
    public float mass = 0.1f;

    public void applyForce(Vec2 force, float mass, float seconds) {
        velocity.values[0] += force.values[0] / mass * seconds;
        velocity.values[2] += force.values[1] / mass * seconds;
    }
}
