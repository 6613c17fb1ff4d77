package app.bridge2;

import java.util.Map;

public interface Callback2 {
    void call(Map<String, Object> data);
}
