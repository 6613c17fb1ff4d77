package com.sdk.core.ui.widget.anim;

/**
 * Holds the two directions that DirectionalAnimator$2 maps.
 */
public class DirectionalAnimator {

    public enum Direction { FORWARD, REVERSE }
}
