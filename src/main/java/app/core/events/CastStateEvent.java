package app.core.events;

/**
 * Posted on the event bus when casting starts or ends.
 */
public class CastStateEvent {
    public final boolean casting;

    public CastStateEvent(boolean casting) {
        this.casting = casting;
    }
}
