package app.state;

/**
 * Process-wide flags of the home tab's first-resume guides (VIP page, newcomer welfare).
 */
public class MessageEvent {
    public static boolean hasShownVipGuide;
    public static boolean hasShownNewcomerGuide;
}
