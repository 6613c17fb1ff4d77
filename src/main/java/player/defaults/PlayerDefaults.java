package player.defaults;

import com.anythink.expressad.exoplayer.j.h;
import com.anythink.expressad.exoplayer.j.s;

public final class PlayerDefaults {
    // Default implementation of s.b#a(): delegates to b().
    public static h defaultA(s.b c) {
        // A null c throws NullPointerException at this call.
        return c.b();
    }
}
