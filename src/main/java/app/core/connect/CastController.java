package app.core.connect;

/**
 * Casts the app's content to a TV.
 */
public interface CastController {

    /**
     * What a cast screen hears of the connection to a TV.
     */
    interface CastEvents {
        void onConnecting();

        void onRegisterSuccess();

        void onPairingRequired();

        void onPairingCodeRequired();

        void onConnectionEnded();

        void onConnectionFailed();
    }
}
