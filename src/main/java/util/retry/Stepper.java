package util.retry;

import androidx.annotation.Nullable;

/**
 * Called after every attempt. Returning null ends the loop; any other value becomes the next
 * attempt's input.
 */
public interface Stepper<TInput, TResult> {
    /**
     * Does stepping function verifying a confidentness of the working function result and
     * updating input for the next step based on that confidence.
     *
     * @param input  The initial or previous step input.
     * @param result The working function result.
     * @return Non-null iff there is a need to update confidence and make a next attempt.
     * In that case non-null input is returned which will be used as input for the next step.
     */
    @Nullable
    TInput step(TInput input, TResult result);
}
