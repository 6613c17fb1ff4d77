package util.retry;

/**
 * Implements a simple retry flow interface.
 */
public final class Retry {
    private Retry() {
    }

    /**
     * Does a retry flow execution while confidentness allows to.
     *
     * @param retries  The initial retries allowed. Value smaller than 1 means "do not retry".
     * @param initial  The initial input data for a working function.
     * @param function The function to be performed iterably.
     * @param stepper  The function to make confidence assesment and stepping forward and update input.
     * @param <TInput> The working function inputs type.
     * @param <TResult> The working funciton result type.
     * @return The result produced by the working function.
     * @throws TException The exception thrown by the working function.
     */
    public static <TInput, TResult, TException extends Throwable> TResult iterate(
            int retries,
            TInput initial,
            ThrowingFunction<TInput, TResult, TException> function,
            Stepper<TInput, TResult> stepper) throws TException {
        // With fewer than one retry, the function runs exactly once and the stepper is never
        // called.
        if (retries < 1) {
            return function.apply(initial);
        }

        TInput input = initial;
        TResult result;

        // The function is called at most retries times. For example, 3 allows up to three calls. A
        // null from the stepper stops earlier, and the stepper also runs after the final attempt.
        do {
            result = function.apply(input);
            input = stepper.step(input, result);
        } while (input != null && --retries >= 1);

        // The result of the last attempt is returned even if the stepper still wanted another.
        return result;
    }
}
