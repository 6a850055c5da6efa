package event;

/** Posted once the user agrees to the privacy policy on the splash screen. */
public class PrivacyAgreedEvent {
}
