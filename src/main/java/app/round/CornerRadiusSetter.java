/*
 * Sets corner rounding as one shared radius or as four radii: top-left, top-right, bottom-left,
 * bottom-right.
 */
package app.round;

public interface CornerRadiusSetter {

    void setCornerRadius(float radius);

    void setCornerRadius(
            float topLeftRadius,
            float topRightRadius,
            float bottomLeftRadius,
            float bottomRightRadius
    );

}
