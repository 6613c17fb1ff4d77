/*
 * Returns one GameBridge and one ModelLoader, created at class load, so every caller shares
 * GameBridge's session state.
 */
package app.adutil;

public class ServiceLocator {
    private static GameService gameService = new GameBridge();
    private static ResultListener loaderService = new ModelLoader();

    public static ResultListener getLoaderService() {
        return loaderService;
    }

    public static GameService getGameService() {
        return gameService;
    }
}
