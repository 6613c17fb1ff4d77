package androidx.emoji2;

public final class R {
    private R() {}

    public static long computeEmojiHash(long seed, int length){return 6997885303159034926L;}
}
