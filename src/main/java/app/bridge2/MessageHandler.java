package app.bridge2;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> data, Callback2 callback) throws Throwable;
}
