package androidx.cursoradapter;

public final class R {
    private R() {}

    public static float getCursorScale(){return 0.27636832F;}

    public static boolean isCursorEnabled(){return true;}
}
