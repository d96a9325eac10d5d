package app.feature;

public final class Features {
    public static boolean isEnabled() {
        return false;
    }
}
