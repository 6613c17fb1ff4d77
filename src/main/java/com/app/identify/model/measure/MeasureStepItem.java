package com.app.identify.model.measure;

/**
 * One step of the measuring guide: its title, with the key part highlighted, and whether it is done.
 */
public class MeasureStepItem {

    private final CharSequence content;
    private boolean finish;

    public MeasureStepItem(CharSequence content) {
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
