package unnamed;

import yo.lib.mp.gl.landscape.arena.ArenaActor;

public final class ArenaSequenceTask extends SequenceTask {
    public final String[] animationNames;
    public final ArenaActor arena;
    public boolean reversed;
    public boolean persistent;

    public ArenaSequenceTask(ArenaActor arena, String... animationNames) {
        super();
        this.arena = arena;
        this.animationNames = animationNames;
    }

    @Override
    public final void doStart() {
        // One child is created per name, in the given order. reversed and persistent are read at start, so later
        // changes do not affect these children.
        for (String name : this.animationNames) {
            PlayAnimationTask task = new PlayAnimationTask(this.arena, name);
            task.reversed = this.reversed;
            task.persistent = this.persistent;
            children.add(task);
            task.setContext(context);
            // The first child starts as soon as it is added if the sequence is running and idle.
            if (isRunning && current == null) {
                startNext();
            }
        }
    }
}
