/*
 * Generic callbacks for a stage's start, end, failure and cancellation, each given its item.
 */
package ad.callback3;

public interface StageListener<T> {

    void onStageStart(T item);

    void onStageEnd(T item);

    void onStageFail(T item);

    void onStageCancel(T item);
}
