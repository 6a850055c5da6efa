package event;

/**
 * Posted on EventBus by AccountModel: type 1 = signed in (closes the login screens), type 2 =
 * signed out (auto: without the user asking; kick: signed out by another device).
 */
public class LoginEvent {
    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_LOGOUT = 2;

    private final int type;
    private boolean auto;
    private boolean kick;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean isAuto() {
        return auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public boolean isKick() {
        return kick;
    }

    public void setKick(boolean kick) {
        this.kick = kick;
    }
}
