package sdk.api;

/**
 * The user's acceptance of the agreement and privacy terms; the app registers it at start (BaseApplication),
 * reading what the consent screen (PrivacyActivity) recorded.
 */
public interface AgreementService {
    Record getRecord();

    interface Record {
        boolean isAccepted();
    }
}
