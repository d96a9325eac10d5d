package app.radio.player;

/**
 * Holds the controls of the player that is playing now, or null when none is.
 */
public final class PlayerHolder {
    private static PlayerControls active;

    private PlayerHolder() {
    }

    public static PlayerControls getActive() {
        return active;
    }

    public static void setActive(PlayerControls controls) {
        active = controls;
    }
}
