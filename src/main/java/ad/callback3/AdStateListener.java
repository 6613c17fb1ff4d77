/*
 * Single callback reporting a state together with two ints and an a.b value.
 */
package ad.callback3;

import com.vivo.mobilead.model.a;

public interface AdStateListener {
    void onAdState(int state, int k, int code, a.b tracker);
}
