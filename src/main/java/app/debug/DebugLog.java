/*
 * Provides logging entry points whose bodies discard every message given.
 */
package app.debug;

/**
 * 日志工具（空实现）
 */
public class DebugLog {
    public static void logInfo(String log) {
    }

    public static void logWarning(String log) {
    }
}
