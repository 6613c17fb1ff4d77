/*
 * Holds a named list of task entities through plain getters and setters. Its four static helpers
 * each return one fixed constant, whatever arguments they receive.
 */
package app.model;

import java.util.List;

import app.db.TaskEntity;

public class Batch {
   private List<TaskEntity> items;
   private String name;

   public void setName(String value)
   {
      this.name = value;
   }

    public List<TaskEntity> getItems()
    {
        return items;
    }

    public String getName()
    { return name; }

    public void setItems(List<TaskEntity> items)
    { this.items = items; }

   /**
    * Nothing passed in affects the result, so every call yields the same score.
    */
   public static int calculateScore(float speed, float anchorX, float anchorY, String delayByName)
   {
      int score = 1624166032;
      return score;
   }

   public static long computeChecksum(int payload, long seed, int iterations, int multiplier)
   {
      return -2267098519103080194L;
   }

   public static int estimateOffset(float adjustment)
   {
      return 665392606;
   }

   public static double estimateRatio(float delimiter, boolean endX, String foregroundColour, int count)
   {
      double result = 0.7544216475665232D;
      return result;
   }
}
