/*
 * Keeps a list of shape contents and, for each one, two animations taken from it. They are held in
 * parallel lists whose index i always belongs to contents.get(i). The getters hand out the stored
 * lists themselves, so callers share them with this group.
 */
package animation.keyframe;

import android.graphics.Path;

import com.vivo.mobilead.lottie.c.b.g;

import model.ShapeData;

import java.util.ArrayList;
import java.util.List;

public class ShapeKeyframeGroup {
    private final List<g> contents;
    private final List<BaseKeyframeAnimation<ShapeData, Path>> pathAnimations;
    private final List<BaseKeyframeAnimation<Integer, Integer>> opacityAnimations;


    public ShapeKeyframeGroup(List<g> shapeContents) {
        this.contents = shapeContents;
        // Both lists are presized to the content count and filled in the same loop, one entry per
        // content, which keeps the indices aligned.
        this.pathAnimations = new ArrayList(contents.size());
        this.opacityAnimations = new ArrayList(contents.size());
        for (int i = 0; i < shapeContents.size(); i++) {
            pathAnimations.add(shapeContents.get(i).ۆ().a());
            opacityAnimations.add(shapeContents.get(i).ຈ().a());
        }
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getPathAnimations() {
        return pathAnimations;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return opacityAnimations;
    }

    public List<g> getContents() {
        return contents;
    }
}
