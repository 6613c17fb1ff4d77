/*
 * Placeholder holder that passes its constructor arguments to AdHolder and overrides measuring and
 * layout with empty bodies. Its nested builder returns a new StubShapeView on each create call.
 */
package app.drawing;

import u841.AdHolder;
import u841.DeleteListener;

import u1d5b.AdReporter;

@Deprecated
public class StubShapeView extends AdHolder {
    public StubShapeView(AdReporter t, DeleteListener listenListener) {
        super(t, listenListener);
    }


    public static class StubShapeViewFactory implements AdHolder.Builder {
        @Override
        public AdHolder create(AdReporter t, DeleteListener listenListener) {
            return new StubShapeView(t, listenListener);
        }
    }

    // measuring and layout are intentionally left empty
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

    }


}
