/*
 * Callback interface that gives one float value to an implementer.
 */
package util;

public interface FloatListener {

    // 接收一个浮点值
    void onValueChanged(float value);
}
