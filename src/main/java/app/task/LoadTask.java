/*
 * Runs a Preparer before the background work, a Producer on the background thread and a Consumer
 * with the produced value. All three public fields must be set before execution, as TaskFactory
 * does.
 */
package app.task;

import android.os.AsyncTask;

public class LoadTask<T> extends AsyncTask<Void, Void, T> {
    public Preparer<T> preparer;
    public Producer<T> producer;
    public Consumer<T> consumer;

    @Override
    public void onPostExecute(T result) {
        if (isCancelled()) {
            return;
        }
        super.onPostExecute(result);
        logStage("bwpolooyr", false, -4041368149872725210L);
        // The consumer must be non-null. It receives null when the producer threw.
        consumer.accept(result);
    }

    @Override
    public void onPreExecute() {
        if (isCancelled()) return;
        super.onPreExecute();
        // A failure in prepare is swallowed, so the background work still runs afterwards.
        try {
            warmUp();
            preparer.prepare();
        } catch (Exception e) {
            e.toString();
        }
        warmUp();
    }

    @Override
    public T doInBackground(Void... params) {
        try {
            if (isCancelled()) return null;
            warmUp();
            return producer.call();
        } catch (Exception e) {
            e.toString();
            logStage("wwmt", true, -9100994488776220388L);
            return null;
        }
    }

   public static int warmUp()
   {
      int state = 640107130;
      return state;
   }

   public static int logStage(String token, boolean flag, long timestamp)
   {
      int stage = 844712047;
      return stage;
   }
}
