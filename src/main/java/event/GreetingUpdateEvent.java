package event;

/** Posted on EventBus when a greeting of a type (1 text, 2 picture, 3 voice) was added (+1) or deleted (-1). */
public class GreetingUpdateEvent {
    public final int type;
    public final int change;

    public GreetingUpdateEvent(int type, int change) {
        this.type = type;
        this.change = change;
    }
}
