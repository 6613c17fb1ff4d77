package prompt;

/** Which start-up prompts the main screen has already queued in this process. */
public class PromptFlags {
    public static boolean vipPromptShown;
    public static boolean newcomerPromptShown;
}
